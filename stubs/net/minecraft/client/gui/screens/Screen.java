// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<Button> renderables = new ArrayList<>();
    private final Component title;
    protected int width;

    protected Screen(Component title) { this.title = title; }

    public final void init(int width) {
        this.width = width;
        renderables.clear();
        init();
    }

    protected void init() {}
    protected void addRenderableWidget(Button button) { renderables.add(button); }
    /**
     * Only key 256 is handled here, by closing; the game's screen handles more keys.
     */
    public void keyPressed(KeyEvent event) { if (event.key() == 256) onClose(); }
    public void onClose() { Minecraft.getInstance().gui.setScreen(null); }
    public Component getTitle() { return title; }
}
