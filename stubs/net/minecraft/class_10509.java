// Stands in for Minecraft's shield model renderer: it submits the model in white.
package net.minecraft;

public class class_10509 {
    public void method_65707(class_9323 data, class_811 context, class_4587 matrices, class_11659 queue,
            int light, int overlay, boolean glint, int outline) {
        queue.submit(matrices, 0xFFFFFFFF);
    }
}
