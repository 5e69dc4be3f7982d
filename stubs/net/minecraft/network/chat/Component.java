// Stand-in for the game's chat Component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    static MutableComponent literal(String text) { return new MutableComponent(text); }

    String getString();
    Style getStyle();
    List<Component> getSiblings();
}
