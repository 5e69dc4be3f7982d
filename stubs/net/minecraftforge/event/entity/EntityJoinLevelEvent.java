// Stand-in for Forge's EntityJoinLevelEvent.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.bus.EventBus;

/**
 * Player only; Forge's event gives any Entity.
 */
public record EntityJoinLevelEvent(Player getEntity) {
    public static final EventBus<EntityJoinLevelEvent> BUS = new EventBus<>();
}
