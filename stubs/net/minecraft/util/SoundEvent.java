// Stands in for the game's SoundEvent.
package net.minecraft.util;

public class SoundEvent {
}
