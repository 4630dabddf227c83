// Stands in for Minecraft's slider: a value from 0 to 1.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    public void drag(double value) {
        if (value != field_22753) {
            // No clamp to 0 through 1 here, unlike Minecraft's slider.
            field_22753 = value;
            method_25344();
            method_25346();
        }
    }
}
