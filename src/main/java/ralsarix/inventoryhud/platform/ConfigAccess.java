/*
 * Declares every persisted HUD setting as a getter and setter pair, grouped into base, armor and
 * potion options, and resolves one platform implementation through ServiceLoader into INSTANCE.
 * Callers read and write values through INSTANCE. The interface fixes only the value types, so
 * storage, defaults and ranges belong to the implementation.
 */
package ralsarix.inventoryhud.platform;

import ralsarix.inventoryhud.config.ArmorView;
import ralsarix.inventoryhud.utils.WidgetAligns;

import java.util.List;
import java.util.ServiceLoader;

public interface ConfigAccess {
    /**
     * Resolved once, when the interface is initialized. findFirst takes the first provider
     * registered under META-INF/services. If there is none, orElseThrow throws
     * NoSuchElementException, which surfaces as an initialization error on the first access to
     * INSTANCE.
     */
    ConfigAccess INSTANCE = ServiceLoader.load(ConfigAccess.class).findFirst().orElseThrow();

    /**
     * Every option has the same shape: a getter returning the current value and a setter taking
     * the new one, named alike so an implementation can map them one to one.
     */
    boolean getByDefault();
    void setByDefault(boolean b);



    // --- BASE OPTIONS ---

    boolean getArmorDamage();
    void setArmorDamage(boolean b);

    boolean getPotions();
    void setPotions(boolean b);

    boolean getInvMini();
    void setInvMini(boolean b);

    boolean getInvVert();
    void setInvVert(boolean b);

    boolean getInvWithDebug();
    void setInvWithDebug(boolean b);

    boolean getAnimatedInv();
    void setAnimatedInv(boolean b);

    boolean getHideBackground();
    void setHideBackground(boolean b);

    boolean getKeepNotifying();
    void setKeepNotifying(boolean b);

    /**
     * Plain ints with no bounds in the signature, so any clamping of positions or alpha is left to
     * the implementation.
     */
    int getXPos();
    void setXPos(int i);

    int getYPos();
    void setYPos(int i);

    int getInvAlpha();
    void setInvAlpha(int i);

    /**
     * The only option typed as a single String.
     */
    String getLastNotifiedVersion();
    void setLastNotifiedVersion(String s);

    /**
     * Alignment uses the two enums nested in WidgetAligns, with the vertical and horizontal values
     * kept as separate options.
     */
    WidgetAligns.VAlign getInvValign();
    void setInvValign(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getInvHalign();
    void setInvHalign(WidgetAligns.HAlign ha);


    /**
     * Per-slot coordinates come as X and Y pairs for the prefixes Helm, Chest, Leg, Boot, Main,
     * Off, Arr and Inv, so adding a slot means adding both getters and both setters here.
     */
    int getHelmPosX();
    void setHelmPosX(int i);

    int getHelmPosY();
    void setHelmPosY(int i);

    int getChestPosX();
    void setChestPosX(int i);

    int getChestPosY();
    void setChestPosY(int i);

    int getLegPosX();
    void setLegPosX(int i);

    int getLegPosY();
    void setLegPosY(int i);

    int getBootPosX();
    void setBootPosX(int i);

    int getBootPosY();
    void setBootPosY(int i);

    int getMainPosX();
    void setMainPosX(int i);

    int getMainPosY();
    void setMainPosY(int i);

    int getOffPosX();
    void setOffPosX(int i);

    int getOffPosY();
    void setOffPosY(int i);

    int getArrPosX();
    void setArrPosX(int i);

    int getArrPosY();
    void setArrPosY(int i);

    int getInvPosX();
    void setInvPosX(int i);

    int getInvPosY();
    void setInvPosY(int i);


    /**
     * The same eight prefixes each carry a VAlign ending in Val and an HAlign ending in Hal.
     * getInvVal and getInvHal are separate options from the longer-named getInvValign and
     * getInvHalign.
     */
    WidgetAligns.VAlign getHelmVal();
    void setHelmVal(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getHelmHal();
    void setHelmHal(WidgetAligns.HAlign ha);

    WidgetAligns.VAlign getChestVal();
    void setChestVal(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getChestHal();
    void setChestHal(WidgetAligns.HAlign ha);

    WidgetAligns.VAlign getLegVal();
    void setLegVal(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getLegHal();
    void setLegHal(WidgetAligns.HAlign ha);

    WidgetAligns.VAlign getBootVal();
    void setBootVal(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getBootHal();
    void setBootHal(WidgetAligns.HAlign ha);

    WidgetAligns.VAlign getMainVal();
    void setMainVal(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getMainHal();
    void setMainHal(WidgetAligns.HAlign ha);

    WidgetAligns.VAlign getOffVal();
    void setOffVal(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getOffHal();
    void setOffHal(WidgetAligns.HAlign ha);

    WidgetAligns.VAlign getArrVal();
    void setArrVal(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getArrHal();
    void setArrHal(WidgetAligns.HAlign ha);

    WidgetAligns.VAlign getInvVal();
    void setInvVal(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getInvHal();
    void setInvHal(WidgetAligns.HAlign ha);

    /**
     * Visibility toggles; like every boolean option here, the setter takes the full new state
     * rather than flipping the current one.
     */
    boolean getShowArmor();
    void setShowArmor(boolean b);

    boolean getShowMain();
    void setShowMain(boolean b);

    boolean getShowOff();
    void setShowOff(boolean b);

    boolean getShowArrows();
    void setShowArrows(boolean b);

    boolean getShowInv();
    void setShowInv(boolean b);

    boolean getShowEmpty();
    void setShowEmpty(boolean b);

    boolean getMoveAll();
    void setMoveAll(boolean b);

    boolean getShowCount();
    void setShowCount(boolean b);


    // --- ARMOR OPTION ---

    boolean getArmBars();
    void setArmBars(boolean b);

    boolean getArmWithDebug();
    void setArmWithDebug(boolean b);

    boolean getShowArrowsWithoutWeapon();
    void setShowArrowsWithoutWeapon(boolean b);

    int getXArmPos();
    void setXArmPos(int i);

    int getYArmPos();
    void setYArmPos(int i);

    int getArmAbove();
    void setArmAbove(int i);

    int getArmScale();
    void setArmScale(int i);

    WidgetAligns.VAlign getArmValign();
    void setArmValign(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getArmHalign();
    void setArmHalign(WidgetAligns.HAlign ha);

    /**
     * The only option typed with the ArmorView config enum.
     */
    ArmorView getArmView();
    void setArmView(ArmorView av);


    // --- POTION OPTIONS ---

    boolean getPotionLevels();
    void setPotionLevels(boolean b);

    boolean getPotMini();
    void setPotMini(boolean b);

    boolean getPotHor();
    void setPotHor(boolean b);

    boolean getShowHiddenEffects();
    void setShowHiddenEffects(boolean b);

    boolean getPotWithDebug();
    void setPotWithDebug(boolean b);

    int getXPotionPos();
    void setXPotionPos(int i);

    int getYPotionPos();
    void setYPotionPos(int i);

    int getPotAlpha();
    void setPotAlpha(int i);

    int getPotGap();
    void setPotGap(int i);

    int getBarDuration();
    void setBarDuration(int i);

    WidgetAligns.VAlign getPotValign();
    void setPotValign(WidgetAligns.VAlign va);

    WidgetAligns.HAlign getPotHalign();
    void setPotHalign(WidgetAligns.HAlign ha);

    /**
     * The only option that holds a list, made of String values.
     */
    List<String> getEffectsBlacklist();
    void setEffectsBlacklist(List<String> l);

    /**
     * The one member that is not a getter or setter for a single option.
     */
    void save();
}
