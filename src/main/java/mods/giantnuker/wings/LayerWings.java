/*
 * Client-side render layer that draws the wing model on any living entity that either has the
 * permanent-wings capability flag or wears the wings item in its chest slot. Each frame it picks
 * one texture: the broken one when the chest stack fails ItemDetatchableWings.isUsable, otherwise
 * a texture from the player when one is available, a special one for a single named player, or the
 * default. It then poses and draws ModelWings inside a pushed matrix with blending on, and adds an
 * extra LayerArmorBase pass when the chest stack passes func_77948_v.
 */
package mods.giantnuker.wings;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerWings implements LayerRenderer<EntityLivingBase> {
    /**
     * Used only for one hard-coded player name.
     */
    private static final ResourceLocation TEXTURE_Giant = new ResourceLocation("wings:textures/wings_examplepilot.png");
    private static final ResourceLocation TEXTURE_WINGS = new ResourceLocation("wings:textures/wings.png");
    private static final ResourceLocation TEXTURE_BROKEN = new ResourceLocation("wings:textures/wings_broken.png");
    protected final RenderLivingBase<?> renderPlayer;
    private final ModelWings modelWings = new ModelWings();

    public LayerWings(RenderLivingBase<?> renderer)
    {
        this.renderPlayer = renderer;
    }

    public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        ItemStack itemstack = entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST);
        WingsCapability cap = entitylivingbaseIn.getCapability(WingsCapability.Provider.WINGS_CAP, null);
        // Permanent-wing holders pass this test too, yet the texture choice below still reads
        // whatever stack is in the chest slot.
        if (cap.hasWings() || entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == WingsMod.wings)
        {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179147_l();

            // With source factor ONE and destination factor ZERO, drawn pixels replace what is
            // behind them instead of mixing with it.
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

            if (ItemDetatchableWings.isUsable(entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST)))
            {
                if (entitylivingbaseIn instanceof AbstractClientPlayer)
                {
                    AbstractClientPlayer abstractclientplayer = (AbstractClientPlayer)entitylivingbaseIn;

                    // Textures supplied by the player come first, in this order; the second one
                    // also needs the CAPE model part to be shown.
                    if (abstractclientplayer.func_184833_s() && abstractclientplayer.func_184834_t() != null)
                    {
                        this.renderPlayer.func_110776_a(abstractclientplayer.func_184834_t());
                    }
                    else if (abstractclientplayer.func_152122_n() && abstractclientplayer.func_110303_q() != null && abstractclientplayer.func_175148_a(EnumPlayerModelParts.CAPE))
                    {
                        this.renderPlayer.func_110776_a(abstractclientplayer.func_110303_q());
                    }
                    else if (abstractclientplayer.func_70005_c_().equals("ExamplePilot"))
                    {
                        this.renderPlayer.func_110776_a(TEXTURE_Giant);
                    }
                    else
                    {
                        this.renderPlayer.func_110776_a(TEXTURE_WINGS);
                    }
                }
                else
                {
                    // Entities that are not client players always get the default texture.
                    this.renderPlayer.func_110776_a(TEXTURE_WINGS);
                }
            }
            else
            {
                this.renderPlayer.func_110776_a(TEXTURE_BROKEN);
            }

            // This push is matched by the pop at the end, so the 0.125 offset along z applies to
            // this layer only.
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, 0.0F, 0.125F);
            this.modelWings.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entitylivingbaseIn);
            this.modelWings.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // The extra LayerArmorBase pass reuses the same model and pose inputs, drawn over the
            // wings just rendered.
            if (itemstack.func_77948_v())
            {
                LayerArmorBase.func_188364_a(this.renderPlayer, entitylivingbaseIn, this.modelWings, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            }

            GlStateManager.func_179084_k();
            // Pops the matrix pushed before the offset.
            GlStateManager.func_179121_F();
        }
    }

    public boolean func_177142_b()
    {
        return false;
    }
}
