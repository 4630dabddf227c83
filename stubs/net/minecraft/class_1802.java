// Stands in for Minecraft's items.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8255 = new class_1792();
    public static final class_1792 IRON_AXE = new class_1792();

    private class_1802() {
    }
}
