/*
 * Drives one game session through the example Host. The mod is started once, then Host gets the
 * same text events a player would send, and the tests check the HUD flags, the saved file, chat
 * notices, the settings screen and item pop times. The tests share that state: the first must run
 * before any other join, so its notice comes from a first join, and the dedicated-server case must
 * run last because it changes the environment.
 */
package ralsarix.inventoryhud;

import static org.junit.jupiter.api.Assertions.*;
import static ralsarix.inventoryhud.InventoryHUDCommon.*;

import example.Host;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.*;
import ralsarix.inventoryhud.forge.InventoryHUDForge;
import ralsarix.inventoryhud.forge.events.ForgeUpdateNotification;
import ralsarix.inventoryhud.forge.keybinds.ForgeKeyBinds;
import ralsarix.inventoryhud.forge.platform.ForgeConfig;
import ralsarix.inventoryhud.gui.InventoryGui;
import ralsarix.inventoryhud.platform.PlatformHelper;
import ralsarix.inventoryhud.utils.WidgetAligns.HAlign;

// One game, started once as the example host does; the update notice needs the first join.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class InventoryHUDTest {
    /**
     * A fresh folder under target for each run, used as the game dir, so no settings file exists
     * at start.
     */
    static Path dir;
    static LocalPlayer player;

    @BeforeAll
    static void start() throws Exception {
        dir = Files.createTempDirectory(Path.of("target"), "run");
        // Set before Host.start so that the config folder lands under dir.
        System.setProperty("forge.gameDir", dir.toString());
        // Each mapping's translated name and key code: 73 and 79 are InputConstants' KEY_I and
        // KEY_O, and -1 is the unbound value used by UNKNOWN.
        assertEquals(List.of("Toggle HUD 73", "Open settings 79", "Toggle potion HUD -1", "Toggle armor HUD -1", "Toggle all HUDs -1"),
                Host.start().stream().map(m -> I18n.get(m.getName()) + " " + m.getKey().getValue()).toList());
        // The player Host.start created, whose chat and inventory the tests read.
        player = Minecraft.getInstance().player;
    }

    static void run(String... lines) {
        // Host.handle only prints and skips a line it can't run, so each test asserts the effects
        // it expects.
        for (String line : lines) Host.handle(line);
    }

    @Test
    @Order(1)
    void startLoadsDefaultsAndFirstJoinTellsOfANewerReleaseOnce() {
        // All four flags come from the defaults, since the settings file was absent.
        assertTrue(isActive && potionHUD && armorHUD && InventoryGui.animated);
        assertEquals("1.0.0", PlatformHelper.INSTANCE.getModVersion());
        // The second join gives no message, because 1.2.0 is now recorded and keepNotifying is
        // off.
        run("update 1.2.0 https://example.org/dl", "join", "join");
        assertEquals(1, player.chat.size());
        var link = player.chat.get(0).getSiblings().get(0);
        assertEquals("https://example.org/dl", ((ClickEvent.OpenUrl) link.getStyle().getClickEvent()).uri().toString());
        // A fresh ForgeConfig reads the file, which shows the version was saved and not only set.
        assertEquals("1.2.0", new ForgeConfig().getLastNotifiedVersion());
    }

    @Test
    void noticeNeedsTheLocalPlayerANewVersionOrKeepNotifyingAndAGoodUrl() {
        ForgeUpdateNotification listener = new ForgeUpdateNotification();
        getConfig().setLastNotifiedVersion("1.2.0");
        // Already told of 1.2.0 and keepNotifying is off, so no message.
        listener.onPlayerJoin(new EntityJoinLevelEvent(player));
        getConfig().setKeepNotifying(true);
        // Not the local player, so no message even with keepNotifying on.
        listener.onPlayerJoin(new EntityJoinLevelEvent(new Player()));
        // keepNotifying repeats the same version, which adds the second chat line.
        listener.onPlayerJoin(new EntityJoinLevelEvent(player));
        getConfig().setKeepNotifying(false);
        // A newer version whose URL can't be parsed, since ^ is not allowed in a URI, gives no
        // message and 1.3.0 is not recorded.
        run("update 1.3.0 bad^url");
        listener.onPlayerJoin(new EntityJoinLevelEvent(player));
        assertEquals(2, player.chat.size());
        assertEquals("1.2.0", getConfig().getLastNotifiedVersion());
    }

    @Test
    void keysAndMouseButtonsToggleTheirHudAndSaveIt() {
        List<Boolean> was = List.of(isActive, potionHUD, armorHUD);
        // 73 is the HUD toggle's default key, the potion and armor toggles are bound to key 80 and
        // mouse 2 before use, and mouse 1 has no mapping, so it changes nothing.
        run("key 73", "bind key.inventoryhud.togglepot KEYSYM 80", "key 80", "bind key.inventoryhud.togglearm MOUSE 2", "mouse 2", "mouse 1");
        assertEquals(was, List.of(!isActive, !potionHUD, !armorHUD));
        ForgeConfig saved = new ForgeConfig();
        // A fresh ForgeConfig shows that each toggle was also saved.
        assertEquals(was, List.of(!saved.getByDefault(), !saved.getPotions(), !saved.getArmorDamage()));
    }

    @Test
    void toggleAllTurnsAllOffIfAnyIsOnElseAllOn() {
        // A single flag left on is enough for toggle-all to turn all three off.
        isActive = potionHUD = false;
        armorHUD = true;
        run("bind key.inventoryhud.toggleall KEYSYM 71", "key 71");
        assertFalse(isActive || potionHUD || armorHUD || new ForgeConfig().getArmorDamage());
        // With all three off, the same key turns them all on.
        run("key 71");
        assertTrue(isActive && potionHUD && armorHUD && new ForgeConfig().getPotions());
    }

    @Test
    void onlyAFirstPressWithNoScreenOpenFiresAtMostOneAction() {
        boolean active = isActive, potions = potionHUD;
        // Posted straight to the bus with actions other than InputConstants.PRESS (1), so neither
        // press toggles anything.
        InputEvent.Key.BUS.post(new InputEvent.Key(73, 0, 0, 0));
        InputEvent.Key.BUS.post(new InputEvent.Key(73, 0, 2, 0));
        // 79 opens the settings screen, so 73 goes to the screen instead of a toggle; 256 then
        // closes it.
        run("key 79", "key 73", "key 256");
        assertEquals(active, isActive);
        // With two mappings on key 73, only the HUD toggle runs and potions stay as they were;
        // rebinding to -1 leaves the potion toggle unbound again.
        run("bind key.inventoryhud.togglepot KEYSYM 73", "key 73", "bind key.inventoryhud.togglepot KEYSYM -1");
        assertEquals(List.of(!active, potions), List.of(isActive, potionHUD));
    }

    @Test
    void consumeRunsTheActionOncePerQueuedClick() {
        // Drains any clicks still queued from earlier tests so that the count starts at zero.
        var toggle = ForgeKeyBinds.keyActionList.get(0);
        while (toggle.consume()) ;
        run("key 73", "key 73");
        int runs = 0;
        while (toggle.consume()) runs++;
        assertEquals(2, runs);
    }

    @Test
    void configScreenButtonsFlipSettingsAndClosingSavesThem() {
        boolean animated = InventoryGui.animated;
        // Button 3 is the fourth added in init, the animation toggle.
        run("key 79", "button 3");
        assertEquals(!animated, InventoryGui.animated);
        // The label now shows the opposite of the old value, read from the screen that is still
        // open.
        assertTrue(Minecraft.getInstance().gui.screen().renderables.get(3).getMessage().getString().endsWith(animated ? "OFF" : "ON"));
        // The file still holds the old value, because nothing is saved until the screen closes.
        assertEquals(animated, new ForgeConfig().getAnimatedInv());
        // Button 5 is Done, which closes the screen and saves.
        run("button 5");
        assertNull(Minecraft.getInstance().gui.screen());
        assertEquals(!animated, new ForgeConfig().getAnimatedInv());
        InventoryGui.animated = true;
    }

    /**
     * Posts an end-of-tick event for the given side and player, but always reads the pop time from
     * the local player's slot.
     */
    static int tickAndPop(LogicalSide side, Player who, int slot) {
        PlayerTickEvent.Post.BUS.post(new PlayerTickEvent.Post(side, who));
        return player.getInventory().getItem(slot).getPopTime();
    }

    @Test
    void grownAndFilledMainSlotsPopAfterTheFirstTick() {
        // The first tick after the join only records the inventory, so nothing pops yet.
        run("join", "slot 12 stone 3", "slot 13 dirt 1");
        assertEquals(0, tickAndPop(LogicalSide.CLIENT, player, 12));
        // Slot 12 grows from 3 to 5 and empty slot 14 is filled, so both pop with 5; slot 13 swaps
        // dirt for sand at the same count and slot 3 gets dirt, and both stay at 0.
        run("slot 12 stone 5", "slot 14 stick 1", "slot 13 sand 1", "slot 3 dirt 4");
        assertEquals(5, tickAndPop(LogicalSide.CLIENT, player, 12));
        assertEquals(List.of(5, 0, 0), List.of(14, 13, 3).stream().map(i -> player.getInventory().getItem(i).getPopTime()).toList());
    }

    @Test
    void noPopWhenOffOnTheServerSideOrForAnotherPlayer() {
        // The tick after the join sets the baseline, so slot 20's stone is the only change.
        run("join", "tick", "slot 20 stone 1");
        InventoryGui.animated = false;
        assertEquals(0, tickAndPop(LogicalSide.CLIENT, player, 20));
        InventoryGui.animated = true;
        assertEquals(0, tickAndPop(LogicalSide.SERVER, player, 20));
        assertEquals(0, tickAndPop(LogicalSide.CLIENT, new LocalPlayer(), 20));
        // Slot 20 still pops here, so the three skipped ticks above did not record the change as
        // seen.
        assertEquals(5, tickAndPop(LogicalSide.CLIENT, player, 20));
    }

    @Test
    void savedSettingsAreReadByTheNextStart() throws Exception {
        getConfig().setInvHal(HAlign.RIGHT);
        saveConfig();
        // A fresh ForgeConfig, built as the next start would build it, reads the saved value back.
        assertEquals(HAlign.RIGHT, new ForgeConfig().getInvHal());
        assertTrue(Files.readString(dir.resolve("config/inventoryhud.json")).contains("\"invHal\": \"RIGHT\""));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void aDedicatedServerSetsUpNoClientParts() {
        // After the switch to a dedicated server the constructor returns before
        // ForgeKeyBinds.init, so the list keeps the five actions from the client start.
        FMLEnvironment.dist = FMLEnvironment.Dist.DEDICATED_SERVER;
        new InventoryHUDForge();
        assertEquals(5, ForgeKeyBinds.keyActionList.size());
    }
}
