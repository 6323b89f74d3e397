/*
 * Per-player boolean capability recording whether a player has permanent wings. Storage turns the
 * flag into an integer tag and back, Provider owns one instance per entity and routes its NBT
 * through that Storage, and Implementation is the plain holder, which starts at false.
 */
package mods.giantnuker.wings;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public interface WingsCapability {
	public void setWings(boolean wings);

	public boolean hasWings();
	
	public static class Storage implements Capability.IStorage<WingsCapability> {
		@Override
		public void readNBT(Capability<WingsCapability> capability, WingsCapability instance, EnumFacing side, NBTBase nbt) {
			// Any nonzero integer reads as true; the tag must be an NBTTagInt or the cast fails.
			instance.setWings(((NBTTagInt) nbt).func_150287_d() != 0);
		}

		@Override
		public NBTBase writeNBT(Capability<WingsCapability> capability, WingsCapability instance, EnumFacing side) {
			return new NBTTagInt(instance.hasWings() ? 1 : 0);
		}
	}

	public static class Provider implements ICapabilitySerializable<NBTBase> {
		@CapabilityInject(WingsCapability.class)
		public static final Capability<WingsCapability> WINGS_CAP = null;

		/**
		 * Created when the Provider is constructed, so WINGS_CAP must already be injected by then.
		 */
		private WingsCapability instance = WINGS_CAP.getDefaultInstance();

		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
			// Any other capability gets null.
			return capability == WINGS_CAP ? WINGS_CAP.cast(instance) : null;
		}

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
			return capability == WINGS_CAP;
		}

		@Override
		public void deserializeNBT(NBTBase nbt) {
			// Reading and writing both go through the registered Storage with a null side.
			WINGS_CAP.getStorage().readNBT(WINGS_CAP, instance, null, nbt);
		}

		@Override
		public NBTBase serializeNBT() {
			return WINGS_CAP.getStorage().writeNBT(WINGS_CAP, instance, null);
		}
	}

	public static class Implementation implements WingsCapability {
		boolean wings = false;

		@Override
		public void setWings(boolean wings) {
			this.wings = wings;
		}

		@Override
		public boolean hasWings() {
			return wings;
		}
	}
}
