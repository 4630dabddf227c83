/*
 * Applies the current shield settings inside method_65707 of class_10509. It scales the pose stack
 * for the whole call and swaps the 0xFFFFFFFF constant for the tracked color. All three hooks read
 * ShieldRenderTracker.current(), which only ItemRenderStateMixin sets, for the span of a tracked
 * state's method_65704. Calls made without it run unchanged.
 */
package fr.garterix.mixin;

import fr.garterix.ShieldRenderTracker;

import net.minecraft.class_10509;
import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_811;
import net.minecraft.class_9323;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10509.class)
public abstract class ShieldModelRendererMixin {
    @Inject(
            method = "method_65707(Lnet/minecraft/class_9323;Lnet/minecraft/class_811;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IIZI)V",
            at = @At("HEAD")
    )
    private void garteRix$scaleBefore(
            class_9323 data,
            class_811 context,
            class_4587 matrices,
            class_11659 queue,
            int light,
            int overlay,
            boolean glint,
            int outline,
            CallbackInfo ci
    ) {
        ShieldRenderTracker.Data settings =
                ShieldRenderTracker.current();

        if (settings != null) {
            // Pushes before scaling so the scale can be undone at the end. The push here and the
            // pop at return match only because current() gives the same answer at both points.
            matrices.method_22903();
            // Uniform scale on all three axes: 1.5 draws the model 50% larger in each direction
            // around the current origin.
            matrices.method_22905(
                    settings.scale(),
                    settings.scale(),
                    settings.scale()
            );
        }
    }

    // Replaces the default white tint with the tracked shield color.
    @ModifyConstant(
            method = "method_65707(Lnet/minecraft/class_9323;Lnet/minecraft/class_811;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IIZI)V",
            constant = @Constant(intValue = 0xFFFFFFFF)
    )
    private int garteRix$color(int original) {
        ShieldRenderTracker.Data settings =
                ShieldRenderTracker.current();

        return settings == null
                ? original
                : settings.color();
    }

    @Inject(
            method = "method_65707(Lnet/minecraft/class_9323;Lnet/minecraft/class_811;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IIZI)V",
            at = @At("RETURN")
    )
    private void garteRix$scaleAfter(
            class_9323 data,
            class_811 context,
            class_4587 matrices,
            class_11659 queue,
            int light,
            int overlay,
            boolean glint,
            int outline,
            CallbackInfo ci
    ) {
        // Pops only when the head hook pushed, which keeps the pose stack balanced for the caller.
        if (ShieldRenderTracker.current() != null) {
            matrices.method_22909();
        }
    }
}
