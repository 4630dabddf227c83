// Stands in for Minecraft's text field: text, max length, changed listener, suggestion.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> listener = text -> { };
    private String suggestion;

    public class_342(class_327 font, int x, int y, int width, int height, class_2561 message) {
        super(message);
    }

    public void method_1880(int maxLength) {
        // Only stores the limit; Minecraft's text field also cuts any text already longer than it.
        this.maxLength = maxLength;
    }

    public void method_1852(String text) {
        this.text = text.substring(0, Math.min(text.length(), maxLength));
        listener.accept(this.text);
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    public void method_1887(String suggestion) {
        this.suggestion = suggestion;
    }

    public String method_1882() {
        return text;
    }

    @Override
    String shown() {
        return suggestion == null ? text : text + suggestion;
    }
}
