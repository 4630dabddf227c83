/*
 * Checks stun tracking and the drawing of held shields on the client. lowerAfterSwing builds a
 * fresh world with a blocker at x 0 and an attacker at the given x, with the item in the
 * attacker's off hand. It ticks once with the shield raised, then lowers it as the attacker swings
 * and ticks again, so the end-of-tick listeners see the change. The tests read
 * ShieldStunTracker.isStunned, which also reports a shield on cooldown, and the tint and scale
 * that renderHeld submits.
 */
package fr.garterix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ShieldTest {
    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_1799 SHIELD = new class_1799(class_1802.field_8255);
    private final class_10444 state = new class_10444();

    // A player lowers the shield just after another, at the given distance, swings the given item.
    private static class_1657 lowerAfterSwing(double distance, class_1792 item, float swing) {
        // A fresh world per call keeps players from earlier calls out of its player list.
        CLIENT.field_1687 = new class_638();
        class_1657 blocker = new class_1657(CLIENT.field_1687, 0);
        class_1657 attacker = new class_1657(CLIENT.field_1687, distance);
        attacker.offHand = new class_1799(item);
        blocker.using = SHIELD;
        CLIENT.tick();
        blocker.using = null;
        attacker.swing = swing;
        CLIENT.tick();
        return blocker;
    }

    private static boolean stunned(class_1657 player) {
        return ShieldStunTracker.isStunned(player, SHIELD);
    }

    private class_11659.Submitted draw(class_1657 player, class_1792 item) {
        class_11659 queue = new class_11659();
        new class_10442().renderHeld(state, player, new class_1799(item), queue);
        return queue.submitted.get(0);
    }

    @Test
    void anAxeSwungNearStunsTheShieldForOneHundredTicks() {
        class_1657 blocker = lowerAfterSwing(5, class_1802.IRON_AXE, 0.5F);
        for (int tick = 1; tick < 100; tick++) {
            CLIENT.tick();
        }
        assertTrue(stunned(blocker));
        CLIENT.tick();
        assertFalse(stunned(blocker));
    }

    @Test
    void onlyAnAxeMidSwingWithinFiveBlocksStuns() {
        // Distance 5 stuns and 5.1 does not; a swung shield is no axe; a swing progress of 0.05
        // does not count.
        assertFalse(stunned(lowerAfterSwing(5.1, class_1802.IRON_AXE, 0.5F)));
        assertFalse(stunned(lowerAfterSwing(3, class_1802.field_8255, 0.5F)));
        assertFalse(stunned(lowerAfterSwing(3, class_1802.IRON_AXE, 0.05F)));
    }

    @Test
    void aShieldOnCooldownIsStunned() {
        class_1657 player = new class_1657(new class_638(), 0);
        assertFalse(stunned(player));
        player.method_7357().cooling.add(class_1802.field_8255);
        assertTrue(stunned(player));
    }

    @Test
    void shieldsAreDrawnInTheirColourAtTheScale() {
        GarteRixClient.CONFIG.reset();
        GarteRixClient.CONFIG.scale = 1.5F;
        class_1657 blocker = lowerAfterSwing(3, class_1802.IRON_AXE, 0.5F);
        class_1657 other = new class_1657(CLIENT.field_1687, 20);
        assertEquals(new class_11659.Submitted(0xFFFF3030, 1.5F), draw(blocker, class_1802.field_8255));
        assertEquals(new class_11659.Submitted(0xFF30E060, 1.5F), draw(other, class_1802.field_8255));
        // A non-shield item keeps the renderer's white tint, -1, and scale 1.
        assertEquals(new class_11659.Submitted(-1, 1.0F), draw(other, class_1802.IRON_AXE));
        GarteRixClient.CONFIG.tintEnabled = false;
        assertEquals(new class_11659.Submitted(-1, 1.5F), draw(blocker, class_1802.field_8255));
    }
}
