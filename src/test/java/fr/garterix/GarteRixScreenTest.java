/*
 * Drives the shield settings screen through the client: each test resets the shared config, opens
 * a blank parent screen, then opens the config screen through Mod Menu's entrypoint, and acts on
 * the screen's children by index. Children 0 to 5 are the scale slider, the stunned and ready
 * colour fields, and the tint, reset and save buttons. The checks read the drawn strings,
 * GarteRixClient.CONFIG and the saved JSON file.
 */
package fr.garterix;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.ModMenu;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GarteRixScreenTest {
    private final class_310 client = class_310.method_1551();
    private final class_437 parent = new class_437(class_2561.method_43473()) { };

    @BeforeEach
    void open() {
        GarteRixClient.CONFIG.reset();
        // The parent must be current so openConfig passes it to the factory, and so Save can
        // return to it.
        client.method_1507(parent);
        ModMenu.openConfig();
    }

    private List<String> drawn() {
        class_332 context = new class_332();
        client.screen.method_25394(context, 0, 0, 0);
        return context.drawn;
    }

    private <T> T widget(int index) {
        return (T) client.screen.children.get(index);
    }

    private void press(int button) {
        this.<class_4185>widget(button).press();
    }

    @Test
    void modMenuOpensTheScreenAndSaveWritesTheSettings() throws Exception {
        assertTrue(drawn().containsAll(List.of("Shield scale: 100%", "Tint: On", "Shield Settings", "Save")));
        // Ready colour 00a0ff with full alpha is 0xFF00A0FF, which as a signed int is the
        // -16736001 expected in the file.
        this.<class_342>widget(2).method_1852("00a0ff");
        press(3);
        press(5);
        assertSame(parent, client.screen);
        String saved = Files.readString(ShieldConfigTest.FILE);
        assertTrue(saved.contains("\"readyColor\": -16736001") && saved.contains("\"tintEnabled\": false"));
    }

    @Test
    void resetRestoresTheDefaults() throws Exception {
        this.<class_357>widget(0).drag(1.0);
        press(4);
        assertTrue(drawn().contains("Shield scale: 100%"));
        press(5);
        assertTrue(Files.readString(ShieldConfigTest.FILE).contains("\"scale\": 1.0"));
    }

    @Test
    void anInvalidColourShowsTheHintAndKeepsTheOldColour() {
        class_342 stunned = widget(1);
        stunned.method_1852("FF30");
        assertTrue(drawn().contains("FF30 ← RRGGBB"));
        stunned.method_1852("123456");
        assertTrue(drawn().contains("123456"));
        stunned.method_1852("12345G");
        // Closing without Save leaves the stunned colour at its default, even though 123456 was
        // valid for a time.
        client.screen.method_25419();
        assertEquals(0xFFFF3030, GarteRixClient.CONFIG.stunnedColor);
    }

    @Test
    void theSliderEndsGiveHalfAndDoubleScale() {
        this.<class_357>widget(0).drag(0.0);
        assertEquals(0.5F, GarteRixClient.CONFIG.scale);
        this.<class_357>widget(0).drag(1.0);
        assertEquals(2.0F, GarteRixClient.CONFIG.scale);
    }
}
