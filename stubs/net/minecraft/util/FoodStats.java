// Stands in for the game's FoodStats.
package net.minecraft.util;

public class FoodStats {
	public float exhaustion;

	public void func_75113_a(float exhaustion) {
		this.exhaustion = Math.min(this.exhaustion + exhaustion, 40.0F);
	}
}
