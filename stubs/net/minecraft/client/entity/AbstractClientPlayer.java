// Stands in for the game's AbstractClientPlayer: no cape or elytra texture here.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world, String name) {
		super(world, name);
	}

	public boolean func_184833_s() {
		return false;
	}

	public ResourceLocation func_184834_t() {
		return null;
	}

	public boolean func_152122_n() {
		return false;
	}

	public ResourceLocation func_110303_q() {
		return null;
	}
}
