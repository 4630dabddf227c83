// Stands in for Minecraft's render command queue: it keeps what is submitted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11659 {
    public final List<Submitted> submitted = new ArrayList<>();

    public void submit(class_4587 matrices, int tint) {
        submitted.add(new Submitted(tint, matrices.scale));
    }

    public record Submitted(int tint, float scale) {
    }
}
