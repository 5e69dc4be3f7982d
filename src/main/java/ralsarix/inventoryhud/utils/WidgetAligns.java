package ralsarix.inventoryhud.utils;

/**
 * The anchors a HUD element is placed from.
 */
public class WidgetAligns {
    /**
     * Saved by constant name, e.g. "RIGHT", in inventoryhud.json.
     */
    public enum VAlign { TOP, CENTER, BOTTOM }

    public enum HAlign { LEFT, CENTER, RIGHT }
}
