/*
 * Carries whether a player has wings from server to client as a single boolean, and on the client
 * copies it into the local player's WingsCapability.
 */
package mods.giantnuker.wings.packet;

import io.netty.buffer.ByteBuf;

import mods.giantnuker.wings.WingsCapability;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketUpdateCapability implements IMessage {
	
	WingsCapability cap;
	
	public PacketUpdateCapability() {}
	
	public PacketUpdateCapability(WingsCapability cap) {
		this.cap = cap;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The no-argument constructor leaves cap null, so a fresh Implementation is built here.
		// Only the wings flag is read; it mirrors toBytes.
		cap = new WingsCapability.Implementation();
		cap.setWings(buf.readBoolean());
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(cap.hasWings());
	}
	
	public static class Handler implements IMessageHandler<PacketUpdateCapability, IMessage> {

		@Override
		public IMessage onMessage(PacketUpdateCapability message, MessageContext ctx) {
			// The copy is passed as a lambda to func_152344_a. If the player or the capability is
			// still null, the NullPointerException is caught and the update is simply dropped.
			Minecraft.func_71410_x().func_152344_a(() -> {
				try {
					WingsCapability cap = Minecraft.func_71410_x().field_71439_g.getCapability(WingsCapability.Provider.WINGS_CAP, null);
					cap.setWings(message.cap.hasWings());
				} catch(NullPointerException e) {
					// Player or capability not available yet
				}
			});
			return null;
		}
		
	}

}
