/*
 * After class_10442 fills a render state for a stack, records the scale and color that later
 * drawing of that state should use. Only the class_1802.field_8255 item gets an entry. Its color
 * depends on the tint switch and on whether the holder is a class_1657 that ShieldStunTracker
 * reports as stunned; other entities count as not stunned.
 */
package fr.garterix.mixin;

import fr.garterix.ShieldConfig;
import fr.garterix.ShieldRenderTracker;
import fr.garterix.GarteRixClient;
import fr.garterix.ShieldStunTracker;

import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10442.class)
public abstract class ItemModelManagerMixin {
    @Inject(
            method = "method_65597(Lnet/minecraft/class_10444;Lnet/minecraft/class_1799;Lnet/minecraft/class_811;Lnet/minecraft/class_1309;)V",
            at = @At("RETURN")
    )
    private void garteRix$track(
            class_10444 state,
            class_1799 stack,
            class_811 context,
            class_1309 entity,
            CallbackInfo ci
    ) {
        // Any other stack removes the entry; otherwise a state filled earlier for the shield would
        // keep its old scale and color.
        if (!stack.method_31574(class_1802.field_8255)) {
            ShieldRenderTracker.clear(state);
            return;
        }

        ShieldConfig config = GarteRixClient.CONFIG;
        boolean stunned = entity instanceof class_1657 player
                && ShieldStunTracker.isStunned(player, stack);

        // Tint off yields 0xFFFFFFFF, the constant ShieldModelRendererMixin replaces, so color
        // stays as it was while scale still applies. With tint on and a stunned player, the
        // default gives 0xFFFF3030.
        int color = config.tintEnabled
                ? stunned ? config.stunnedColor : config.readyColor
                : 0xFFFFFFFF;

        ShieldRenderTracker.set(state, config.scale, color);
    }
}
