// Stands in for the game's EntityPlayerMP, the server's player.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(WorldServer world, String name) {
		super(world, name);
	}

	public void func_184847_M() {
		elytraFlying = true;
	}

	public void func_189103_N() {
		elytraFlying = false;
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}

	/**
	 * Keyed by player name here; the game keys advancements by UUID.
	 */
	public PlayerAdvancements func_192039_O() {
		return field_70170_p.func_73046_m().playerAdvancements.computeIfAbsent(func_70005_c_(), name -> new PlayerAdvancements());
	}
}
