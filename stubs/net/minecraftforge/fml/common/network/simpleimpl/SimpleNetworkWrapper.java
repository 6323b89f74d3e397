// Stands in for Forge's SimpleNetworkWrapper: each message crosses a ByteBuf as its id and bytes
// and is handled on the other side of the local client's connection.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final Map<Integer, Class<?>[]> byId = new HashMap<>();
	private final Map<Class<?>, Integer> ids = new HashMap<>();

	/**
	 * Ignores side; Forge registers the handler only for the given side.
	 */
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side) {
		byId.put(id, new Class<?>[]{handler, message});
		ids.put(message, id);
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void deliver(IMessage message, Side to) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(ids.get(message.getClass()));
		message.toBytes(buf);
		Class<?>[] registered = byId.get((int) buf.readByte());
		// Runs the handler at once on the caller's thread; Forge runs handlers on a network
		// thread.
		FMLCommonHandler.instance().runOn(to, () -> {
			try {
				IMessage received = (IMessage) registered[1].newInstance();
				received.fromBytes(buf);
				((IMessageHandler) registered[0].newInstance()).onMessage(received, new MessageContext(Minecraft.func_71410_x().connection, to));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
