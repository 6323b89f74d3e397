// Stands in for Forge's item registry.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
	public static final ForgeRegistries ITEMS = new ForgeRegistries();
	private final Map<ResourceLocation, Item> items = new LinkedHashMap<>();

	public void register(Item item) {
		// Reused names silently overwrite; Forge checks for duplicates.
		items.put(item.getRegistryName(), item);
	}

	public Item getValue(ResourceLocation name) {
		return items.get(name);
	}
}
