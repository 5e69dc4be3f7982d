/*
 * Builds the mod's key mappings, each paired with its action, in one static list. The mappings are
 * registered with Forge when the key-mapping registration event fires. The client input handlers
 * read the same list to run the actions. Each toggle action flips a flag on InventoryHUDCommon,
 * copies it into the config and saves. The config key opens the settings screen.
 */
package ralsarix.inventoryhud.forge.keybinds;

import com.mojang.blaze3d.platform.InputConstants;
import ralsarix.inventoryhud.InventoryHUDCommon;
import ralsarix.inventoryhud.gui.config.InventoryConfigScreen;
import ralsarix.inventoryhud.keybinds.KeyAction;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;

public class ForgeKeyBinds {
    /**
     * Shared mutable list; initialize appends five entries each time it runs, so calling it more
     * than once leaves duplicates.
     */
    public static List<KeyAction> keyActionList = new ArrayList<>();

    /**
     * Groups all five mappings under the "inventoryhud" namespace with path "main".
     */
    private static final KeyMapping.Category CATEGORY = new KeyMapping.Category(Identifier.tryBuild("inventoryhud", "main"));

    public static void init() {
        new ForgeKeyBinds();
    }

    private ForgeKeyBinds() {
        // The list is filled before the listener is added, so every mapping exists when the
        // registration event arrives.
        initialize();
        RegisterKeyMappingsEvent.BUS.addListener(this::registerKeyBinding);
    }

    @SubscribeEvent
    public void registerKeyBinding(RegisterKeyMappingsEvent event) {
        for (KeyAction keyAction : keyActionList) {
            // Registers only the mapping; the paired action stays in the list for the input
            // handlers to run.
            event.register(keyAction.getMapping());
        }
    }

    public static void initialize() {
        keyActionList.add(
                new KeyAction(
                        new KeyMapping("key.inventoryhud.toggle", InputConstants.KEY_I, CATEGORY),
                        () -> {
                            // The new state is also saved as the default, so it carries over to
                            // later sessions.
                            InventoryHUDCommon.isActive = !InventoryHUDCommon.isActive;
                            InventoryHUDCommon.getConfig().setByDefault(InventoryHUDCommon.isActive);
                            InventoryHUDCommon.saveConfig();
                        }
                )
        );

        keyActionList.add(
                new KeyAction(
                        new KeyMapping("key.inventoryhud.openconfig", InputConstants.KEY_O, CATEGORY),
                        () -> Minecraft.getInstance().gui.setScreen(new InventoryConfigScreen(true))
                )
        );

        keyActionList.add(
                new KeyAction(
                        new KeyMapping("key.inventoryhud.togglepot", InputConstants.UNKNOWN.getValue(), CATEGORY),
                        () -> {
                            // Same flip-store-save pattern as the toggle key, applied to the
                            // potion flag and setPotions.
                            InventoryHUDCommon.potionHUD = !InventoryHUDCommon.potionHUD;
                            InventoryHUDCommon.getConfig().setPotions(InventoryHUDCommon.potionHUD);
                            InventoryHUDCommon.saveConfig();
                        }
                )
        );

        keyActionList.add(
                new KeyAction(
                        new KeyMapping("key.inventoryhud.togglearm", InputConstants.UNKNOWN.getValue(), CATEGORY),
                        () -> {
                            // Same flip-store-save pattern, applied to the armor flag and
                            // setArmorDamage.
                            InventoryHUDCommon.armorHUD = !InventoryHUDCommon.armorHUD;
                            InventoryHUDCommon.getConfig().setArmorDamage(InventoryHUDCommon.armorHUD);
                            InventoryHUDCommon.saveConfig();
                        }
                )
        );

        keyActionList.add(
                new KeyAction(
                        new KeyMapping("key.inventoryhud.toggleall", InputConstants.UNKNOWN.getValue(), CATEGORY),
                        () -> {
                            // turn everything off if anything is on, otherwise turn everything on
                            boolean result = !(InventoryHUDCommon.armorHUD || InventoryHUDCommon.potionHUD || InventoryHUDCommon.isActive);
                            // Example: armor on and the others off gives result false, turning all
                            // three off; only when all three are off does result become true and
                            // turn them all on.
                            InventoryHUDCommon.isActive = result;
                            InventoryHUDCommon.potionHUD = result;
                            InventoryHUDCommon.armorHUD = result;
                            InventoryHUDCommon.getConfig().setArmorDamage(result);
                            InventoryHUDCommon.getConfig().setPotions(result);
                            InventoryHUDCommon.getConfig().setByDefault(result);
                            InventoryHUDCommon.saveConfig();
                        }
                )
        );
    }
}
