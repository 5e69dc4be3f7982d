// Stand-in for the game's MutableComponent.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent append(Component part) { siblings.add(part); return this; }
    /**
     * Returns nothing here; the game's setStyle returns the component.
     */
    public void setStyle(Style style) { this.style = style; }
    public Style getStyle() { return style; }
    public List<Component> getSiblings() { return siblings; }
    public String getString() { return text + siblings.stream().map(Component::getString).reduce("", String::concat); }
}
