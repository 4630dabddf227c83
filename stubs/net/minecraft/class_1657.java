// Stands in for Minecraft's player.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
    private final UUID id = UUID.randomUUID();
    private final class_1796 cooldowns = new class_1796();
    private final class_638 world;
    private final double x;
    public class_1799 mainHand = class_1799.EMPTY;
    public class_1799 offHand = class_1799.EMPTY;
    public class_1799 using;
    public float swing;

    public class_1657(class_638 world, double x) {
        this.world = world;
        this.x = x;
        world.players.add(this);
    }

    public UUID method_5667() {
        return id;
    }

    public class_638 method_73183() {
        return world;
    }

    /**
     * Squares the gap on x alone, where Minecraft's player uses all three axes.
     */
    public double method_5858(class_1657 other) {
        return (x - other.x) * (x - other.x);
    }

    public boolean method_6115() {
        return using != null;
    }

    public class_1799 method_6030() {
        return using;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    /**
     * Ignores tickDelta, unlike Minecraft, which interpolates the swing progress.
     */
    public float method_6055(float tickDelta) {
        return swing;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }
}
