// Stands in for the game's GlStateManager: draws nothing, keeps a draw log.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class GlStateManager {
	public static final List<String> LOG = new ArrayList<>();

	/**
	 * Each call here does nothing; the game's change GL state.
	 */
	public static void func_179131_c(float r, float g, float b, float a) {
	}

	public static void func_179147_l() {
	}

	public static void func_179084_k() {
	}

	public static void func_187401_a(SourceFactor src, DestFactor dst) {
	}

	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public enum SourceFactor {
		ONE
	}

	public enum DestFactor {
		ZERO
	}
}
