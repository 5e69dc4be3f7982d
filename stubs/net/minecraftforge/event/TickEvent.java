// Stand-in for Forge's tick events.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent {
    public static class PlayerTickEvent {
        public record Post(LogicalSide side, Player player) {
            public static final EventBus<Post> BUS = new EventBus<>();
        }
    }
}
