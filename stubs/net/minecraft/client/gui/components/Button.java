// Stand-in for the game's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;
    private Component message;

    public interface OnPress { void onPress(Button button); }

    /**
     * Position and size are dropped here; the game's button keeps them.
     */
    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public void onPress() { onPress.onPress(this); }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
}
