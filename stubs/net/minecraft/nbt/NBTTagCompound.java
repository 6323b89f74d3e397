// Stands in for the game's NBTTagCompound.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> tags = new HashMap<>();

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public NBTBase func_74781_a(String key) {
		return tags.get(key);
	}

	public void func_74782_a(String key, NBTBase value) {
		tags.put(key, value);
	}
}
