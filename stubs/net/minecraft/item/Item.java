// Stands in for the game's Item.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;

public class Item {
	public CreativeTabs tab;
	public String unlocalizedName;
	public int maxStackSize = 64;
	private ResourceLocation registryName;

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = "item." + name;
		return this;
	}

	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}

	public Item setRegistryName(String modid, String name) {
		registryName = new ResourceLocation(modid, name);
		return this;
	}

	public ResourceLocation getRegistryName() {
		return registryName;
	}

	/**
	 * Always false here; the game bases it on the item's maximum damage.
	 */
	public boolean func_77645_m() {
		return false;
	}

	public double getDurabilityForDisplay(ItemStack stack) {
		return 0.0D;
	}

	public boolean showDurabilityBar(ItemStack stack) {
		return false;
	}
}
