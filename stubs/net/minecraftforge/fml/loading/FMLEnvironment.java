// Stand-in for Forge's FMLEnvironment.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
    /**
     * Writable here; Forge's is final.
     */
    public static Dist dist = Dist.CLIENT;

    public enum Dist {
        CLIENT, DEDICATED_SERVER;

        public boolean isDedicatedServer() { return this == DEDICATED_SERVER; }
    }
}
