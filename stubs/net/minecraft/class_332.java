// Stands in for Minecraft's draw context: it keeps the strings drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) {
        method_27535(font, text, x, y, color);
    }

    public void method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        drawn.add(text.toString());
    }
}
