/*
 * Loads the mod's configuration file into three static fields, then saves it back, which writes
 * out any missing entry with its default.
 */
package mods.giantnuker.wings;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class WingsConfig {

	public static boolean lazyHover;
	public static int detachableDamage;
	public static float hunger_hover;
	public static void sync(File file) {
		Configuration config = new Configuration(file);
		config.load();

        lazyHover = config.get("client", "lazyHoverAnimantion", false, "LazyHover is hover looking worse for better fps.").getBoolean();

        // Defaults to 15777; Forge clamps the value to the range 10000 through 100000.
        detachableDamage = config.getInt("detDamage", "general", 15777, 10000, 100000,
        		"Detachable wing max damage, damage is dealt as: 1 damage per tick gliding, 2 per tick hovering");
        hunger_hover = config.getFloat("hunger_hover", "general", 0.05f, 0, 1, "hunger taken per tick hovering");
		
		config.save();
	}
}
