// Stands in for the game's RenderLivingBase.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderLivingBase<T extends EntityLivingBase> {
	private final List<LayerRenderer<?>> layers = new ArrayList<>();

	public void func_110776_a(ResourceLocation location) {
		// Logs, not binds, the texture.
		boolean found = getClass().getResource("/assets/" + location.domain + "/" + location.path) != null;
		GlStateManager.LOG.add("texture " + location + (found ? "" : " (missing)"));
	}

	public boolean func_177094_a(LayerRenderer<?> layer) {
		return layers.add(layer);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void render(T entity) {
		// Motion arguments are zero, unlike the game.
		for (LayerRenderer layer : layers)
			layer.func_177141_a(entity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
	}
}
