// Stands in for the game's EnumPlayerModelParts.
package net.minecraft.entity.player;

public enum EnumPlayerModelParts {
	CAPE
}
