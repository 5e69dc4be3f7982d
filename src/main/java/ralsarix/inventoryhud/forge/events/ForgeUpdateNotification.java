/*
 * Waits for the local player to join a level, then reads the Forge version check result for this
 * mod. If that result is outdated and shouldNotify agrees, it posts a chat message with a
 * clickable link to the update URL. It then stores the target version as the last notified one and
 * saves the config. Once the local player has joined, unregisterUpdateListener is called whatever
 * the outcome.
 */
package ralsarix.inventoryhud.forge.events;

import ralsarix.inventoryhud.InventoryHUDCommon;
import ralsarix.inventoryhud.forge.InventoryHUDForge;
import ralsarix.inventoryhud.references.Translation;

import java.net.URI;
import java.net.URISyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.VersionChecker;

import org.apache.maven.artifact.versioning.ComparableVersion;

public class ForgeUpdateNotification {

    @SubscribeEvent
    public void onPlayerJoin(EntityJoinLevelEvent event) {
        // Other entities joining are ignored, so nothing happens until the local player's own join
        // event.
        if (event.getEntity() == Minecraft.getInstance().player) {
            VersionChecker.CheckResult result =
                    VersionChecker.getResult(
                            ModList.getModContainerByObject(InventoryHUDForge.getInstance()).orElseThrow().getModInfo());
            // Both the OUTDATED status and the shouldNotify check must pass before any message is
            // built.
            if (result.status().equals(VersionChecker.Status.OUTDATED) && shouldNotify(result.target())) {
                try {
                    MutableComponent text = Component.literal(ChatFormatting.GRAY + "[" + ChatFormatting.GREEN + "InventoryHUD+" + ChatFormatting.GRAY + "] " + ChatFormatting.WHITE + Translation.UPDATE.getString());
                    // A URL that fails to parse throws here, before sending, so no message goes
                    // out, the last notified version stays unchanged and only the error text is
                    // logged.
                    ClickEvent clickEvent = new ClickEvent.OpenUrl(new URI(result.url()));
                    MutableComponent link = Component.literal("[" + ChatFormatting.YELLOW + Translation.UPDATE_CLICK.getString() + ChatFormatting.WHITE + "]");
                    link.setStyle(link.getStyle().withClickEvent(clickEvent));
                    text.append(link);
                    ((LocalPlayer) event.getEntity()).sendSystemMessage(text);
                    InventoryHUDCommon.getConfig().setLastNotifiedVersion(result.target().toString());
                    InventoryHUDCommon.saveConfig();
                } catch (URISyntaxException e) {
                    InventoryHUDCommon.log(e.getMessage());
                }
            }
            // Runs whether or not a message was sent.
            InventoryHUDForge.getInstance().unregisterUpdateListener();
        }
    }

    private boolean shouldNotify(ComparableVersion version) {
        // A null target gives nothing to compare against, so no notice.
        if (version == null) return false;
        ComparableVersion lastNotified = new ComparableVersion(InventoryHUDCommon.getConfig().getLastNotifiedVersion());
        // Example: a target of 1.10 against a last notified 1.9 compares greater, so it notifies;
        // a target equal to the stored version notifies only when keepNotifying is set.
        return version.compareTo(lastNotified) > 0 || InventoryHUDCommon.getConfig().getKeepNotifying();
    }
}
