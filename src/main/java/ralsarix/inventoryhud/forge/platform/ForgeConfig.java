/*
 * Keeps every option as a field with its default, fills the fields from inventoryhud.json in the
 * platform's config folder when built, and writes all of them back on save. Lombok generates the
 * getters and setters that ConfigAccess calls, and Gson uses the field names as JSON keys, as in
 * "invHal": "RIGHT".
 */
package ralsarix.inventoryhud.forge.platform;

import ralsarix.inventoryhud.InventoryHUDCommon;
import ralsarix.inventoryhud.config.ArmorView;
import ralsarix.inventoryhud.platform.ConfigAccess;
import ralsarix.inventoryhud.platform.PlatformHelper;
import ralsarix.inventoryhud.utils.WidgetAligns.HAlign;
import ralsarix.inventoryhud.utils.WidgetAligns.VAlign;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import lombok.Getter;
import lombok.Setter;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The settings as JSON in the config folder. Each field is an option with a getter and setter;
 * lombok.config keeps "get" on booleans.
 */
@Getter
@Setter
public class ForgeConfig implements ConfigAccess {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private boolean byDefault = true, armorDamage = true, potions = true, animatedInv = true;
    private boolean invMini, invVert, invWithDebug, hideBackground, keepNotifying;
    private int xPos, yPos, invAlpha = 100;
    private String lastNotifiedVersion = "";
    private VAlign invValign = VAlign.BOTTOM;
    private HAlign invHalign = HAlign.CENTER;
    private int helmPosX, helmPosY, chestPosX, chestPosY, legPosX, legPosY, bootPosX, bootPosY;
    private int mainPosX, mainPosY, offPosX, offPosY, arrPosX, arrPosY, invPosX, invPosY;
    private VAlign helmVal = VAlign.TOP, chestVal = VAlign.TOP, legVal = VAlign.TOP, bootVal = VAlign.TOP;
    private VAlign mainVal = VAlign.TOP, offVal = VAlign.TOP, arrVal = VAlign.TOP, invVal = VAlign.TOP;
    private HAlign helmHal = HAlign.LEFT, chestHal = HAlign.LEFT, legHal = HAlign.LEFT, bootHal = HAlign.LEFT;
    private HAlign mainHal = HAlign.LEFT, offHal = HAlign.LEFT, arrHal = HAlign.LEFT, invHal = HAlign.LEFT;
    private boolean showArmor = true, showMain = true, showOff = true, showArrows = true, showInv = true;
    private boolean showEmpty, moveAll, showCount = true;
    private boolean armBars, armWithDebug, showArrowsWithoutWeapon;
    private int xArmPos, yArmPos, armAbove, armScale = 100;
    private VAlign armValign = VAlign.BOTTOM;
    private HAlign armHalign = HAlign.LEFT;
    private ArmorView armView = ArmorView.PERCENTAGE;
    private boolean potionLevels = true, potMini, potHor, showHiddenEffects, potWithDebug;
    private int xPotionPos, yPotionPos, potAlpha = 100, potGap = 2, barDuration = 200;
    private VAlign potValign = VAlign.TOP;
    private HAlign potHalign = HAlign.RIGHT;
    private List<String> effectsBlacklist = new ArrayList<>();

    public ForgeConfig() {
        // Without a file every field keeps its initialiser, and no file is made until save.
        if (Files.exists(file())) {
            // The InstanceCreator hands Gson this object, so fromJson writes the file's values
            // into these fields instead of making a new config; Gson skips keys that match no
            // field.
            try (Reader reader = Files.newBufferedReader(file())) {
                // Options missing from the file keep their defaults.
                new GsonBuilder().registerTypeAdapter(ForgeConfig.class, (InstanceCreator<ForgeConfig>) type -> this)
                        .create().fromJson(reader, ForgeConfig.class);
            } catch (IOException e) {
                // A failed read is only logged, so construction still finishes with the fields as
                // they stand.
                InventoryHUDCommon.log(e.getMessage());
            }
        }
    }

    private static Path file() {
        return PlatformHelper.INSTANCE.getConfigDir().resolve("inventoryhud.json");
    }

    @Override
    public void save() {
        try {
            // The config folder may not exist yet on a first save.
            Files.createDirectories(file().getParent());
            // Every field is written, defaults included, and the write replaces the whole file in
            // UTF-8.
            Files.writeString(file(), GSON.toJson(this));
        } catch (IOException e) {
            // A failed write is only logged; memory keeps the new values, but the next start reads
            // the older file.
            InventoryHUDCommon.log(e.getMessage());
        }
    }
}
