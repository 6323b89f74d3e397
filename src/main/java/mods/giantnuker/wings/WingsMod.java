/*
 * Mod entry point and holder of shared static state. The static block builds the two items when
 * the class loads, and preInit then syncs the config, registers the capability, the client key
 * bindings, the packet channel and the WingsHandler listener. getStateForPlayer derives a player's
 * FlightState from the wings check and the player's capability flags. setFlightState is the
 * client's way to request a change: it sends the state to the server and sets stateCooldown to 5,
 * and further requests pass only once it drops below 1.
 */
package mods.giantnuker.wings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mods.giantnuker.backslash.item.ItemBasic;
import mods.giantnuker.wings.packet.PacketFlightStateChange;
import mods.giantnuker.wings.packet.WingsPacketHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = WingsMod.MODID, name = WingsMod.MODNAME, version = WingsMod.VERSION, acceptedMinecraftVersions = "[1.12.1]")
public class WingsMod {
	public static final String MODID = "wings";
	public static final String MODNAME = "Giant's Wings";
	public static final String VERSION = "1.12-1.0.0";
	// Cooldown before the next flight state change may be sent
	public static int stateCooldown = 0;
	
	public static float renderHoverVal = 0;
	public static float renderHoverLazy = 0;
	public static boolean renderHoverDown = true;
	@SideOnly(Side.CLIENT)
	public static List<RenderPlayer> layeredRenderers = new ArrayList<RenderPlayer>();
	/**
	 * Written by the server packet handler: true when a GLIDING request is applied, false for any
	 * other request.
	 */
	public static Map<EntityPlayer, Boolean> gliding = new HashMap<EntityPlayer, Boolean>();
	
	public static Item wings;
	public static Item wing_attatcher;

	/**
	 * HOVERING is checked first, so a player matching both tests counts as hovering. Hovering
	 * needs usable wings, field_75100_b set, and either field_75098_d set or field_75101_c unset;
	 * a player with field_75101_c set and field_75098_d unset is never HOVERING here. A player
	 * without usable wings always gets NOT_FLYING.
	 */
	public static FlightState getStateForPlayer(EntityPlayer player) {
		if(WingsHandler.hasUseableWings(player)&&player.field_71075_bZ.field_75100_b&&(player.field_71075_bZ.field_75098_d||!player.field_71075_bZ.field_75101_c))
			return FlightState.HOVERING;
		if(player.func_184613_cA()&&WingsHandler.hasUseableWings(player))
			return FlightState.GLIDING;
		return FlightState.NOT_FLYING;
	}
	
	/**
	 * Client side: sends the state to the server and sets field_75100_b locally at once. Calls
	 * made while stateCooldown is 1 or more are dropped, not queued.
	 */
	public static void setFlightState(FlightState state) {
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		if(stateCooldown<1) {
			WingsPacketHandler.INSTANCE.sendToServer(new PacketFlightStateChange(state));
			// The local flag changes at once, without waiting for the server, which applies the
			// same flag in its own handler.
			if(state == FlightState.HOVERING)
				p.field_71075_bZ.field_75100_b = true;
			else
				p.field_71075_bZ.field_75100_b = false;
			// With the cooldown at 5, stateCooldown must drop below 1 before another change is sent.
			stateCooldown = 5;
		}
	}
	
	static {
		// Built in the static initializer, so both items exist as soon as the class loads, before
		// preInit runs.
		wings = new ItemDetatchableWings().render().func_77637_a(CreativeTabs.field_78029_e);
		wing_attatcher = new ItemBasic("wings", "wing_attacher", true, 1).render().func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)  {
		WingsConfig.sync(event.getSuggestedConfigurationFile());
		CapabilityManager.INSTANCE.register(WingsCapability.class, new WingsCapability.Storage(), WingsCapability.Implementation.class);
		// Key bindings are only created on the client, since a dedicated server has no keyboard
		// input.
		if (event.getSide() == Side.CLIENT)
			WingsKeyBinds.init();
		WingsPacketHandler.init();
		MinecraftForge.EVENT_BUS.register(new WingsHandler());
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
	}
}
