/*
 * Answers the shared platform questions from Forge: the config folder, whether this is a dedicated
 * server, and the mod's version.
 */
package ralsarix.inventoryhud.forge.platform;

import ralsarix.inventoryhud.forge.InventoryHUDForge;
import ralsarix.inventoryhud.platform.PlatformHelper;

import java.nio.file.Path;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

public class ForgePlatformHelper implements PlatformHelper {
    @Override
    public Path getConfigDir() {
        return FMLPaths.CONFIGDIR.get();
    }

    @Override
    public boolean isDedicatedServer() {
        return FMLEnvironment.dist.isDedicatedServer();
    }

    @Override
    public String getModVersion() {
        // Finds the container by the object stored in InventoryHUDForge's constructor; orElseThrow
        // throws if no container matches.
        return ModList.getModContainerByObject(InventoryHUDForge.getInstance()).orElseThrow().getModInfo().getVersion().toString();
    }
}
