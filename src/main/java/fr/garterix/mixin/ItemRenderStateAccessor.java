/*
 * Exposes two fields of class_10444 so ItemRenderStateMixin can walk the first field_55339 entries
 * of field_55340.
 */
package fr.garterix.mixin;

import net.minecraft.class_10444;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10444.class)
public interface ItemRenderStateAccessor {
    @Accessor("field_55339")
    int garteRix$getLayerCount();

    @Accessor("field_55340")
    class_10444.class_10446[] garteRix$getLayers();
}
