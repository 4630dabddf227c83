// Stands in for Minecraft's living entity.
package net.minecraft;

public abstract class class_1309 {
}
