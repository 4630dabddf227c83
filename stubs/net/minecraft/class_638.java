// Stands in for Minecraft's client world: its time and its players.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 {
    final List<class_1657> players = new ArrayList<>();
    long time;

    public long method_75260() {
        return time;
    }

    public List<class_1657> method_18456() {
        return players;
    }
}
