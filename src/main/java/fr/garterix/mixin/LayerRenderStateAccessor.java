/*
 * Exposes the int array field_55349 of class_10444.class_10446, which ItemRenderStateMixin fills
 * in place.
 */
package fr.garterix.mixin;

import net.minecraft.class_10444;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10444.class_10446.class)
public interface LayerRenderStateAccessor {
    @Accessor("field_55349")
    int[] garteRix$getTints();
}
