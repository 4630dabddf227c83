// Stands in for Minecraft's item cooldowns: the items cooling down.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1796 {
    public final Set<class_1792> cooling = new HashSet<>();

    public boolean method_7904(class_1799 stack) {
        return cooling.contains(stack.item);
    }
}
