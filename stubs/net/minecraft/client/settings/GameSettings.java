// Stands in for the game's GameSettings.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class GameSettings {
	public final KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
	/**
	 * Array in the game, list here.
	 */
	public final List<KeyBinding> keyBindings = new ArrayList<>();

	public GameSettings() {
		keyBindings.add(field_74314_A);
	}
}
