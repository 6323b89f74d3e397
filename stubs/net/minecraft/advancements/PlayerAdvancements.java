// Stands in for the game's PlayerAdvancements.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

public class PlayerAdvancements {
	public final Set<String> granted = new LinkedHashSet<>();

	public boolean func_192750_a(Advancement advancement, String criterion) {
		// Records only; grants no rewards or updates.
		return advancement.criteria.contains(criterion) && granted.add(advancement.id + " " + criterion);
	}
}
