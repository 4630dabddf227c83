// Stands in for Minecraft's matrix stack, keeping only the scale.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<Float> saved = new ArrayDeque<>();
    float scale = 1.0F;

    public void method_22903() {
        saved.push(scale);
    }

    /**
     * Only x is applied; y and z are ignored, unlike Minecraft, which scales each axis.
     */
    public void method_22905(float x, float y, float z) {
        scale *= x;
    }

    public void method_22909() {
        scale = saved.pop();
    }
}
