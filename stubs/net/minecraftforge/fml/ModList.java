// Stand-in for Forge's mod loading and ModList.
package net.minecraftforge.fml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Properties;
import net.minecraft.client.resources.language.I18n;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public class ModList {
    private static final List<ModContainer> MODS = new ArrayList<>();

    public static void load(Class<?> modClass) throws IOException, ReflectiveOperationException {
        String id = modClass.getAnnotation(Mod.class).value();
        // Properties, not a TOML parser, reads mods.toml here, so quotes around the version are
        // stripped by hand.
        Properties toml = new Properties();
        toml.load(modClass.getResourceAsStream("/META-INF/mods.toml"));
        I18n.load(id);
        Object mod = modClass.getConstructor().newInstance();
        MODS.add(new ModContainer(new IModInfo(id, new DefaultArtifactVersion(toml.getProperty("version").replace("\"", ""))), mod));
    }

    public static Optional<ModContainer> getModContainerByObject(Object mod) {
        return MODS.stream().filter(c -> c.mod() == mod).findFirst();
    }
}
