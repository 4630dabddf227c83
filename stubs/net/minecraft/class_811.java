// Stands in for Minecraft's item display context.
package net.minecraft;

/**
 * Declares no constants, unlike Minecraft's display contexts.
 */
public enum class_811 {
}
