// Stand-in for Forge's mod info.
package net.minecraftforge.forgespi.language;

import org.apache.maven.artifact.versioning.ArtifactVersion;

public record IModInfo(String getModId, ArtifactVersion getVersion) {}
