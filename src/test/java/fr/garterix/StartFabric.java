/*
 * Runs FabricLoader.start when JUnit opens a launcher session, before any test runs, and rethrows
 * its IOException unchecked because this method can't declare it.
 */
package fr.garterix;

import java.io.IOException;
import java.io.UncheckedIOException;

import net.fabricmc.loader.api.FabricLoader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public final class StartFabric implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            FabricLoader.start();
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
