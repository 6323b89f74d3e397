// Stands in for the game's ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	public final String variant;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		super(location.domain, location.path);
		// Kept as given; the game lower-cases the variant.
		this.variant = variant;
	}
}
