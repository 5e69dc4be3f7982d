/*
 * Sets the mod up when Forge constructs it. The instance is recorded first. A dedicated server
 * stops there, while a client loads the runtime flags from the settings, registers the key binds
 * and client events, and subscribes the update notice to entity joins.
 */
package ralsarix.inventoryhud.forge;

import ralsarix.inventoryhud.InventoryHUDCommon;
import ralsarix.inventoryhud.forge.events.ForgeClientEvents;
import ralsarix.inventoryhud.forge.events.ForgeUpdateNotification;
import ralsarix.inventoryhud.forge.keybinds.ForgeKeyBinds;
import ralsarix.inventoryhud.platform.PlatformHelper;

import java.util.function.Consumer;

import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's entry point, constructed by Forge. Only a client sets up the HUD's parts.
 */
@Mod("inventoryhud")
public class InventoryHUDForge {
    private static InventoryHUDForge instance;
    private Consumer<EntityJoinLevelEvent> updateListener;

    public InventoryHUDForge() {
        instance = this;
        if (PlatformHelper.INSTANCE.isDedicatedServer()) return;
        InventoryHUDCommon.init();
        ForgeKeyBinds.init();
        new ForgeClientEvents();
        // The returned handle is kept so that unregisterUpdateListener can take this exact
        // listener off the bus.
        updateListener = EntityJoinLevelEvent.BUS.addListener(new ForgeUpdateNotification()::onPlayerJoin);
    }

    public static InventoryHUDForge getInstance() {
        return instance;
    }

    public void unregisterUpdateListener() {
        EntityJoinLevelEvent.BUS.removeListener(updateListener);
    }
}
