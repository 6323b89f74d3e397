/*
 * Opens the mod's network channel under MODID and registers both message types with fixed
 * discriminators: 0 for flight-state requests handled on the server, and 1 for capability updates
 * handled on the client.
 */
package mods.giantnuker.wings.packet;

import mods.giantnuker.wings.WingsMod;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class WingsPacketHandler {

	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(WingsMod.MODID);

	/**
	 * This must run before any message is sent. The discriminators must match on both sides, which
	 * is why WingsMod.preInit calls it on each side.
	 */
	public static void init() {
		INSTANCE.registerMessage(PacketFlightStateChange.Handler.class, PacketFlightStateChange.class, 0, Side.SERVER);
		INSTANCE.registerMessage(PacketUpdateCapability.Handler.class, PacketUpdateCapability.class, 1, Side.CLIENT);
	}

}
