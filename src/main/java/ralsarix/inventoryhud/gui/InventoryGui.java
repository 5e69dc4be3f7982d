package ralsarix.inventoryhud.gui;

/**
 * Set from the animatedInv setting by InventoryHUDCommon.init.
 */
public class InventoryGui {
    /**
     * Whether picked-up items pop in the inventory HUD.
     */
    public static boolean animated;
}
