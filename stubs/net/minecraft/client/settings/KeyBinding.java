// Stands in for the game's KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding {
	public final String description;
	public final int keyCode;
	public final String category;
	private boolean held;
	private int presses;

	/**
	 * Unlike the game's, this constructor adds the binding to no global key-code lookup.
	 */
	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	public boolean func_151470_d() {
		return held;
	}

	public boolean func_151468_f() {
		if (presses == 0)
			return false;
		presses--;
		return true;
	}

	public void setHeld(boolean down) {
		if (down && !held)
			presses++;
		held = down;
	}
}
