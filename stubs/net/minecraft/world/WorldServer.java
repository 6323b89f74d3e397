// Stands in for the game's WorldServer.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World {
	public WorldServer(MinecraftServer server) {
		super(server);
	}

	public void func_152344_a(Runnable task) {
		task.run();
	}
}
