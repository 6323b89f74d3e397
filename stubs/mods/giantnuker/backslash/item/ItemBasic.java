// A small replacement for the item helper library's ItemBasic: a named item, registered on request.
package mods.giantnuker.backslash.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemBasic extends Item {
	public ItemBasic(String modid, String name, boolean register, int maxStackSize) {
		setRegistryName(modid, name).func_77655_b(modid + "." + name).func_77625_d(maxStackSize);
		if (register)
			ForgeRegistries.ITEMS.register(this);
	}

	public ItemBasic render() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
		return this;
	}
}
