// Stand-in for the game's ChatFormatting.
package net.minecraft;

/**
 * Only four codes exist here; the game's enum has many more.
 */
public enum ChatFormatting {
    GREEN('a'), YELLOW('e'), GRAY('7'), WHITE('f');

    private final char code;

    ChatFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "§" + code; }
}
