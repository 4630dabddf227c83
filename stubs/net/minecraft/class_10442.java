// Stands in for Minecraft's item model manager; renderHeld for the held item renderer's update and render.
package net.minecraft;

public class class_10442 {
    private final class_10509 shieldRenderer = new class_10509();

    public void method_65597(class_10444 state, class_1799 stack, class_811 context, class_1309 entity) {
        state.field_55339 = 1;
        state.field_55340[0] = new class_10444.class_10446(
                stack.method_31574(class_1802.field_8255) ? shieldRenderer : null);
    }

    public void renderHeld(class_10444 state, class_1309 entity, class_1799 stack, class_11659 queue) {
        method_65597(state, stack, null, entity);
        state.method_65604(new class_4587(), queue, 0, 0, 0);
    }
}
