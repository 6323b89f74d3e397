package mods.giantnuker.wings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.inventory.EntityEquipmentSlot;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WingsConfigTest {
	@ClassRule
	public static final TemporaryFolder dir = new TemporaryFolder();
	static Main game;

	@BeforeClass
	public static void load() throws Exception {
		File config = new File(dir.getRoot(), "config/wings.cfg");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), Arrays.asList("client.lazyHoverAnimantion=true", "general.detDamage=5", "general.hunger_hover=3"));
		game = new Main("ExamplePilot", dir.getRoot());
		game.login();
	}

	@Test
	public void settingsAreReadAndClampedToTheirRanges() {
		assertEquals(1.0F, WingsConfig.hunger_hover, 0);
		assertTrue(ItemDetatchableWings.isUsable(game.stack("wing", 10000, false)));
		assertFalse(ItemDetatchableWings.isUsable(game.stack("wing", 10001, false)));
	}

	@Test
	public void namedPlayerHoversWithoutWearOrHungerInItsTextureAndLazyWingsHoldStill() {
		game.equip(EntityEquipmentSlot.CHEST, () -> game.stack("wing", 0, false));
		game.key("hover").setHeld(true);
		game.key("hover").setHeld(false);
		game.tick();
		List<String> hovering = game.render();
		game.tick();
		assertEquals(hovering, game.render());
		assertEquals("texture wings:textures/wings_examplepilot.png", hovering.get(0));
		assertEquals(0, ItemDetatchableWings.getDamag(game.serverPlayer.func_184582_a(EntityEquipmentSlot.CHEST)));
		assertEquals(0.0F, game.serverPlayer.func_71024_bL().exhaustion, 0);
	}
}
