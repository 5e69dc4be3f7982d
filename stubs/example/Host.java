// Example host standing in for the game and Forge: loads the mod as Forge does, then reads the player's
// events from standard input, one a line, and prints what changed after each.
package example;

import com.mojang.blaze3d.platform.InputConstants.Key;
import com.mojang.blaze3d.platform.InputConstants.Type;
import java.util.List;
import java.util.Scanner;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent.LoggingIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent.PlayerTickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.VersionChecker;
import ralsarix.inventoryhud.InventoryHUDCommon;
import ralsarix.inventoryhud.forge.InventoryHUDForge;

public class Host {
    static final Minecraft MC = Minecraft.getInstance();
    static List<KeyMapping> mappings;

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) handle(in.nextLine());
    }

    public static List<KeyMapping> start() throws Exception {
        ModList.load(InventoryHUDForge.class);
        RegisterKeyMappingsEvent event = new RegisterKeyMappingsEvent();
        RegisterKeyMappingsEvent.BUS.post(event);
        for (KeyMapping m : event.mappings)
            System.out.println(I18n.get("key.category." + m.getCategory().id().getNamespace() + "." + m.getCategory().id().getPath())
                    + ": " + I18n.get(m.getName()) + " = " + m.getKey().type() + " " + m.getKey().getValue() + " (" + m.getName() + ")");
        MC.player = new LocalPlayer();
        System.out.println(state());
        return mappings = event.mappings;
    }

    public static void handle(String line) {
        String before = state();
        String[] w = line.split(" ");
        try {
            switch (w[0]) {
                case "key" -> press(Type.KEYSYM, Integer.parseInt(w[1]));
                case "mouse" -> press(Type.MOUSE, Integer.parseInt(w[1]));
                case "bind" -> mappings.stream().filter(m -> m.getName().equals(w[1])).findFirst().orElseThrow()
                        .setKey(new Key(Type.valueOf(w[2]), Integer.parseInt(w[3])));
                case "slot" -> MC.player.getInventory().setItem(Integer.parseInt(w[1]), new ItemStack(new Item(w[2]), Integer.parseInt(w[3])));
                // Only the post-phase player tick is posted here; the game fires a pre-phase tick
                // as well.
                case "tick" -> PlayerTickEvent.Post.BUS.post(new PlayerTickEvent.Post(LogicalSide.CLIENT, MC.player));
                case "join" -> {
                    LoggingIn.BUS.post(new LoggingIn());
                    EntityJoinLevelEvent.BUS.post(new EntityJoinLevelEvent(MC.player));
                }
                case "update" -> VersionChecker.fetched("inventoryhud", w[1], w[2]);
                case "button" -> MC.gui.screen().renderables.get(Integer.parseInt(w[1])).onPress();
                default -> throw new IllegalArgumentException("unknown event");
            }
        } catch (RuntimeException e) {
            System.out.println("skipped '" + line + "': " + e);
        }
        String after = state();
        if (!after.equals(before)) System.out.println(after);
        for (int slot = 0; slot < 36; slot++) {
            ItemStack stack = MC.player.getInventory().getItem(slot);
            if (stack.getPopTime() > 0) System.out.println("pop: slot " + slot);
            // Pop times are cleared after each event here, so a pop shows for one event only; in
            // the game they count down over ticks.
            stack.setPopTime(0);
        }
    }

    // The game hands a key to the open screen, or else queues its click; Forge's event follows either way.
    static void press(Type type, int code) {
        if (MC.gui.screen() == null) KeyMapping.click(new Key(type, code));
        else if (type == Type.KEYSYM) MC.gui.screen().keyPressed(new KeyEvent(code, 0, 0));
        if (type == Type.KEYSYM) InputEvent.Key.BUS.post(new InputEvent.Key(code, 0, 1, 0));
        else InputEvent.MouseButton.Pre.BUS.post(new InputEvent.MouseButton.Pre(code, 1, 0));
    }

    static String state() {
        Screen screen = MC.gui.screen();
        return "HUD " + InventoryHUDCommon.isActive + ", potions " + InventoryHUDCommon.potionHUD + ", armor " + InventoryHUDCommon.armorHUD
                + ", screen " + (screen == null ? "none" : screen.getTitle().getString()
                + screen.renderables.stream().map(b -> " [" + b.getMessage().getString() + "]").reduce("", String::concat));
    }
}
