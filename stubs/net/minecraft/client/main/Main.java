// Stands in for the game: Forge loading the mod, the integrated server and the client of one
// player, their ticks and events, and commands typed on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mods.giantnuker.backslash.item.ItemData;
import mods.giantnuker.wings.ItemDetatchableWings;
import mods.giantnuker.wings.WingsCapability;
import mods.giantnuker.wings.WingsMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Main {
	private static final String HELP = "commands: see README.md";
	public final Mod mod;
	public String name;
	private final WorldServer serverWorld = new WorldServer(new MinecraftServer());
	public AbstractClientPlayer clientPlayer;
	public EntityPlayerMP serverPlayer;
	private RenderPlayer renderer;
	public double clientHeight;
	public double serverHeight;

	/** Forge's part: builds the mod, then runs preInit (config/MODID.cfg under gameDir) and init. */
	public Main(String name, File gameDir) throws Exception {
		this.name = name;
		Class<?> modClass = Class.forName("mods.giantnuker.wings.WingsMod");
		mod = modClass.getAnnotation(Mod.class);
		I18n.load(mod.modid());
		CapabilityManager.INSTANCE.findInjects(modClass);
		Object instance = modClass.newInstance();
		// Only preInit and init are posted, while Forge also sends construction, postInit and
		// load-complete events.
		for (Object event : new Object[]{new FMLPreInitializationEvent(new File(gameDir, "config/" + mod.modid() + ".cfg")), new FMLInitializationEvent()}) {
			for (Method m : modClass.getMethods()) {
				if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(instance, event);
			}
		}
	}

	private static void on(Side side, Runnable work) {
		FMLCommonHandler.instance().runOn(side, work);
	}

	private static void post(Side side, Event event) {
		on(side, () -> MinecraftForge.EVENT_BUS.post(event));
	}

	/** New players join, the client first; on relog they keep the old ones' equipment and capabilities. */
	private void join(EntityPlayer old, boolean respawn) {
		EntityPlayerMP oldServer = serverPlayer;
		on(Side.CLIENT, () -> clientPlayer = new AbstractClientPlayer(new World(null), name));
		on(Side.SERVER, () -> serverPlayer = new EntityPlayerMP(serverWorld, name));
		for (EntityEquipmentSlot slot : old == null ? new EntityEquipmentSlot[0] : EntityEquipmentSlot.values()) {
			clientPlayer.func_184201_a(slot, old.func_184582_a(slot));
			serverPlayer.func_184201_a(slot, oldServer.func_184582_a(slot));
		}
		clientPlayer.field_70122_E = clientHeight == 0.0D;
		serverPlayer.field_70122_E = serverHeight == 0.0D;
		Minecraft.func_71410_x().field_71439_g = clientPlayer;
		renderer = new RenderPlayer();
		post(Side.CLIENT, new EntityJoinWorldEvent(clientPlayer));
		if (respawn)
			post(Side.SERVER, new PlayerEvent.Clone(serverPlayer, oldServer));
		else if (old != null)
			serverPlayer.readCapabilities(oldServer.writeCapabilities());
		Minecraft.func_71410_x().connection = new NetHandlerPlayServer(serverPlayer);
		post(Side.SERVER, new EntityJoinWorldEvent(serverPlayer));
	}

	public void login() {
		join(null, false);
	}

	public void respawn() {
		join(null, true);
	}

	public void relog() {
		join(clientPlayer, false);
	}

	/**
	 * Both sides tick inside one call, client before server in each phase, with no world or entity
	 * update. In the game they run on separate threads and the client gets the elytra flag from
	 * the server by packet; here it is copied at the end.
	 */
	public void tick() {
		for (TickEvent.Phase phase : TickEvent.Phase.values()) {
			post(Side.CLIENT, new TickEvent.PlayerTickEvent(phase, clientPlayer));
			post(Side.SERVER, new TickEvent.PlayerTickEvent(phase, serverPlayer));
		}
		clientHeight = move(clientPlayer, clientHeight);
		serverHeight = move(serverPlayer, serverHeight);
		clientPlayer.elytraFlying = serverPlayer.func_184613_cA();
	}

	/**
	 * Moves only height, with no collision: gravity 0.08 unless flying, and 0.98 drag on all three
	 * axes. Horizontal motion changes no position, whereas the game moves and collides on every
	 * axis and applies ground friction.
	 */
	private static double move(EntityPlayer p, double height) {
		double next = Math.max(0.0D, height + p.field_70181_x);
		p.field_70122_E = next == 0.0D;
		if (p.field_70122_E) {
			p.field_70143_R = 0.0F;
			p.field_70181_x = 0.0D;
		} else {
			p.field_70143_R += Math.max(0.0D, height - next);
			if (!p.field_71075_bZ.field_75100_b)
				p.field_70181_x -= 0.08D;
		}
		p.field_70159_w *= 0.98D;
		p.field_70181_x *= 0.98D;
		p.field_70179_y *= 0.98D;
		return next;
	}

	/**
	 * Posts only the wake-up event, server first, where the game first puts the player through a
	 * bed and sleep.
	 */
	public void sleep() {
		post(Side.SERVER, new PlayerWakeUpEvent(serverPlayer));
		post(Side.CLIENT, new PlayerWakeUpEvent(clientPlayer));
	}

	public List<String> render() {
		GlStateManager.LOG.clear();
		post(Side.CLIENT, new RenderPlayerEvent.Pre(clientPlayer, renderer));
		on(Side.CLIENT, () -> renderer.render(clientPlayer));
		return new ArrayList<>(GlStateManager.LOG);
	}

	public KeyBinding key(String name) {
		for (KeyBinding key : Minecraft.func_71410_x().field_71474_y.keyBindings) {
			if (key.description.endsWith("." + name))
				return key;
		}
		return null;
	}

	public void equip(EntityEquipmentSlot slot, Supplier<ItemStack> stack) {
		clientPlayer.func_184201_a(slot, stack.get());
		serverPlayer.func_184201_a(slot, stack.get());
	}

	public ItemStack stack(String item, int wear, boolean enchanted) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(mod.modid(), item)));
		ItemData.setStackNBTTag(stack, "damag", new NBTTagInt(wear));
		if (enchanted)
			ItemData.setStackNBTTag(stack, "ench", new NBTTagCompound());
		return stack;
	}

	private static void status(String side, EntityPlayer p, double height) {
		System.out.printf("%s: %s motion %.3f %.3f %.3f height %.2f ground %b fall %.2f wear %d permanent %b flying %b elytra %b exhaustion %.2f%n",
				side, WingsMod.getStateForPlayer(p), p.field_70159_w, p.field_70181_x, p.field_70179_y, height, p.field_70122_E, p.field_70143_R,
				ItemDetatchableWings.getDamag(p.func_184582_a(EntityEquipmentSlot.CHEST)),
				p.getCapability(WingsCapability.Provider.WINGS_CAP, null).hasWings(), p.field_71075_bZ.field_75100_b, p.func_184613_cA(),
				p.func_71024_bL().exhaustion);
		p.messages.forEach(m -> System.out.println("chat: " + m));
		p.messages.clear();
	}

	public boolean command(String typed) {
		String line = typed.trim().replaceAll("\\s+", " ");
		String[] w = line.split(" ");
		EntityPlayer[] players = {clientPlayer, serverPlayer};
		if (line.matches("chest wings( \\d{1,9})?( enchanted)?")) {
			int wear = w.length > 2 && !w[2].equals("enchanted") ? Integer.parseInt(w[2]) : 0;
			equip(EntityEquipmentSlot.CHEST, () -> stack("wing", wear, line.endsWith("enchanted")));
		} else if (line.matches("(chest|hand) none")) {
			equip(w[0].equals("chest") ? EntityEquipmentSlot.CHEST : EntityEquipmentSlot.MAINHAND, () -> ItemStack.field_190927_a);
		} else if (line.equals("hand attacher")) {
			equip(EntityEquipmentSlot.MAINHAND, () -> stack("wing_attacher", 0, false));
		} else if (line.matches("look( -?\\d+(\\.\\d+)?){2}")) {
			for (EntityPlayer p : players) {
				p.field_70125_A = Float.parseFloat(w[1]);
				p.field_70177_z = Float.parseFloat(w[2]);
			}
		} else if (line.matches("at \\d+(\\.\\d+)?")) {
			clientHeight = serverHeight = Double.parseDouble(w[1]);
			for (EntityPlayer p : players) {
				p.field_70159_w = p.field_70181_x = p.field_70179_y = 0.0D;
				p.field_70122_E = clientHeight == 0.0D;
			}
		} else if (line.matches("(hold|release|press) (jump|launch|hover|slow)")) {
			key(w[1]).setHeld(!w[0].equals("release"));
			if (w[0].equals("press"))
				key(w[1]).setHeld(false);
		} else if (line.matches("creative (on|off)")) {
			for (EntityPlayer p : players) {
				p.field_71075_bZ.field_75098_d = p.field_71075_bZ.field_75101_c = w[1].equals("on");
				p.field_71075_bZ.field_75100_b &= w[1].equals("on");
			}
		} else if (line.matches("tick( \\d{1,6})?")) {
			for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
				tick();
		} else if (line.equals("sleep")) {
			sleep();
		} else if (line.equals("respawn")) {
			respawn();
		} else if (line.equals("relog")) {
			relog();
		} else if (line.equals("render")) {
			render().forEach(System.out::println);
		} else if (line.equals("status")) {
			status("client", clientPlayer, clientHeight);
			status("server", serverPlayer, serverHeight);
			System.out.println("advancements: " + serverPlayer.func_192039_O().granted);
		} else {
			System.out.println(line.equals("quit") ? "bye" : HELP);
			return !line.equals("quit");
		}
		System.out.println("ok");
		return true;
	}

	/**
	 * Takes only a player name and reads commands from standard input, where the game's Main
	 * parses launcher options and starts the client window.
	 */
	public static void main(String[] args) throws Exception {
		Main game = new Main(args.length > 0 ? args[0] : "Player", new File("."));
		System.out.println("loaded " + game.mod.name() + " " + game.mod.version());
		for (KeyBinding key : Minecraft.func_71410_x().field_71474_y.keyBindings)
			System.out.println("key " + I18n.func_74838_a(key.description) + " in " + I18n.func_74838_a(key.category) + ", code " + key.keyCode);
		game.login();
		System.out.println(game.name + " joined; " + HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null && game.command(line)) {
		}
	}
}
