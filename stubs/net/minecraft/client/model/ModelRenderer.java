// Stands in for the game's ModelRenderer.
package net.minecraft.client.model;

import net.minecraft.client.renderer.GlStateManager;

public class ModelRenderer {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public boolean field_78809_i;
	private int boxes;
	private float pointX;
	private float pointY;
	private float pointZ;

	public ModelRenderer(ModelBase model, int texX, int texY) {
	}

	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
		boxes++;
	}

	public void func_78793_a(float x, float y, float z) {
		pointX = x;
		pointY = y;
		pointZ = z;
	}

	/**
	 * Logs pivot, angles and box count instead of drawing GL geometry like the game.
	 */
	public void func_78785_a(float scale) {
		GlStateManager.LOG.add(String.format("boxes %d at %.1f %.1f %.1f angles %.3f %.3f %.3f%s", boxes, pointX, pointY, pointZ,
				field_78795_f, field_78796_g, field_78808_h, field_78809_i ? " mirrored" : ""));
	}
}
