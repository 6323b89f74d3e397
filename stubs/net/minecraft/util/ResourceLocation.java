// Stands in for the game's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
	public final String domain;
	public final String path;

	/**
	 * Keeps the case as given; the game lower-cases both parts.
	 */
	public ResourceLocation(String domain, String path) {
		this.domain = domain;
		this.path = path;
	}

	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
