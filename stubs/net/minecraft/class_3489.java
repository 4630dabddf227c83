// Stands in for Minecraft's item tags.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_42612 = new class_6862<>(class_1802.IRON_AXE);

    private class_3489() {
    }
}
