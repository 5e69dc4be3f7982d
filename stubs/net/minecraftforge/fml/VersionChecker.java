// Stand-in for Forge's VersionChecker.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;
import net.minecraftforge.forgespi.language.IModInfo;
import org.apache.maven.artifact.versioning.ComparableVersion;

public class VersionChecker {
    private static final Map<String, String[]> FETCHED = new HashMap<>();

    public enum Status { PENDING, UP_TO_DATE, OUTDATED }

    public record CheckResult(Status status, ComparableVersion target, String url) {}

    /**
     * Results come only from this call, whereas Forge fetches each mod's update JSON over the
     * network.
     */
    public static void fetched(String modId, String latest, String url) { FETCHED.put(modId, new String[] {latest, url}); }

    public static CheckResult getResult(IModInfo mod) {
        String[] fetched = FETCHED.get(mod.getModId());
        if (fetched == null) return new CheckResult(Status.PENDING, null, null);
        ComparableVersion latest = new ComparableVersion(fetched[0]);
        boolean newer = latest.compareTo(new ComparableVersion(mod.getVersion().toString())) > 0;
        return new CheckResult(newer ? Status.OUTDATED : Status.UP_TO_DATE, newer ? latest : null, fetched[1]);
    }
}
