// Stand-in for the game's local player.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final List<Component> chat = new ArrayList<>();

    /**
     * Records and prints the message here instead of showing it in the game's chat.
     */
    public void sendSystemMessage(Component message) {
        chat.add(message);
        System.out.println("chat: " + message.getString().replaceAll("§.", "") + message.getSiblings().stream()
                .map(part -> part.getStyle().getClickEvent() instanceof ClickEvent.OpenUrl url ? " -> " + url.uri() : "").reduce("", String::concat));
    }
}
