/*
 * Turns touches into DrawPath items and redraws the whole list on every change. A touch-down
 * starts one item, styled from BrushConfig at that moment; moves extend a stroke, and any other
 * action ends it.
 */
package dalrivia.mdonghua.whiteboard.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.whiteboard.core.draw.board.BrushConfig;
import app.whiteboard.core.draw.board.DrawPath;
import dalrivia.mdonghua.whiteboard.module.main.ZYMainActivity;

/**
 * 白板画布: draws finger strokes (123), stamps the chosen pattern (129) or erases (127).
 */
public class BoardView extends View {
    public static final int TYPE_BRUSH = 123;
    public static final int TYPE_ERASER = 127;
    public static final int TYPE_PATTERN = 129;

    /**
     * Called at the start of each touch, before the new item is created.
     */
    public interface OnDownListener {
        void onDown();
    }

    private List<DrawPath> paths = new ArrayList<>();
    private DrawPath current;
    private int drawType = TYPE_BRUSH;
    private OnDownListener onDownListener;

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDownAction(OnDownListener listener) {
        onDownListener = listener;
    }

    /** The board shows these paths, and keeps drawing into the list. */
    public void showPaths(List<DrawPath> list) {
        // Held, not copied: items drawn later go into the caller's list.
        paths = list;
        invalidate();
    }

    public void setDrawType(int type) {
        drawType = type;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onDownListener != null) {
                    onDownListener.onDown();
                }
                current = new DrawPath();
                if (drawType == TYPE_PATTERN) {
                    // The pattern comes from the host ZYMainActivity's brushIconRes, so this mode
                    // needs that activity as the view's context.
                    current.pattern = BitmapFactory.decodeResource(getResources(), ((ZYMainActivity) getContext()).brushIconRes);
                    // Centres the bitmap on the touch: a 100×80 pattern touched at (300, 200) is
                    // drawn from (250, 160).
                    current.x = x - current.pattern.getWidth() / 2f;
                    current.y = y - current.pattern.getHeight() / 2f;
                } else {
                    Paint paint = current.paint;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeWidth(BrushConfig.brushWidth);
                    // The board is white, so the eraser draws white.
                    paint.setColor(drawType == TYPE_ERASER ? Color.WHITE : getResources().getColor(BrushConfig.selectedBrush));
                    current.path.moveTo(x, y);
                    // A lineTo to the same point gives a single tap a visible round dot.
                    current.path.lineTo(x, y);
                }
                paths.add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                // Patterns ignore moves, and a null item means no touch-down was seen.
                if (current != null && current.pattern == null) {
                    current.path.lineTo(x, y);
                }
                break;
            default:
                // Up, cancel and any other action end the item, so later moves change nothing
                // until the next down.
                current = null;
                break;
        }
        invalidate();
        // Returning true claims the gesture, so the following move and up events come here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DrawPath path : paths) {
            path.draw(canvas);
        }
    }
}
