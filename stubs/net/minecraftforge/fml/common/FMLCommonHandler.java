// Stands in for Forge's FMLCommonHandler: the side whose work runs now.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side effectiveSide = Side.CLIENT;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	/**
	 * Set by runOn here; Forge judges the side from the current thread.
	 */
	public Side getEffectiveSide() {
		return effectiveSide;
	}

	public void runOn(Side side, Runnable work) {
		Side before = effectiveSide;
		effectiveSide = side;
		try {
			work.run();
		} finally {
			effectiveSide = before;
		}
	}
}
