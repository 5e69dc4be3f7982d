/*
 * Builds a column of buttons that each flip one boolean setting and relabel themselves, plus a
 * Done button. After each flip the runtime flags are reloaded from the settings, but the file is
 * written only when the screen closes.
 */
package ralsarix.inventoryhud.gui.config;

import ralsarix.inventoryhud.InventoryHUDCommon;
import ralsarix.inventoryhud.platform.ConfigAccess;
import ralsarix.inventoryhud.references.Translation;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * On/off buttons for the settings the mod reads; closing the screen saves them.
 */
public class InventoryConfigScreen extends Screen {
    /**
     * @param inGame whether the screen is opened from the game rather than the mod list
     */
    public InventoryConfigScreen(boolean inGame) {
        super(Component.literal(Translation.CONFIG_TITLE.getString()));
    }

    @Override
    protected void init() {
        // The buttons read and write this shared settings object directly, and the order of the
        // calls below sets each button's row.
        ConfigAccess config = InventoryHUDCommon.getConfig();
        addToggle(Translation.CONFIG_HUD, config::getByDefault, config::setByDefault);
        addToggle(Translation.CONFIG_POTIONS, config::getPotions, config::setPotions);
        addToggle(Translation.CONFIG_ARMOR, config::getArmorDamage, config::setArmorDamage);
        addToggle(Translation.CONFIG_ANIMATED, config::getAnimatedInv, config::setAnimatedInv);
        addToggle(Translation.CONFIG_KEEP_NOTIFYING, config::getKeepNotifying, config::setKeepNotifying);
        addButton(Component.literal(Translation.DONE.getString()), button -> onClose());
    }

    private void addToggle(Translation label, BooleanSupplier value, Consumer<Boolean> set) {
        addButton(label(label, value.getAsBoolean()), button -> {
            set.accept(!value.getAsBoolean());
            // Each flag equals its setting, as the key actions keep them.
            InventoryHUDCommon.init();
            // The value is read again after set, so the label shows what was stored: a setting
            // that was on now shows the off text.
            button.setMessage(label(label, value.getAsBoolean()));
        });
    }

    private void addButton(Component message, Button.OnPress onPress) {
        // Rows are 24 apart starting at y 40, counted from how many buttons already exist: the
        // first sits at 40 and Done, the sixth, at 160.
        addRenderableWidget(new Button(width / 2 - 100, 40 + 24 * renderables.size(), 200, 20, message, onPress));
    }

    private static Component label(Translation label, boolean on) {
        return Component.literal(label.getString() + ": " + (on ? Translation.ON : Translation.OFF).getString());
    }

    @Override
    public void onClose() {
        // Done and any other close both go through here, so both save.
        InventoryHUDCommon.saveConfig();
        super.onClose();
    }
}
