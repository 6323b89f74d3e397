// Stands in for the game's MinecraftServer.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.advancements.PlayerAdvancements;

public class MinecraftServer {
	private final AdvancementManager advancementManager = new AdvancementManager();
	/**
	 * Game keeps these in the player list.
	 */
	public final Map<String, PlayerAdvancements> playerAdvancements = new HashMap<>();

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
