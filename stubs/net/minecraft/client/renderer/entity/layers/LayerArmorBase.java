// Stands in for the game's LayerArmorBase.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;

public abstract class LayerArmorBase {
	public static void func_188364_a(RenderLivingBase<?> renderer, EntityLivingBase entity, ModelBase model, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Only logs the model's name; the game draws the enchantment glint.
		GlStateManager.LOG.add("glint on " + model.getClass().getSimpleName());
	}
}
