// Stands in for Fabric Loader: its API, and its start that loads the mods with their mixins.
package net.fabricmc.loader.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.impl.StandInMixinService;
import net.minecraft.class_2561;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final Gson GSON = new Gson();

    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the relative path config, so files land under the working directory, unlike Fabric
     * Loader, which gives the config folder of the game directory.
     */
    public Path getConfigDir() {
        return Path.of("config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (JsonObject mod : mods) {
            // A mod with no entrypoints array for this key makes this loop throw, whereas Fabric
            // Loader simply skips that mod.
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
                try {
                    found.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                } catch (ReflectiveOperationException exception) {
                    throw new IllegalStateException(exception);
                }
            }
        }
        return found;
    }

    public static void start() throws IOException {
        ClassLoader loader = FabricLoader.class.getClassLoader();
        List<String> configs = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod = GSON.fromJson(new InputStreamReader(url.openStream(), "UTF-8"), JsonObject.class);
            INSTANCE.mods.add(mod);
            mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
            InputStream lang = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
            if (lang != null) {
                class_2561.LANG.putAll(GSON.fromJson(new InputStreamReader(lang, "UTF-8"), Map.class));
            }
        }
        StandInMixinService.boot(configs);
        for (ClientModInitializer mod : INSTANCE.getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
        }
    }
}
