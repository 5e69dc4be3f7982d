// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityEquipment;

/**
 * Needs no level or profile here, unlike the game's Player.
 */
public class Player {
    private final Inventory inventory = new Inventory(this, new EntityEquipment());

    public Inventory getInventory() { return inventory; }
}
