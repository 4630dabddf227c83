// Stands in for Mod Menu's config button.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

public final class ModMenu {
    private ModMenu() {
    }

    public static void openConfig() {
        class_310 client = class_310.method_1551();
        for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
            client.method_1507(api.getModConfigScreenFactory().create(client.screen));
        }
    }
}
