/*
 * Client entry point: loads the shared config once at startup, then runs the stun tracker at the
 * end of every client tick.
 */
package fr.garterix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public final class GarteRixClient implements ClientModInitializer {
    /**
     * Single config instance read by the screen and the mixins; until load runs it holds the field
     * defaults.
     */
    public static final ShieldConfig CONFIG = new ShieldConfig();

    @Override
    public void onInitializeClient() {
        CONFIG.load();
        ClientTickEvents.END_CLIENT_TICK.register(ShieldStunTracker::tick);
    }
}
