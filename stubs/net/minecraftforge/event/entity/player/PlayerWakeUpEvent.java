// Stands in for Forge's PlayerWakeUpEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerWakeUpEvent extends PlayerEvent {
	public PlayerWakeUpEvent(EntityPlayer player) {
		super(player);
	}
}
