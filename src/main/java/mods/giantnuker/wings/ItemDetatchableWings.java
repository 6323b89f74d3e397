/*
 * A chest-slot armor item whose wear lives in a custom "damag" NBT counter rather than vanilla
 * item damage. WingsHandler calls useDamage while the wearer flies, and isUsable decides whether
 * the item still allows flight and renders intact.
 */
package mods.giantnuker.wings;

import mods.giantnuker.backslash.item.ItemBasicArmor;
import mods.giantnuker.backslash.item.ItemData;

import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagInt;
import net.minecraftforge.common.util.EnumHelper;

public class ItemDetatchableWings extends ItemBasicArmor {
	public ItemDetatchableWings() {
		// The armor material gives zero protection in every slot; its repair item is a vanilla
		// item.
		super("wings", "wing", EnumHelper.addArmorMaterial("wing", "wing", 0, new int[]{0, 0, 0, 0}, 0, null, 0.0F).setRepairItem(new ItemStack(Items.field_151116_aA)), EntityEquipmentSlot.CHEST, true);
	}
	
	// Wing wear is kept in the "damag" NBT tag instead of the vanilla item damage
	public static boolean isUsable(ItemStack stack) {
		// Usable up to and including the limit: with detDamage at 15777, a counter of 15777 still
		// passes.
		return ((NBTTagInt) ItemData.getStackNBTTag(stack, "damag", new NBTTagInt(0))).func_150287_d() <= WingsConfig.detachableDamage;
	}
	
	public static void useDamage(ItemStack stack) {
		int currDam = ((NBTTagInt) ItemData.getStackNBTTag(stack, "damag", new NBTTagInt(0))).func_150287_d();
		// Increments only while usable, so the counter stops at limit + 1 (15778 with the default)
		// and never climbs further.
		if(isUsable(stack)) {
			ItemData.setStackNBTTag(stack, "damag", new NBTTagInt(currDam + 1));
		}
	}
	
	public static int getDamag(ItemStack stack) {
		return ((NBTTagInt) ItemData.getStackNBTTag(stack, "damag", new NBTTagInt(0))).func_150287_d();
	}
	
	@Override
	public boolean func_77645_m() {
		return false;
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Fraction of the limit used, e.g. 7888 / 15777 ≈ 0.5; a fresh stack gives 0.
		return (double)((NBTTagInt) ItemData.getStackNBTTag(stack, "damag", new NBTTagInt(0))).func_150287_d() / WingsConfig.detachableDamage;
	}
	
	@Override
	public boolean showDurabilityBar(ItemStack stack) {
		// The bar appears only once wear is nonzero.
		return this.getDurabilityForDisplay(stack) != 0.0D;
	}
}
