// A small replacement for the item helper library's ItemData: single tags in a stack's NBT.
package mods.giantnuker.backslash.item;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemData {
	public static NBTBase getStackNBTTag(ItemStack stack, String key, NBTBase fallback) {
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b(key) ? stack.func_77978_p().func_74781_a(key) : fallback;
	}

	public static void setStackNBTTag(ItemStack stack, String key, NBTBase value) {
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74782_a(key, value);
	}
}
