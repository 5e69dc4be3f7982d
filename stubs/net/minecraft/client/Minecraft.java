// Stand-in for the game client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Gui gui = new Gui();
    public LocalPlayer player;

    public static Minecraft getInstance() { return INSTANCE; }

    public static class Gui {
        private Screen screen;

        public Screen screen() { return screen; }

        public void setScreen(Screen screen) {
            this.screen = screen;
            // Always width 427 here; the game passes the window's scaled size.
            if (screen != null) screen.init(427);
        }
    }
}
