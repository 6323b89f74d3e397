// A small replacement for the item helper library's ItemBasicArmor: a named armor item, registered on request.
package mods.giantnuker.backslash.item;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemBasicArmor extends ItemArmor {
	public ItemBasicArmor(String modid, String name, ArmorMaterial material, EntityEquipmentSlot slot, boolean register) {
		super(material, 0, slot);
		setRegistryName(modid, name).func_77655_b(modid + "." + name);
		if (register)
			ForgeRegistries.ITEMS.register(this);
	}

	public ItemBasicArmor render() {
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
		return this;
	}
}
