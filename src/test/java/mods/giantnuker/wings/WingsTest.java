/*
 * Runs the wings mod inside the stub game of Main, one shared instance loaded once for the class
 * with its config under a temporary folder, and checks flight states on client and server,
 * launching, braking, wear, config limits, rendering and attaching wings in bed. Each test starts
 * from login(), which releases every key, grounds both players, builds fresh players and waits
 * five ticks; helpers then equip, aim and press keys before ticking. Time only moves through
 * ticks, so the numbers below follow the harness's motion: motion is added to height first, then
 * gravity and 0.98 drag apply.
 */
package mods.giantnuker.wings;

import static mods.giantnuker.wings.WingsMod.getStateForPlayer;
import static net.minecraft.inventory.EntityEquipmentSlot.CHEST;
import static net.minecraft.inventory.EntityEquipmentSlot.MAINHAND;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class WingsTest {
	/**
	 * One folder for the whole class: the config file that loading writes there is shared by every
	 * test.
	 */
	@ClassRule
	public static final TemporaryFolder dir = new TemporaryFolder();
	static Main game;

	@BeforeClass
	public static void load() throws Exception {
		game = new Main("Player", dir.getRoot());
	}

	@Before
	public void login() {
		for (String key : new String[]{"jump", "launch", "hover", "slow"})
			game.key(key).setHeld(false);
		// The heights are zeroed before login() because join sets each new player's ground flag
		// from them.
		game.clientHeight = game.serverHeight = 0;
		game.login();
		// Lets the cooldown of an earlier state change run out.
		ticks(5);
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++)
			game.tick();
	}

	static void wings(int wear) {
		game.equip(CHEST, () -> game.stack("wing", wear, false));
	}

	static void look(float pitch, float yaw) {
		// Only the client player turns; the server player's angles stay as login left them.
		game.clientPlayer.field_70125_A = pitch;
		game.clientPlayer.field_70177_z = yaw;
	}

	static void hover() {
		// The key is already released when the tick runs.
		game.key("hover").setHeld(true);
		game.key("hover").setHeld(false);
		ticks(1);
	}

	/** Launches straight up from the ground. */
	static void glide() {
		wings(0);
		look(-90, 0);
		game.key("launch").setHeld(true);
		ticks(1);
		game.key("launch").setHeld(false);
	}

	static void assertBoth(FlightState state) {
		assertEquals(state, getStateForPlayer(game.clientPlayer));
		assertEquals(state, getStateForPlayer(game.serverPlayer));
	}

	static WingsCapability cap(EntityPlayer p) {
		return p.getCapability(WingsCapability.Provider.WINGS_CAP, null);
	}

	static int wear() {
		return ItemDetatchableWings.getDamag(game.serverPlayer.func_184582_a(CHEST));
	}

	@Test
	public void loadRegistersItemsKeysAndSettings() {
		assertSame(CreativeTabs.field_78029_e, game.stack("wing", 0, false).func_77973_b().tab);
		assertSame(CreativeTabs.field_78026_f, game.stack("wing_attacher", 0, false).func_77973_b().tab);
		assertEquals(Keyboard.KEY_G, game.key("launch").keyCode);
		assertEquals(Keyboard.KEY_H, game.key("hover").keyCode);
		assertEquals(Keyboard.KEY_Z, game.key("slow").keyCode);
		assertEquals("wings.keygroup", game.key("slow").category);
		assertTrue(new File(dir.getRoot(), "config/wings.cfg").isFile());
	}

	@Test
	public void changedSettingsAreClampedAndTakeEffectOnTheNextLoad() throws Exception {
		File config = new File(dir.getRoot(), "config/wings.cfg");
		Files.write(config.toPath(), Arrays.asList("client.lazyHoverAnimantion=true", "general.detDamage=5", "general.hunger_hover=3"));
		WingsConfig.sync(config);
		try {
			// detDamage 5 and hunger_hover 3 are out of range: the asserts expect hunger_hover
			// held at 1 and the usable limit still at 10000, the last usable wear.
			assertEquals(1.0F, WingsConfig.hunger_hover, 0);
			assertTrue(ItemDetatchableWings.isUsable(game.stack("wing", 10000, false)));
			assertFalse(ItemDetatchableWings.isUsable(game.stack("wing", 10001, false)));
			wings(0);
			hover();
			// With lazy hover, two renders a tick apart must match, where normal hovering changes
			// pose between ticks (see the four-pose count in the render test).
			List<String> hovering = game.render();
			ticks(1);
			assertEquals(hovering, game.render());
		} finally {
			// Deleting the file and syncing again keeps these values out of later tests, since the
			// settings are static and the game is shared.
			config.delete();
			WingsConfig.sync(config);
		}
	}

	@Test
	public void holdingJumpGlidesOnceTheFallIsOverThree() {
		wings(0);
		game.clientHeight = game.serverHeight = 30;
		game.key("jump").setHeld(true);
		// Falling from rest, five harness ticks add about 0.77 to fall distance (0.0784 + 0.155 +
		// 0.231 + 0.304), so no state is expected yet.
		ticks(5);
		assertBoth(FlightState.NOT_FLYING);
		ticks(10);
		assertTrue(WingsMod.gliding.get(game.serverPlayer));
		assertBoth(FlightState.GLIDING);
	}

	@Test
	public void launchPushesAlongTheLookAndOneUpward() {
		glide();
		// The harness adds motion to height before gravity, so the height after one tick equals
		// the upward motion the launch gave: 1.8, with the look straight up.
		assertEquals(1.8, game.clientHeight, 1e-4);
		assertBoth(FlightState.GLIDING);
	}

	@Test
	public void jumpWhileGlidingBoostsAlongTheLook() {
		glide();
		look(0, 0);
		double z = game.clientPlayer.field_70179_y;
		game.key("jump").setHeld(true);
		ticks(1);
		// Yaw 0 and pitch 0 face +z: the jump adds 0.02 to z motion during the tick events, then
		// the harness's drag multiplies the result by 0.98.
		assertEquals((z + 0.02) * 0.98, game.clientPlayer.field_70179_y, 1e-6);
	}

	@Test
	public void slowKeyBrakesOnlyWhileMovingOnEachAxis() {
		glide();
		look(-30, -45);
		EntityPlayer p = game.clientPlayer;
		p.field_70159_w = -1;
		p.field_70179_y = 1;
		game.key("slow").setHeld(true);
		ticks(1);
		// With pitch -30 and yaw -45 the brake puts sin(45°)·cos(30°)/2 ≈ 0.306 into x, so -1
		// becomes (-1 - 0.306)·0.98 ≈ -1.280; with x at 0 the next tick leaves it 0, so an axis at
		// rest gets nothing.
		assertEquals((-1 - Math.sin(Math.PI / 4) * Math.cos(Math.PI / 6) / 2) * 0.98, p.field_70159_w, 1e-5);
		p.field_70159_w = 0;
		ticks(1);
		assertEquals(0, p.field_70159_w, 0);
	}

	@Test
	public void hoverKeyLiftsKeepsFlyingAndLaunchGoesBackToGliding() {
		wings(0);
		hover();
		assertBoth(FlightState.HOVERING);
		// By the same height rule, 0.5 is the upward motion that the hover tick gave.
		assertEquals(0.5, game.clientHeight, 1e-6);
		// Five ticks let the state-change cooldown pass before the launch, as in login().
		ticks(5);
		game.key("launch").setHeld(true);
		ticks(1);
		assertBoth(FlightState.GLIDING);
	}

	@Test
	public void landingOrFlyingOtherwiseEndsWingFlight() {
		glide();
		// The harness clamps height at 0 and sets the ground flag there, which is what this loop
		// waits for.
		while (!game.clientPlayer.field_70122_E)
			ticks(1);
		// Tick events run before movement, so the landing is only seen on the following tick.
		ticks(1);
		assertFalse(WingsMod.gliding.get(game.serverPlayer));
		assertBoth(FlightState.NOT_FLYING);
		login();
		glide();
		ticks(5);
		// Turning on the game's own flight for the client (flying and allowed to fly) must end
		// wing flight on both sides within one tick.
		game.clientPlayer.field_71075_bZ.field_75100_b = game.clientPlayer.field_71075_bZ.field_75101_c = true;
		ticks(1);
		assertBoth(FlightState.NOT_FLYING);
	}

	@Test
	public void serverSetsGlidingPlayersElytraFlyingEveryTick() {
		glide();
		// Whatever this call does to the elytra flag, one gliding tick must leave func_184613_cA
		// true on the server.
		game.serverPlayer.func_189103_N();
		ticks(1);
		assertTrue(game.serverPlayer.func_184613_cA());
	}

	@Test
	public void glidingWearsOneHoveringTwoWithHungerAndFallIsReset() {
		glide();
		ticks(4);
		// Five gliding ticks, one in glide() and four here, give wear 5: one per tick.
		assertEquals(5, wear());
		// The fall distance of 10 must be cleared by the hover, which adds 2 wear in its one tick
		// (5 to 7) and exactly one hunger_hover of exhaustion.
		game.clientPlayer.field_70143_R = 10;
		hover();
		assertEquals(0.0F, game.clientPlayer.field_70143_R, 0);
		assertEquals(7, wear());
		assertEquals(WingsConfig.hunger_hover, game.serverPlayer.func_71024_bL().exhaustion, 1e-6);
	}

	@Test
	public void noWearInCreativeWithPermanentWingsOrForTheNamedPlayer() {
		// Creative mode is set only on the server player, yet no wear may be counted.
		game.serverPlayer.field_71075_bZ.field_75098_d = true;
		glide();
		assertEquals(0, wear());
		login();
		cap(game.serverPlayer).setWings(true);
		glide();
		assertEquals(0, wear());
		// The name is set before login() because join gives new players the current name, and it
		// is put back at once so later logins use the usual one.
		game.name = "ExamplePilot";
		login();
		game.name = "Player";
		wings(0);
		hover();
		assertEquals(0, wear());
		assertEquals(0.0F, game.serverPlayer.func_71024_bL().exhaustion, 0);
		// The texture path holds the player's name in lower case.
		assertEquals("texture wings:textures/wings_examplepilot.png", game.render().get(0));
	}

	@Test
	public void wearStopsPastTheLimitAndShowsAsTheDurabilityBar() {
		// Wear exactly at the limit still lets the hover start; its tick pushes wear one past the
		// limit, and the server falls back to NOT_FLYING.
		wings(WingsConfig.detachableDamage);
		hover();
		assertEquals(WingsConfig.detachableDamage + 1, wear());
		assertEquals(FlightState.NOT_FLYING, getStateForPlayer(game.serverPlayer));
		ticks(5);
		// Fresh wings after the cooldown must not restart flight by themselves.
		wings(0);
		assertBoth(FlightState.NOT_FLYING);
		assertFalse(WingsMod.wings.showDurabilityBar(game.stack("wing", 0, false)));
		// A wear of half the limit shows the bar at 0.5.
		assertEquals(0.5, WingsMod.wings.getDurabilityForDisplay(game.stack("wing", WingsConfig.detachableDamage / 2, false)), 1e-3);
	}

	@Test
	public void hoveringWinsAndPermanentWingsFlyWhateverTheChestHolds() {
		wings(WingsConfig.detachableDamage + 1);
		assertFalse(WingsHandler.hasUseableWings(game.serverPlayer));
		cap(game.serverPlayer).setWings(true);
		game.serverPlayer.func_184847_M();
		game.serverPlayer.field_71075_bZ.field_75100_b = true;
		assertEquals(FlightState.HOVERING, getStateForPlayer(game.serverPlayer));
	}

	@Test
	public void cooldownDropsASecondStateChange() {
		wings(0);
		// Both calls come in the same tick, so the second falls inside the cooldown that the first
		// starts.
		WingsMod.setFlightState(FlightState.GLIDING);
		WingsMod.setFlightState(FlightState.HOVERING);
		assertEquals(FlightState.GLIDING, getStateForPlayer(game.serverPlayer));
	}

	@Test
	public void renderAddsTheLayerOnceAndPosesTheWings() {
		wings(0);
		List<String> standing = game.render();
		assertEquals("texture wings:textures/wings.png", standing.get(0));
		// Three log lines: the texture and one line for each wing box.
		assertEquals(3, standing.size());
		assertEquals(standing, game.render());
		// After two renders there is still one layered renderer, so the layer is added only once.
		assertEquals(1, WingsMod.layeredRenderers.size());
		glide();
		List<String> gliding = game.render();
		ticks(5);
		hover();
		List<String> hovering = game.render();
		ticks(1);
		// Standing, gliding and two frames of hovering: four poses.
		assertEquals(4, new HashSet<>(Arrays.asList(standing, gliding, hovering, game.render())).size());
		// Wings past the limit that are enchanted draw the broken texture plus a glint pass on the
		// wings model.
		game.equip(CHEST, () -> game.stack("wing", WingsConfig.detachableDamage + 1, true));
		assertTrue(game.render().containsAll(Arrays.asList("texture wings:textures/wings_broken.png", "glint on ModelWings")));
	}

	static void sleepWithAttacher(int wear) {
		wings(wear);
		game.equip(MAINHAND, () -> game.stack("wing_attacher", 0, false));
		game.sleep();
	}

	@Test
	public void wakingWithUnwornWingsAndTheAttacherAttachesThemForGood() {
		sleepWithAttacher(0);
		for (EntityPlayer p : new EntityPlayer[]{game.clientPlayer, game.serverPlayer})
			assertTrue(cap(p).hasWings() && p.func_184582_a(CHEST) == ItemStack.field_190927_a && p.func_184582_a(MAINHAND) == ItemStack.field_190927_a);
		assertTrue(game.serverPlayer.func_192039_O().granted.contains("wings:wings/forever trig"));
		assertEquals(Arrays.asList("\u00a7a\u00a7lYour wings are attached for good!"), game.clientPlayer.messages);
	}

	@Test
	public void bedRefusesWornWingsAndASecondAttachment() {
		sleepWithAttacher(1);
		assertFalse(cap(game.serverPlayer).hasWings());
		// The flag is set only on the client; the refusal lines arrive in the client's list, which
		// keeps every chat line since login().
		cap(game.clientPlayer).setWings(true);
		game.equip(CHEST, () -> ItemStack.field_190927_a);
		game.sleep();
		assertEquals(Arrays.asList("\u00a74\u00a7lOnly unworn wings can be attached.", "\u00a71\u00a7lYou already have wings attached."),
				game.clientPlayer.messages);
	}

	@Test
	public void permanentWingsAreSavedClonedAndSentToTheClient() {
		sleepWithAttacher(0);
		// Relog copies capabilities by writing and reading them, and respawn copies them through
		// the Clone event (see Main.join); either way both sides must keep the wings.
		game.relog();
		assertTrue(cap(game.serverPlayer).hasWings() && cap(game.clientPlayer).hasWings());
		game.respawn();
		assertTrue(cap(game.serverPlayer).hasWings() && cap(game.clientPlayer).hasWings());
	}
}
