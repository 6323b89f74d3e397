// Stands in for the game's CreativeTabs.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78029_e = new CreativeTabs();
	public static final CreativeTabs field_78026_f = new CreativeTabs();
}
