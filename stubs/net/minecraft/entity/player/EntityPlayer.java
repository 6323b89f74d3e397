// Stands in for the game's EntityPlayer.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final FoodStats foodStats = new FoodStats();
	public final List<String> messages = new ArrayList<>();

	public EntityPlayer(World world, String name) {
		super(world, name);
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public void func_146105_b(ITextComponent text, boolean actionBar) {
		messages.add(text.toString());
	}

	/**
	 * Always true, unlike the game, which reads the player's skin part settings.
	 */
	public boolean func_175148_a(EnumPlayerModelParts part) {
		return true;
	}
}
