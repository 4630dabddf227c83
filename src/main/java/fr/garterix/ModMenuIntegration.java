/*
 * Hands Mod Menu a factory that builds the settings screen, using the screen Mod Menu passes in as
 * the parent.
 */
package fr.garterix;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return GarteRixScreen::new;
    }
}
