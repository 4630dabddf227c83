/*
 * Links render state objects to the scale and color chosen for them, and exposes the entry being
 * drawn on the current thread. ItemModelManagerMixin calls set or clear, and ItemRenderStateMixin
 * brackets drawing with enter and exit. ShieldModelRendererMixin reads current.
 */
package fr.garterix;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_10444;

public final class ShieldRenderTracker {
    private ShieldRenderTracker() {
    }

    /**
     * Weak keys let an entry disappear once its state object is no longer referenced elsewhere.
     */
    private static final Map<class_10444, Data> DATA =
            new WeakHashMap<>();

    private static final ThreadLocal<Data> CURRENT =
            new ThreadLocal<>();

    public static void set(
            class_10444 state,
            float scale,
            int color
    ) {
        DATA.put(state, new Data(scale, color));
    }

    public static void clear(class_10444 state) {
        DATA.remove(state);
    }

    public static Data get(class_10444 state) {
        return DATA.get(state);
    }

    public static void enter(class_10444 state) {
        // Stores null for a state with no entry, so current() then returns null.
        CURRENT.set(DATA.get(state));
    }

    public static void exit() {
        CURRENT.remove();
    }

    public static Data current() {
        return CURRENT.get();
    }

    public record Data(float scale, int color) {
    }
}
