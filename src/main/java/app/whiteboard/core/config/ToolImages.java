/*
 * Static resource-id tables for the drawing tools, looked up by position.
 */
package app.whiteboard.core.config;

import dalrivia.mdonghua.R;

/**
 * 工具图标
 */
public class ToolImages {

    /** 画笔样式: the icons shown by huabi; brushResIds holds the colour each one draws with. */
    public static final int[] brushIcons = {R.drawable.brush_black, R.drawable.brush_red,
            R.drawable.brush_blue, R.drawable.brush_green};

    /**
     * Parallel to brushIcons: the colour at index i belongs to the icon at index i, so the two
     * arrays must keep the same length and order.
     */
    public static final int[] brushResIds = {R.color.brush_black, R.color.brush_red,
            R.color.brush_blue, R.color.brush_green};

    /** 图案: the patterns shown by tubiao, stamped on the board. */
    public static final int[] toolIcons = {R.drawable.tuan1, R.drawable.tuan2, R.drawable.tuan3,
            R.drawable.tuan4};
}
