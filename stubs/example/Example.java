// The example: the host's part of a run.
package example;

import com.terraformersmc.modmenu.ModMenu;

import fr.garterix.GarteRixClient;

import java.nio.file.Files;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

public final class Example {
    private static final class_310 CLIENT = class_310.method_1551();

    private Example() {
    }

    public static void main(String[] args) throws Exception {
        FabricLoader.start();
        var c = GarteRixClient.CONFIG;
        System.out.printf("Settings loaded: scale %s, stunned %08X, ready %08X, tint %s%n",
                c.scale, c.stunnedColor, c.readyColor, c.tintEnabled);

        CLIENT.field_1687 = new class_638();
        class_1657 alice = new class_1657(CLIENT.field_1687, 0);
        class_1657 bob = new class_1657(CLIENT.field_1687, 3);
        class_1657 carol = new class_1657(CLIENT.field_1687, 20);
        alice.offHand = new class_1799(class_1802.field_8255);
        carol.offHand = new class_1799(class_1802.field_8255);
        bob.mainHand = new class_1799(class_1802.IRON_AXE);
        alice.using = alice.offHand;
        CLIENT.tick();
        System.out.println("Alice lowers her shield as Bob, 3 blocks away, swings an axe; Carol stands 20 blocks away");
        bob.swing = 0.5F;
        alice.using = null;
        CLIENT.tick();
        for (class_1657 player : new class_1657[] {alice, carol}) {
            class_11659 queue = new class_11659();
            new class_10442().renderHeld(new class_10444(), player, player.offHand, queue);
            System.out.printf("%s's shield drawn: tint %08X, scale %s%n", player == alice ? "Alice" : "Carol",
                    queue.submitted.get(0).tint(), queue.submitted.get(0).scale());
        }

        CLIENT.method_1507(new class_437(class_2561.method_43473()) { });
        class_437 mods = CLIENT.screen;
        ModMenu.openConfig();
        show("Mod Menu's config button opens the screen");
        ((class_357) CLIENT.screen.children.get(0)).drag(2 / 3.0);
        class_342 stunned = (class_342) CLIENT.screen.children.get(1);
        stunned.method_1852("FF80G0");
        show("Slider moved, stunned colour typed with a G");
        stunned.method_1852("FF8000");
        ((class_342) CLIENT.screen.children.get(2)).method_1852("00A0FF");
        press(3, "Tint");
        press(5, "Save");
        System.out.println("Back on Mod Menu's screen: " + (CLIENT.screen == mods));
        ModMenu.openConfig();
        press(4, "Reset");
        press(5, "Save");
    }

    private static void show(String what) {
        class_332 context = new class_332();
        CLIENT.screen.method_25394(context, 0, 0, 0);
        System.out.println(what + ": " + String.join(" | ", context.drawn));
    }

    private static void press(int button, String name) throws Exception {
        ((class_4185) CLIENT.screen.children.get(button)).press();
        show(name + " pressed");
        String file = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("shield-settings.json"));
        System.out.println("  config/shield-settings.json: " + file.replaceAll("\\s+", " "));
    }
}
