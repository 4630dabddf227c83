// Stands in for Minecraft's client: its world, its screen and its tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_638 field_1687;
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            // Always uses a fixed 320 by 240, unlike Minecraft, which uses the window's scaled
            // size.
            screen.init(this, 320, 240);
        }
    }

    public void tick() {
        if (field_1687 != null) {
            field_1687.time++;
        }
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
