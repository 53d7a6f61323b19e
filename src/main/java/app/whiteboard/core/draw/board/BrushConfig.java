/*
 * App-wide brush state; a stroke reads it once, at touch-down, so a change reaches only later
 * strokes.
 */
package app.whiteboard.core.draw.board;

/**
 * 画笔设置: the width and the colour resource of the strokes drawn from now on.
 */
public class BrushConfig {

    public static int brushWidth = 15;

    public static int selectedBrush;
}
