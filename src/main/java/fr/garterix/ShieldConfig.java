/*
 * Holds the shield scale, two ARGB colors and the tint switch, and keeps them in a pretty-printed
 * JSON file in the loader's config directory. load fills this instance from the file, writing it
 * out instead when it is missing or unreadable. save clamps values before writing, and reset
 * restores the initial values without saving.
 */
package fr.garterix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public final class ShieldConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir()
            .resolve("shield-settings.json");

    /**
     * These initial values must stay in step with reset, which assigns the same four.
     */
    public float scale = 1.0F;
    public int stunnedColor = 0xFFFF3030;
    public int readyColor = 0xFF30E060;
    public boolean tintEnabled = true;
    public void load() {
        // A first run writes the defaults so the file exists; save already sanitizes, so the early
        // return skips nothing.
        if (!Files.exists(FILE)) {
            save();
            return;
        }

        try {
            // Gson builds a separate instance through the no-arg constructor, so keys missing from
            // the JSON keep their defaults. An empty file yields null and leaves this instance
            // unchanged.
            ShieldConfig loaded = GSON.fromJson(Files.readString(FILE), ShieldConfig.class);
            if (loaded != null) {
                copyFrom(loaded);
            }
        } catch (Exception ignored) {
            // Any read or parse error rewrites the file from the current in-memory values,
            // replacing its content.
            save();
        }

        // Values read from JSON are unchecked, so clamping runs here too: a stored scale of 3.0
        // becomes 2.0.
        sanitize();
    }

    public void save() {
        sanitize();

        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException exception) {
            // Write failures surface as an unchecked exception rather than being swallowed the way
            // load errors are.
            throw new IllegalStateException(
                    "Cannot save Shield Settings config",
                    exception
            );
        }
    }

    public void reset() {
        this.scale = 1.0F;
        this.stunnedColor = 0xFFFF3030;
        this.readyColor = 0xFF30E060;
        this.tintEnabled = true;
    }

    private void copyFrom(ShieldConfig configuration) {
        this.scale = configuration.scale;
        this.stunnedColor = configuration.stunnedColor;
        this.readyColor = configuration.readyColor;
        this.tintEnabled = configuration.tintEnabled;
    }

    // Clamps the scale and forces both colors to be fully opaque.
    private void sanitize() {
        this.scale = Math.max(0.5F, Math.min(2.0F, this.scale));
        this.stunnedColor |= 0xFF000000;
        this.readyColor |= 0xFF000000;
    }
}
