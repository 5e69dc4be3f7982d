// Stand-in for the game's input constants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_I = 73, KEY_O = 79, PRESS = 1;
    public static final Key UNKNOWN = new Key(Type.KEYSYM, -1);

    public enum Type { KEYSYM, MOUSE }

    public record Key(Type type, int getValue) {}
}
