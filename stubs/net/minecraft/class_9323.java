// Stands in for Minecraft's item component map.
package net.minecraft;

/**
 * Declares no methods, unlike Minecraft's component map.
 */
public interface class_9323 {
}
