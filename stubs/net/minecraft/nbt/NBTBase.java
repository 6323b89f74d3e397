// Stands in for the game's NBTBase.
package net.minecraft.nbt;

public abstract class NBTBase {
}
