// Stand-in for the game's player Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.entity.EntityEquipment;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    private int timesChanged;

    /**
     * Player and equipment are ignored here; the game's inventory keeps both.
     */
    public Inventory(Player player, EntityEquipment equipment) { Arrays.fill(items, ItemStack.EMPTY); }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
        timesChanged++;
    }

    public void replaceWith(Inventory other) { System.arraycopy(other.items, 0, items, 0, items.length); }

    public int getTimesChanged() { return timesChanged; }
}
