// Stands in for Forge's FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
	private final File configFile;

	public FMLPreInitializationEvent(File configFile) {
		this.configFile = configFile;
	}

	public File getSuggestedConfigurationFile() {
		return configFile;
	}

	public Side getSide() {
		// Always client here; Forge reports the actual side.
		return Side.CLIENT;
	}
}
