// Stands in for the game's AdvancementManager.
package net.minecraft.advancements;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	public Advancement func_192778_a(ResourceLocation id) {
		// Reads the file on every call; the game looks up preloaded advancements.
		InputStream in = getClass().getResourceAsStream("/assets/" + id.domain + "/advancements/" + id.path + ".json");
		if (in == null)
			return null;
		JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		return new Advancement(id, json.getAsJsonObject("criteria").keySet());
	}
}
