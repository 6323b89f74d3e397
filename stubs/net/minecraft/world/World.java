// Stands in for the game's World.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class World {
	private final MinecraftServer server;

	public World(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}
}
