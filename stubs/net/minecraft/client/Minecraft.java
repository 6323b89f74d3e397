// Stands in for the game's Minecraft, the client.
package net.minecraft.client;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.network.NetHandlerPlayServer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public AbstractClientPlayer field_71439_g;
	public final GameSettings field_71474_y = new GameSettings();
	public NetHandlerPlayServer connection;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/**
	 * Runs at once; the game queues off-thread calls.
	 */
	public void func_152344_a(Runnable task) {
		task.run();
	}
}
