// Stands in for Minecraft's item render state: its layers.
package net.minecraft;

public class class_10444 {
    int field_55339;
    final class_10446[] field_55340 = new class_10446[1];

    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int seed) {
        for (int i = 0; i < field_55339; i++) {
            class_10446 layer = field_55340[i];
            if (layer.special != null) {
                // Passes null data and display context, where Minecraft's layer passes the ones it
                // stored.
                layer.special.method_65707(null, null, matrices, queue, light, overlay, false, 0);
            } else {
                queue.submit(matrices, layer.field_55349[0]);
            }
        }
    }

    public static class class_10446 {
        private final int[] field_55349 = {0xFFFFFFFF};
        private final class_10509 special;

        class_10446(class_10509 special) {
            this.special = special;
        }
    }
}
