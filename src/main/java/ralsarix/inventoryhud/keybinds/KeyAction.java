/*
 * Binds one KeyMapping to a Runnable and fires it from key events, mouse button events or queued
 * clicks; each entry returns true only when the action ran.
 */
package ralsarix.inventoryhud.keybinds;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;

public class KeyAction {
    private KeyMapping key;
    private Runnable action;

    public KeyAction(KeyMapping key, Runnable action) {
        this.key = key;
        this.action = action;
    }

    public boolean keyDown(KeyEvent keyEvent) {
        if(!key.matches(keyEvent)) {
            return false;
        }

        action.run();
        return true;
    }

    /**
     * Each call drains at most one queued click, so callers that want every press must loop until
     * it returns false.
     */
    public boolean consume() {
        if(key.consumeClick()) {
            action.run();
            return true;
        }

        return false;
    }

    public boolean mouseDown(MouseButtonEvent mouse) {
        if (!key.matchesMouse(mouse)) return false;
        action.run();
        return true;
    }

    public KeyMapping getMapping() {
        return key;
    }
}
