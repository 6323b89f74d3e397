/*
 * Carries a requested FlightState from client to server as its enum ordinal and applies it to the
 * sending player. A GLIDING request first clears field_75100_b if the player is hovering, then
 * calls func_184847_M and marks the player true in WingsMod.gliding. Any other request calls
 * func_189103_N, marks the player false, and sets field_75100_b to true only for HOVERING. Each
 * change is passed as a lambda to func_152344_a rather than applied directly.
 */
package mods.giantnuker.wings.packet;

import io.netty.buffer.ByteBuf;

import mods.giantnuker.wings.FlightState;
import mods.giantnuker.wings.WingsHandler;
import mods.giantnuker.wings.WingsMod;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketFlightStateChange implements IMessage {
	
	FlightState state = FlightState.NOT_FLYING;
	
	/**
	 * The network wrapper needs this no-argument constructor to create the message before
	 * fromBytes fills it.
	 */
	public PacketFlightStateChange() {}
	
	public PacketFlightStateChange(FlightState state) {
		this.state = state;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		int ordinal = buf.readInt();
		FlightState[] states = FlightState.values();
		// An out-of-range ordinal, such as -1 or FlightState.values().length, falls back to
		// NOT_FLYING instead of throwing.
		state = ordinal >= 0 && ordinal < states.length ? states[ordinal] : FlightState.NOT_FLYING;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// Sending the ordinal only works if FlightState has the same constant order on client and
		// server.
		buf.writeInt(state.ordinal());
	}
	
	public static class Handler implements IMessageHandler<PacketFlightStateChange, IMessage> {

		@Override
		public IMessage onMessage(PacketFlightStateChange message, MessageContext ctx) {
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			// Requests from players without usable wings are ignored, except NOT_FLYING. Returning
			// null sends no reply.
			if(WingsHandler.hasUseableWings(player) || message.state == FlightState.NOT_FLYING) {
				if(message.state.equals(FlightState.GLIDING)) {
					// The hover check reads the player's state when the message arrives. The
					// lambda that clears the hover flag is passed before the one that starts
					// gliding.
					if(WingsMod.getStateForPlayer(player) == FlightState.HOVERING) {
						player.func_71121_q().func_152344_a(
								() -> {
									player.field_71075_bZ.field_75100_b = false;
				                	});
            		}
					player.func_71121_q().func_152344_a(
						() -> {
							player.func_184847_M();
		                	WingsMod.gliding.put(player, true);
		                	});
            	} else {
            		player.func_71121_q().func_152344_a(
						() -> {
							player.func_189103_N();
		                	WingsMod.gliding.put(player, false);
		                	});
            		if(message.state.equals(FlightState.HOVERING))
            			player.func_71121_q().func_152344_a(
    						() -> {
    							player.field_71075_bZ.field_75100_b = true;
    		            		});
            		else
            			player.func_71121_q().func_152344_a(
        						() -> {
        							player.field_71075_bZ.field_75100_b = false;
        		            		});
            	}
            }
			return null;
		}
		
	}

}
