/*
 * Routes Forge client key presses, mouse presses and player ticks into the shared key actions and
 * into an inventory pickup animation. Key and mouse input is ignored while any screen is open or
 * when the action is not a press. Accepted input is rebuilt as a platform-neutral event and
 * offered to each key action in list order. On client player ticks, while animation is on, a
 * snapshot copy of the player's inventory is compared with the live one whenever its change
 * counter moves. Grown or newly filled main-inventory slots then get a pop time, and logging in
 * clears the snapshot so the next tick rebuilds it.
 */
package ralsarix.inventoryhud.forge.events;

import com.mojang.blaze3d.platform.InputConstants;
import ralsarix.inventoryhud.forge.keybinds.ForgeKeyBinds;
import ralsarix.inventoryhud.gui.InventoryGui;
import ralsarix.inventoryhud.keybinds.KeyAction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.world.entity.EntityEquipment;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;

public class ForgeClientEvents {
    private final Minecraft mc;
    /**
     * Copy of the inventory as of the last handled change; null until the first qualifying tick
     * after construction or login.
     */
    private Inventory pInv;
    /**
     * -1 makes the first tick after a snapshot rebuild run one comparison, which finds nothing if
     * the inventory is unchanged.
     */
    private int lastTimesChanged = -1;

    public ForgeClientEvents() {
        this.mc = Minecraft.getInstance();
        InputEvent.Key.BUS.addListener(this::onKeyInput);
        InputEvent.MouseButton.Pre.BUS.addListener(this::onMouseInput);
        ClientPlayerNetworkEvent.LoggingIn.BUS.addListener(this::onEnter);
        TickEvent.PlayerTickEvent.Post.BUS.addListener(this::onInventory);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        if (mc.gui.screen() != null) return;

        if (event.getAction() != InputConstants.PRESS) return;

        // converts to fabric style for using KeyAction
        for (KeyAction keyAction : ForgeKeyBinds.keyActionList) {
            // Stops at the first action whose keyDown returns true, so an earlier list entry wins
            // when two actions share a key.
            if (keyAction.keyDown(
                            new KeyEvent(event.getKey(), event.getScanCode(), event.getModifiers())
            )) return;
        }
    }

    @SubscribeEvent
    public void onMouseInput(InputEvent.MouseButton.Pre event) {
        if (mc.gui.screen() != null) return;

        if (event.getAction() != InputConstants.PRESS) return;

        for (KeyAction keyAction : ForgeKeyBinds.keyActionList) {
            // Cursor position is passed as 0,0; only the button and modifiers are forwarded.
            if (
                    keyAction.mouseDown(
                            new MouseButtonEvent(
                                    0,
                                    0,
                                    new MouseButtonInfo(
                                            event.getButton(),
                                            event.getModifiers()
                                            )
                            )
                    )) return;
        }
    }

    @SubscribeEvent
    public void onEnter(ClientPlayerNetworkEvent.LoggingIn event) {
        this.pInv = null;
    }

    @SubscribeEvent
    public void onInventory(TickEvent.PlayerTickEvent.Post event) {
        if (!InventoryGui.animated)
            return;

        // check for correct side.
        if (event.side().equals(LogicalSide.SERVER))
            return;
        // check for player.
        if (event.player() != mc.player)
            return;

        if (this.pInv == null) {
            // The first tick only builds the snapshot and returns, so items already held at login
            // do not animate.
            this.pInv = new Inventory(event.player(), new EntityEquipment());
            pInv.replaceWith(event.player().getInventory());
            lastTimesChanged = -1;
            return;
        }

        if (event.player().getInventory().getTimesChanged() != lastTimesChanged) {
            lastTimesChanged = event.player().getInventory().getTimesChanged();
            // animate main inventory slots whose stack grew or got newly filled
            for (int i = 9; i < 36; i++) {
                ItemStack cItem = event.player().getInventory().getItem(i);
                ItemStack pItem = pInv.getItem(i);
                // Example: 3 arrows growing to 5 in the same slot pops, and an empty slot gaining
                // a stack pops; a shrinking stack or a different item replacing one does not.
                if ((cItem.getItem().equals(pItem.getItem()) && cItem.getCount() > pItem.getCount())
                        || (!cItem.getItem().equals(Items.AIR) && pItem.getItem().equals(Items.AIR))) {
                    event.player().getInventory().getItem(i).setPopTime(5);
                }
            }
            // Refreshed after the scan so the next change is measured against this state.
            pInv.replaceWith(event.player().getInventory());
        }
    }
}
