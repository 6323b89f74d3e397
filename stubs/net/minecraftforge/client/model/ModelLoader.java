// Stands in for Forge's ModelLoader.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	public static final Map<Item, ModelResourceLocation> models = new HashMap<>();

	/**
	 * Drops meta; Forge keeps one model per meta.
	 */
	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
		models.put(item, model);
	}
}
