package mods.giantnuker.wings;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Two wings on the back: folded when standing, spread while gliding, spread and flapping while
 * hovering.
 */
@SideOnly(Side.CLIENT)
public class ModelWings extends ModelBase {
	private final ModelRenderer leftWing = new ModelRenderer(this, 22, 0);
	private final ModelRenderer rightWing = new ModelRenderer(this, 22, 0);

	public ModelWings() {
		leftWing.func_78790_a(-10.0F, 0.0F, 0.0F, 10, 20, 2, 1.0F);
		leftWing.func_78793_a(5.0F, 0.0F, 0.0F);
		rightWing.field_78809_i = true;
		rightWing.func_78790_a(0.0F, 0.0F, 0.0F, 10, 20, 2, 1.0F);
		rightWing.func_78793_a(-5.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		leftWing.func_78785_a(scale);
		rightWing.func_78785_a(scale);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
		// Folded: tilted 15 degrees back and held close to the body.
		float pitch = 0.2617994F;
		float spread = 0.2617994F;
		if (entity instanceof EntityPlayer && WingsMod.getStateForPlayer((EntityPlayer) entity) == FlightState.HOVERING) {
			// Spread level, flapping up and down by the bobbing value, or held still with lazy hover.
			pitch = 0.34906584F;
			spread = 1.5707964F + (WingsConfig.lazyHover ? WingsMod.renderHoverLazy : WingsMod.renderHoverVal);
		} else if (entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_184613_cA()) {
			pitch = 0.34906584F;
			spread = 1.3F;
		}
		leftWing.field_78795_f = pitch;
		leftWing.field_78808_h = -spread;
		rightWing.field_78795_f = pitch;
		rightWing.field_78808_h = spread;
	}
}
