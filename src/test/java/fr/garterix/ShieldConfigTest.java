/*
 * Checks ShieldConfig.load against config/shield-settings.json on the shared
 * GarteRixClient.CONFIG. Scales are clamped to 0.5–2.0, keys absent from the file keep their
 * current values, and an unreadable or missing file is rewritten from the values in memory.
 */
package fr.garterix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ShieldConfigTest {
    static final Path FILE = Path.of("config/shield-settings.json");
    private final ShieldConfig config = GarteRixClient.CONFIG;

    @Test
    void startLoadsTheSavedSettingsInRange() throws Exception {
        assertTrue(Files.exists(FILE));
        config.reset();
        Files.writeString(FILE, "{\"scale\": 9.0, \"stunnedColor\": 255, \"tintEnabled\": false}");
        config.load();
        assertEquals(2.0F, config.scale);
        // A colour of 255 is read with full alpha added, giving 0xFF0000FF.
        assertEquals(0xFF0000FF, config.stunnedColor);
        // readyColor is absent from the JSON, so it keeps the value that reset gave it.
        assertEquals(0xFF30E060, config.readyColor);
        assertFalse(config.tintEnabled);
        Files.writeString(FILE, "{\"scale\": 0.1}");
        config.load();
        assertEquals(0.5F, config.scale);
    }

    @Test
    void aMissingOrUnreadableFileIsWrittenWithTheValuesKept() throws Exception {
        config.scale = 1.25F;
        Files.writeString(FILE, "{ not json");
        config.load();
        assertEquals(1.25F, config.scale);
        assertTrue(Files.readString(FILE).contains("\"scale\": 1.25"));
        Files.delete(FILE);
        config.load();
        assertTrue(Files.readString(FILE).contains("\"scale\": 1.25"));
    }
}
