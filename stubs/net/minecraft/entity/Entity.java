// Stands in for the game's Entity.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70122_E;
	public boolean field_70133_I;
	public float field_70143_R;
	public World field_70170_p;
	private final String name;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World world, String name) {
		this.field_70170_p = world;
		this.name = name;
		AttachCapabilitiesEvent event = new AttachCapabilitiesEvent(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = event.getCapabilities();
	}

	/**
	 * Only adds to the motion fields; the game's version also marks the entity airborne.
	 */
	public void func_70024_g(double x, double y, double z) {
		field_70159_w += x;
		field_70181_x += y;
		field_70179_y += z;
	}

	/**
	 * Returns the name given to the constructor; the game derives it from the entity type or a
	 * custom name.
	 */
	public String func_70005_c_() {
		return name;
	}

	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider provider : capabilities.values()) {
			T found = provider.getCapability(capability, facing);
			if (found != null)
				return found;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public NBTTagCompound writeCapabilities() {
		NBTTagCompound tag = new NBTTagCompound();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable)
				tag.func_74782_a(key.toString(), ((INBTSerializable<NBTBase>) provider).serializeNBT());
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void readCapabilities(NBTTagCompound tag) {
		capabilities.forEach((key, provider) -> {
			if (provider instanceof INBTSerializable && tag.func_74764_b(key.toString()))
				((INBTSerializable<NBTBase>) provider).deserializeNBT(tag.func_74781_a(key.toString()));
		});
	}
}
