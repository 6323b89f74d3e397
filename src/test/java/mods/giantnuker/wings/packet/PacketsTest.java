/*
 * Round-trips the two packets through a Netty buffer: a flight state written and read back, an
 * out-of-range ordinal, and the capability flag.
 */
package mods.giantnuker.wings.packet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import mods.giantnuker.wings.FlightState;
import mods.giantnuker.wings.WingsCapability;

import org.junit.Test;

public class PacketsTest {
	@Test
	public void stateTravelsAsItsOrdinalAndTheFlagAsOneBoolean() {
		ByteBuf buf = Unpooled.buffer();
		new PacketFlightStateChange(FlightState.HOVERING).toBytes(buf);
		PacketFlightStateChange change = new PacketFlightStateChange();
		change.fromBytes(buf);
		assertEquals(FlightState.HOVERING, change.state);
		// An ordinal equal to the enum's size is out of range, and it decodes as NOT_FLYING.
		change.fromBytes(Unpooled.buffer().writeInt(FlightState.values().length));
		assertEquals(FlightState.NOT_FLYING, change.state);

		WingsCapability cap = new WingsCapability.Implementation();
		cap.setWings(true);
		new PacketUpdateCapability(cap).toBytes(buf);
		// Reading the state emptied the buffer, so this single byte is the whole capability
		// packet.
		assertEquals(1, buf.readableBytes());
		PacketUpdateCapability update = new PacketUpdateCapability();
		update.fromBytes(buf);
		assertTrue(update.cap.hasWings());
	}
}
