/*
 * Creates three key bindings in the shared "wings.keygroup" category, with default keys G, H and
 * Z, and registers them with the client so other code can read them through the static fields.
 */
package mods.giantnuker.wings;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class WingsKeyBinds {

    public static KeyBinding launch;
    public static KeyBinding hover;
    public static KeyBinding slow;
    public static KeyBinding wt;

    /**
     * The fields stay null until this runs; WingsMod.preInit calls it only on the client side.
     */
    public static void init() {
        launch = new KeyBinding("wings.key.launch", Keyboard.KEY_G, "wings.keygroup");
        hover = new KeyBinding("wings.key.hover", Keyboard.KEY_H, "wings.keygroup");
        slow = new KeyBinding("wings.key.slow", Keyboard.KEY_Z, "wings.keygroup");
        ClientRegistry.registerKeyBinding(launch);
        ClientRegistry.registerKeyBinding(hover);
        ClientRegistry.registerKeyBinding(slow);
    }

}
