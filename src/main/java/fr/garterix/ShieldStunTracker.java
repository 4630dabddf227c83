/*
 * Estimates, from what the client sees, whether each player's shield is disabled. Each tick it
 * records who is using the class_1802.field_8255 item. A player who was using it last tick but is
 * not now, with a nearby attacker mid-swing holding a class_3489.field_42612 item, is marked for
 * VANILLA_STUN_TICKS. isStunned combines that mark with the cooldown check on the stack, and the
 * render mixin calls it to pick a color.
 */
package fr.garterix;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_3489;

public final class ShieldStunTracker {
    private static final int VANILLA_STUN_TICKS = 100;

    /**
     * Player id to the method_75260 value at which the mark ends.
     */
    private static final Map<UUID, Long> STUNNED_UNTIL = new HashMap<>();
    /**
     * Previous tick's users, so that stopping can be detected as a transition.
     */
    private static final Set<UUID> BLOCKING_LAST_TICK = new HashSet<>();

    private ShieldStunTracker() {
    }

    public static void tick(class_310 client) {
        // Without a world both collections are emptied, so nothing carries into the next world.
        if (client.field_1687 == null) {
            STUNNED_UNTIL.clear();
            BLOCKING_LAST_TICK.clear();
            return;
        }

        long now = client.field_1687.method_75260();
        Set<UUID> blockingNow = new HashSet<>();

        for (class_1657 player : client.field_1687.method_18456()) {
            UUID id = player.method_5667();
            boolean blocking = player.method_6115()
                    && player.method_6030().method_31574(class_1802.field_8255);

            if (blocking) {
                blockingNow.add(id);
            }

            // A player who stops blocking right after a nearby axe swing is treated as having the shield disabled.
            if (!blocking && BLOCKING_LAST_TICK.contains(id) && axeWasSwungNear(player)) {
                // With now = 1000 the mark lasts until 1100. isStunned is true while 1100 > now,
                // and the pruning below drops it at tick 1100.
                STUNNED_UNTIL.put(id, now + VANILLA_STUN_TICKS);
            }
        }

        // Replaced only after the loop, so every check above compares against last tick's complete
        // set.
        BLOCKING_LAST_TICK.clear();
        BLOCKING_LAST_TICK.addAll(blockingNow);
        STUNNED_UNTIL.entrySet().removeIf(e -> e.getValue() <= now);
    }

    private static boolean axeWasSwungNear(class_1657 shieldPlayer) {
        for (class_1657 attacker : shieldPlayer.method_73183().method_18456()) {
            if (attacker == shieldPlayer) {
                continue;
            }

            // Skips anyone whose method_5858 value to the shield player is above 25.0.
            if (attacker.method_5858(shieldPlayer) > 25.0D) {
                continue;
            }

            class_1799 main = attacker.method_6047();
            class_1799 off = attacker.method_6079();

            // Either hand counts, and method_6055(1.0F) must exceed 0.05.
            if ((main.method_31573(class_3489.field_42612)
                    || off.method_31573(class_3489.field_42612))
                    && attacker.method_6055(1.0F) > 0.05F) {
                return true;
            }
        }

        return false;
    }

    public static boolean isStunned(class_1657 player, class_1799 shield) {
        // A cooldown on the shield stack, as reported by method_7904, answers before the tracked
        // mark is consulted.
        if (player.method_7357().method_7904(shield)) {
            return true;
        }

        class_310 client = class_310.method_1551();
        // With no world now is 0, so any remaining positive mark still counts.
        long now = client.field_1687 == null ? 0L : client.field_1687.method_75260();
        return STUNNED_UNTIL.getOrDefault(player.method_5667(), 0L) > now;
    }
}
