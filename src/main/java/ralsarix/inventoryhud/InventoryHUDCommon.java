package ralsarix.inventoryhud;

import ralsarix.inventoryhud.gui.InventoryGui;
import ralsarix.inventoryhud.platform.ConfigAccess;

import java.util.logging.Logger;

/**
 * Platform-independent state: the runtime HUD flags and access to the settings.
 */
public class InventoryHUDCommon {
    private static final Logger LOGGER = Logger.getLogger("inventoryhud");

    public static boolean isActive;
    public static boolean potionHUD;
    public static boolean armorHUD;

    // Sets the runtime flags from the saved settings.
    public static void init() {
        // Calling init again resets every flag to its saved setting, dropping any runtime change
        // not yet written through the config.
        isActive = getConfig().getByDefault();
        potionHUD = getConfig().getPotions();
        armorHUD = getConfig().getArmorDamage();
        InventoryGui.animated = getConfig().getAnimatedInv();
    }

    public static ConfigAccess getConfig() {
        // Always the one ConfigAccess.INSTANCE, so saveConfig writes whatever the setters changed.
        return ConfigAccess.INSTANCE;
    }

    public static void saveConfig() {
        getConfig().save();
    }

    public static void log(String message) {
        LOGGER.info(message);
    }
}
