// Stands in for Minecraft's button and its builder.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 action;

    private class_4185(class_2561 message, class_4241 action) {
        super(message);
        this.action = action;
    }

    public static class_4185 method_46430(class_2561 message, class_4241 action) {
        return new class_4185(message, action);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        // Ignores the position and size, which Minecraft's builder stores for the button.
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void press() {
        action.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
