/*
 * Hooks method_65604 of class_10444 to publish the tracked shield settings to deeper rendering and
 * recolor the state's layers. At the start it enters the entry in ShieldRenderTracker and fills
 * every layer's tint array with its color. At the end it clears the thread's current entry, so
 * settings do not leak into the next state drawn.
 */
package fr.garterix.mixin;

import fr.garterix.ShieldRenderTracker;

import java.util.Arrays;

import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10444.class)
public abstract class ItemRenderStateMixin {
    @Inject(
            method = "method_65604(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;III)V",
            at = @At("HEAD")
    )
    private void garteRix$before(
            class_4587 matrices,
            class_11659 queue,
            int light,
            int overlay,
            int seed,
            CallbackInfo ci
    ) {
        ShieldRenderTracker.Data data =
                ShieldRenderTracker.get((class_10444)(Object) this);

        // States without an entry are drawn untouched and never entered; the exit at the end still
        // runs, which only removes the thread value.
        if (data == null) {
            return;
        }

        ShieldRenderTracker.enter(
                (class_10444)(Object) this
        );

        ItemRenderStateAccessor self =
                (ItemRenderStateAccessor)(Object) this;

        // Overwrite every layer tint with the shield color.
        for (int i = 0; i < self.garteRix$getLayerCount(); i++) {
            // The arrays are changed in place, so the filled tints remain in this state object
            // after the call.
            int[] tints = ((LayerRenderStateAccessor)(Object)
                    self.garteRix$getLayers()[i]).garteRix$getTints();

            // Layers without a tint array are skipped.
            if (tints != null) {
                Arrays.fill(tints, data.color());
            }
        }
    }

    @Inject(
            method = "method_65604(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;III)V",
            at = @At("RETURN")
    )
    private void garteRix$after(
            class_4587 matrices,
            class_11659 queue,
            int light,
            int overlay,
            int seed,
            CallbackInfo ci
    ) {
        ShieldRenderTracker.exit();
    }
}
