// Stands in for Minecraft's item stack: an item, which tags hold.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(new class_1792());

    final class_1792 item;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return tag.members.contains(item);
    }
}
