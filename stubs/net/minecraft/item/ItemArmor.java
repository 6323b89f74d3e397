// Stands in for the game's ItemArmor.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
	/**
	 * Ignores all its arguments; the game stores them.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
	}

	public static class ArmorMaterial {
		public ItemStack repairItem;

		public ArmorMaterial setRepairItem(ItemStack stack) {
			repairItem = stack;
			return this;
		}
	}
}
