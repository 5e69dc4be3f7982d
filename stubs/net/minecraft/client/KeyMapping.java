// Stand-in for the game's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants.Key;
import com.mojang.blaze3d.platform.InputConstants.Type;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final Category category;
    private Key key;
    private int clickCount;

    public record Category(Identifier id) {}

    public KeyMapping(String name, int keyCode, Category category) {
        this.name = name;
        this.key = new Key(Type.KEYSYM, keyCode);
        this.category = category;
        ALL.add(this);
    }

    public static void click(Key key) { ALL.stream().filter(m -> m.key.equals(key)).forEach(m -> m.clickCount++); }
    public boolean consumeClick() { if (clickCount == 0) return false; clickCount--; return true; }
    public boolean matches(KeyEvent event) { return key.equals(new Key(Type.KEYSYM, event.key())); }
    public boolean matchesMouse(MouseButtonEvent event) { return key.equals(new Key(Type.MOUSE, event.buttonInfo().button())); }
    /**
     * In this stub the new key counts for click at once; the game's click finds mappings through a
     * lookup that resetMapping rebuilds.
     */
    public void setKey(Key key) { this.key = key; }
    public Key getKey() { return key; }
    public String getName() { return name; }
    public Category getCategory() { return category; }
}
