/*
 * Names each text the mod shows by its language-file key and looks it up through the game's I18n.
 */
package ralsarix.inventoryhud.references;

import net.minecraft.client.resources.language.I18n;

/**
 * The mod's translation keys, resolved through the game's language files.
 */
public enum Translation {
    UPDATE("inventoryhud.update"),
    UPDATE_CLICK("inventoryhud.update.click"),
    CONFIG_TITLE("inventoryhud.config.title"),
    CONFIG_HUD("inventoryhud.config.hud"),
    CONFIG_POTIONS("inventoryhud.config.potions"),
    CONFIG_ARMOR("inventoryhud.config.armor"),
    CONFIG_ANIMATED("inventoryhud.config.animated"),
    CONFIG_KEEP_NOTIFYING("inventoryhud.config.keepNotifying"),
    ON("inventoryhud.config.on"),
    OFF("inventoryhud.config.off"),
    DONE("inventoryhud.config.done");

    private final String key;

    Translation(String key) {
        this.key = key;
    }

    public String getString() {
        // Looked up on every call rather than stored, so the text follows the language in use at
        // that moment.
        return I18n.get(key);
    }
}
