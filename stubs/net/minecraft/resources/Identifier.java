// Stand-in for the game's Identifier.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
    /**
     * Never null here; the game's tryBuild gives null for invalid characters.
     */
    public static Identifier tryBuild(String namespace, String path) { return new Identifier(namespace, path); }
}
