/*
 * Exposes the config directory, a dedicated-server check and the mod version through the first
 * ServiceLoader-registered implementation.
 */
package ralsarix.inventoryhud.platform;

import java.nio.file.Path;
import java.util.ServiceLoader;

public interface PlatformHelper {

    PlatformHelper INSTANCE = ServiceLoader.load(PlatformHelper.class).findFirst().orElseThrow();
    Path getConfigDir();
    boolean isDedicatedServer();
    String getModVersion();

}
