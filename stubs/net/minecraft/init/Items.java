// Stands in for the game's Items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151116_aA = new Item();
}
