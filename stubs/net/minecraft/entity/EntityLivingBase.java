// Stands in for the game's EntityLivingBase.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	public boolean elytraFlying;

	public EntityLivingBase(World world, String name) {
		super(world, name);
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/**
	 * Ignores the hand and always reads the main hand; the game can return the off hand.
	 */
	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(EntityEquipmentSlot.MAINHAND, stack);
	}

	public boolean func_184613_cA() {
		return elytraFlying;
	}
}
