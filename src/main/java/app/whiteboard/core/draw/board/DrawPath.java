/*
 * One item in the board's list; the board draws the list in order, so later items cover earlier
 * ones.
 */
package app.whiteboard.core.draw.board;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One thing on the board: a stroke drawn with its paint, or a pattern stamped at (x, y).
 */
public class DrawPath {

    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap pattern;
    public float x;
    public float y;

    public void draw(Canvas canvas) {
        // A set pattern takes precedence; path and paint are then ignored.
        if (pattern != null) {
            canvas.drawBitmap(pattern, x, y, null);
        } else {
            canvas.drawPath(path, paint);
        }
    }
}
