/*
 * Forge event handlers that run flight for the wings mod. On the client, each player tick handles
 * landing, the hover bobbing value and keyed flight moves for the local player; other tick
 * handlers wear the worn item down and call func_184847_M for server players marked in
 * WingsMod.gliding. Flight state and counters are shared statics on WingsMod that these handlers
 * read and write within the same tick. The permanent-wings flag is a player capability that is
 * attached, copied on clone, set on waking with wing_attatcher and sent to the client on join
 * here.
 */
package mods.giantnuker.wings;

import java.util.ArrayList;

import mods.giantnuker.wings.packet.PacketUpdateCapability;
import mods.giantnuker.wings.packet.WingsPacketHandler;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WingsHandler {
	public static final ResourceLocation WINGS_CAP = new ResourceLocation("wings", "cap");

	/**
	 * Each try block swallows NullPointerException, so a missing player or capability skips only
	 * that block and the rest of the tick still runs.
	 */
	@SubscribeEvent
	public void check(TickEvent.PlayerTickEvent te) {
		// Client side only, at the end of the tick.
		if (te.side != Side.CLIENT || te.phase != TickEvent.Phase.END)
			return;
		try {
			// Landing ends flight only once stateCooldown has counted down to zero.
			if (WingsMod.getStateForPlayer(Minecraft.func_71410_x().field_71439_g) != FlightState.NOT_FLYING) {
				if (WingsMod.stateCooldown < 1 && Minecraft.func_71410_x().field_71439_g.field_70122_E) {
					WingsMod.setFlightState(FlightState.NOT_FLYING);
				}
			}
		} catch (NullPointerException ignored) {}
		try {
			// Forces the client player's flying flag on while te.player hovers.
			if (WingsMod.getStateForPlayer(te.player) == FlightState.HOVERING && !Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75100_b)
				Minecraft.func_71410_x().field_71439_g.field_71075_bZ.field_75100_b = true;
		} catch (NullPointerException ignored) {}
		// stateCooldown counts down once per event and never goes below zero.
		if (WingsMod.stateCooldown > 0) {
			WingsMod.stateCooldown--;
		}
		// Hover bobbing animation swings between -0.7 and 0.7
		if (WingsMod.renderHoverVal < -0.7F) {
			// Direction flips only once the value is past a bound, so it overshoots slightly: at
			// 0.72 it flips to down and steps to 0.67.
			WingsMod.renderHoverDown = !WingsMod.renderHoverDown;
		}
		if (WingsMod.renderHoverVal > 0.7F) {
			WingsMod.renderHoverDown = !WingsMod.renderHoverDown;
		}
		if (WingsMod.renderHoverDown) {
			WingsMod.renderHoverVal -= 0.05F;
		} else {
			WingsMod.renderHoverVal += 0.05F;
		}
		try {
			EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
			// At most one branch below runs per tick, tested in order, so launch-while-hovering is
			// reached only when the on-ground launch test fails.
			if (hasUseableWings(p)) {
				KeyBinding incVelocity = Minecraft.func_71410_x().field_71474_y.field_74314_A;
				if ((WingsMod.getStateForPlayer(p) == FlightState.GLIDING) && incVelocity.func_151470_d()
						&& (p.field_70159_w < 2.7D) && (p.field_70181_x < 2.7D) && (p.field_70179_y < 2.7D)) {
					float yaw = p.field_70177_z;
					float pitch = p.field_70125_A;
					float f = 0.02F;

					// Unit look vector from yaw and pitch in degrees: x = -sin(yaw)cos(pitch), z =
					// cos(yaw)cos(pitch), y = -sin(pitch); at yaw 0 and pitch 0 this adds (0, 0,
					// 0.02), and the 2.7 limit above is checked per axis.
					double motionX = -MathHelper.func_76126_a(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * f;
					double motionZ = MathHelper.func_76134_b(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * f;
					double motionY = -MathHelper.func_76126_a(pitch / 180.0F * (float) Math.PI) * f;

					p.func_70024_g(motionX, motionY, motionZ);
					p.field_70133_I = true;
				} else if ((WingsMod.getStateForPlayer(p) == FlightState.NOT_FLYING) && incVelocity.func_151470_d() && p.field_70143_R > 3F) {

					// Gliding starts from NOT_FLYING only once field_70143_R exceeds 3 while the
					// key is held.
					WingsMod.setFlightState(FlightState.GLIDING);
				} else if (WingsMod.getStateForPlayer(p) == FlightState.GLIDING && WingsKeyBinds.slow.func_151470_d()
						&& p.field_70159_w != 0.0F
						&& p.field_70181_x != 0.0F && p.field_70179_y != 0.0F) {

					float yaw = p.field_70177_z;
					float pitch = p.field_70125_A;
					// Slow key brakes by pushing against the look direction at 0.5, only while
					// moving on all three axes.
					float f = 0.5F;

					double motionX = -MathHelper.func_76126_a(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * f;
					double motionZ = MathHelper.func_76134_b(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * f;
					double motionY = -MathHelper.func_76126_a(pitch / 180.0F * (float) Math.PI) * f;

					// Same vector as above, negated: at yaw 0 and pitch 0 this adds (0, 0, -0.5).
					p.func_70024_g(-motionX, -motionY, -motionZ);
					p.field_70133_I = true;
				} else if (WingsKeyBinds.launch.func_151470_d()
						&& p.field_70125_A < 0.0F
						&& p.field_70122_E
						&& p.field_70181_x < 0.1F) {

					float yaw = p.field_70177_z;
					float pitch = p.field_70125_A;
					float f = 0.8F;

					double motionX = -MathHelper.func_76126_a(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * f;
					double motionZ = MathHelper.func_76134_b(yaw / 180.0F * (float) Math.PI)
							* MathHelper.func_76134_b(pitch / 180.0F * (float) Math.PI) * f;
					double motionY = -MathHelper.func_76126_a(pitch / 180.0F * (float) Math.PI) * f;
					WingsMod.setFlightState(FlightState.GLIDING);
					// The look push is scaled by 0.8 and 1.0 is added upward; looking straight up
					// (pitch -90) gives motionY 0.8 + 1.0 = 1.8 with almost no horizontal push.
					p.func_70024_g(motionX, motionY + 1.0D, motionZ);
				} else if (WingsKeyBinds.hover.func_151468_f()) {

					// Any state but HOVERING, NOT_FLYING included, toggles to HOVERING; HOVERING
					// toggles to GLIDING.
					WingsMod.setFlightState(WingsMod.getStateForPlayer(p) == FlightState.HOVERING ? FlightState.GLIDING
							: FlightState.HOVERING);

					// Re-reads the state just set, so the 0.5 upward nudge happens only when
					// hovering starts on the ground.
					if (WingsMod.getStateForPlayer(p) == FlightState.HOVERING && p.field_70122_E) {
						p.func_70024_g(0.0D, 0.5D, 0.0D);
					}
				} else if (WingsKeyBinds.launch.func_151470_d() && (WingsMod.getStateForPlayer(p) == FlightState.HOVERING)) {

					WingsMod.setFlightState(FlightState.GLIDING);
				}

				try {
					// Runs after the branch chain on every tick: a set flying flag outside hover
					// drops the state to NOT_FLYING.
					if (p.field_71075_bZ.field_75100_b && WingsMod.getStateForPlayer(p) != FlightState.HOVERING) {
						WingsMod.setFlightState(FlightState.NOT_FLYING);
					}
				} catch (NullPointerException e) {}
			} else if (p.field_71075_bZ.field_75100_b && !p.field_71075_bZ.field_75101_c) {
				// Clears the flag that hovering left on.
				WingsMod.setFlightState(FlightState.NOT_FLYING);
			}
		} catch (NullPointerException ignored) {}
	}

	@SubscribeEvent
	public void setElytra(TickEvent.PlayerTickEvent te) {
		// There is no phase check, so the call repeats in both the start and end phases of each
		// server player tick.
		if ((te.player instanceof EntityPlayerMP)) {
			// Runs only for server players whose gliding entry is true; a missing entry counts as
			// false.
			if (WingsMod.gliding.containsKey(te.player) && WingsMod.gliding.get(te.player)) {
				((EntityPlayerMP) te.player).func_184847_M();
			}
		}
	}

	@SubscribeEvent
	public void doWingDamage(TickEvent.PlayerTickEvent e) {
		// Counting only the end phase gives one wear per tick gliding and two hovering, as the
		// detDamage setting describes.
		if (e.phase != TickEvent.Phase.END)
			return;
		WingsCapability cap = e.player.getCapability(WingsCapability.Provider.WINGS_CAP, null);
		if (WingsMod.getStateForPlayer(e.player) == FlightState.GLIDING) {
			// Flight zeroes field_70143_R, the value check needs above 3 before gliding can start.
			e.player.field_70143_R = 0.0F;
			// Wear is skipped for one hard-coded player name, for players with field_75098_d set,
			// and for permanent-wing holders.
			if (!e.player.func_70005_c_().equals("ExamplePilot") && !e.player.field_71075_bZ.field_75098_d && !cap.hasWings())
				ItemDetatchableWings.useDamage(e.player.func_184582_a(EntityEquipmentSlot.CHEST));
		} else if (WingsMod.getStateForPlayer(e.player) == FlightState.HOVERING) {
			e.player.field_70143_R = 0.0F;
			if (!e.player.func_70005_c_().equals("ExamplePilot") && !e.player.field_71075_bZ.field_75098_d) {
				if (!cap.hasWings()) {
					ItemDetatchableWings.useDamage(e.player.func_184582_a(EntityEquipmentSlot.CHEST));
					// Two calls give two wear per hover tick; each call still stops at limit + 1.
					ItemDetatchableWings.useDamage(e.player.func_184582_a(EntityEquipmentSlot.CHEST));
				}
				// Hunger is taken even with permanent wings, since only the name and field_75098_d
				// checks exempt it; the 0.05 default adds 0.05 per hover tick.
				e.player.func_71024_bL().func_75113_a(WingsConfig.hunger_hover);
			}
		}
	}

	@SubscribeEvent
	public void render(RenderPlayerEvent.Pre e) {
		// Renderers, shared by players, that got the layer; checkRedoRenderer resets the list.
		if (!WingsMod.layeredRenderers.contains(e.getRenderer())) {
			e.getRenderer().func_177094_a(new LayerWings(e.getRenderer()));
			WingsMod.layeredRenderers.add(e.getRenderer());
		}
	}

	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event) {
		EntityPlayer player = event.getEntityPlayer();
		WingsCapability neww = player.getCapability(WingsCapability.Provider.WINGS_CAP, null);
		WingsCapability old = event.getOriginal().getCapability(WingsCapability.Provider.WINGS_CAP, null);
		// Copies the permanent-wings flag from the old player object to the new one, so it
		// survives the clone Forge makes on respawn.
		neww.setWings(old.hasWings());
	}

	@SubscribeEvent
	public void attachCapability(AttachCapabilitiesEvent event) {
		// Only players get the provider, under the key wings:cap.
		if (!(event.getObject() instanceof EntityPlayer)) {
			return;
		}
		event.addCapability(WINGS_CAP, new WingsCapability.Provider());
	}

	@SubscribeEvent
	public void attachWingsInBed(PlayerWakeUpEvent e) {
		WingsCapability cap = e.getEntityPlayer().getCapability(WingsCapability.Provider.WINGS_CAP, null);
		// Permanent wings need the worn item at zero wear plus wing_attatcher in the main hand;
		// any wear leads to the second branch's message instead, and an existing flag with the
		// attatcher leads to the third.
		if ((e.getEntityPlayer().func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == WingsMod.wings)
				&& (ItemDetatchableWings.getDamag(e.getEntityPlayer().func_184582_a(EntityEquipmentSlot.CHEST)) == 0) && (e.getEntityPlayer().func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == WingsMod.wing_attatcher)) {
			// Both stacks are emptied, consuming the item and the attatcher, before the flag is
			// set.
			e.getEntityPlayer().func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
			e.getEntityPlayer().func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			cap.setWings(true);
			
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
				// Grants the advancement wings:wings/forever through its criterion trig; a null
				// anywhere along the way prints a message instead of failing the event.
				try {
					Advancement advancement = e.getEntityPlayer().field_70170_p.func_73046_m()
							.func_191949_aK().func_192778_a(new ResourceLocation("wings", "wings/forever"));
					((EntityPlayerMP) e.getEntityPlayer()).func_192039_O().func_192750_a(advancement, "trig");
				} catch (NullPointerException exc) {
					System.out.println("faild to grant permawing advancement for player " + e.getEntityPlayer().func_70005_c_());
				}
			}
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				e.getEntityPlayer().func_146105_b(new TextComponentString(TextFormatting.GREEN + ""
						+ TextFormatting.BOLD + I18n.func_74838_a("wings.message.havewings")), false);
			}
		} else if (e.getEntityPlayer().func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == WingsMod.wings && ItemDetatchableWings.getDamag(e.getEntityPlayer().func_184582_a(EntityEquipmentSlot.CHEST)) != 0 && (e.getEntityPlayer().func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == WingsMod.wing_attatcher)) {
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				e.getEntityPlayer().func_146105_b(new TextComponentString(TextFormatting.DARK_RED + ""
						+ TextFormatting.BOLD + I18n.func_74838_a("wings.message.nowings_durrability")), false);
			}
		} else if (cap.hasWings() && (e.getEntityPlayer().func_184586_b(EnumHand.MAIN_HAND)
				.func_77973_b() == WingsMod.wing_attatcher)) {
			if (FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
				e.getEntityPlayer().func_146105_b(new TextComponentString(TextFormatting.DARK_BLUE + ""
						+ TextFormatting.BOLD + I18n.func_74838_a("wings.message.nowings_previous")), false);
			}
		}
	}

	public static boolean hasUseableWings(EntityPlayer p) {
		WingsCapability cap = p.getCapability(WingsCapability.Provider.WINGS_CAP, null);
		// Reads as (wings worn and usable) or flag set, so a player with the flag can fly whatever
		// is in the chest slot, even a worn-out wing item.
		return (p.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == WingsMod.wings
				&& ItemDetatchableWings.isUsable(p.func_184582_a(EntityEquipmentSlot.CHEST)) || cap.hasWings());
	}

	@SubscribeEvent
	public void setClientCapability(EntityJoinWorldEvent e) {
		if ((e.getEntity() instanceof EntityPlayerMP)) {
			EntityPlayerMP player = (EntityPlayerMP) e.getEntity();

			// Sends the server's flag to that player's client on each world join, because a client
			// Implementation starts at false.
			WingsPacketHandler.INSTANCE.sendTo(new PacketUpdateCapability(
					player.getCapability(WingsCapability.Provider.WINGS_CAP, null)), player);
		}
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void checkRedoRenderer(EntityJoinWorldEvent e) {
		// A new list lets the render handler add the layer again after the local player joins.
		if (e.getEntity() == Minecraft.func_71410_x().field_71439_g)
			WingsMod.layeredRenderers = new ArrayList<>();
	}
}
