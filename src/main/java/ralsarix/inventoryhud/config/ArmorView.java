package ralsarix.inventoryhud.config;

/**
 * How the armor HUD shows each piece's wear.
 */
public enum ArmorView {
    /**
     * PERCENTAGE is the default armView in ForgeConfig.
     */
    PERCENTAGE,
    DURABILITY,
    DURABILITY_MAX,
    NONE
}
