// Stands in for Forge's RenderPlayerEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
	private final RenderPlayer renderer;

	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer) {
		super(player);
		this.renderer = renderer;
	}

	public RenderPlayer getRenderer() {
		return renderer;
	}

	/**
	 * Not cancelable here; Forge's Pre event can be cancelled to skip the render.
	 */
	public static class Pre extends RenderPlayerEvent {
		public Pre(EntityPlayer player, RenderPlayer renderer) {
			super(player, renderer);
		}
	}
}
