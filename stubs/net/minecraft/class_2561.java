// Stands in for Minecraft's text, resolved through the lang files.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();

    private final String key;
    private final Object[] args;

    private class_2561(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43473() {
        return new class_2561("");
    }

    @Override
    public String toString() {
        // Here toString gives the translated, formatted string, which Minecraft's text gives
        // through getString instead.
        return String.format(LANG.getOrDefault(key, key), args);
    }
}
