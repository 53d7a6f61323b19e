package dalrivia.mdonghua.whiteboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.whiteboard.core.config.ToolImages;
import app.whiteboard.core.draw.board.BrushConfig;
import app.whiteboard.core.draw.board.DrawPath;
import dalrivia.mdonghua.R;
import dalrivia.mdonghua.whiteboard.module.account.ImageActivity;
import dalrivia.mdonghua.whiteboard.module.account.NoteActivity;
import dalrivia.mdonghua.whiteboard.module.main.AboutActivity;
import dalrivia.mdonghua.whiteboard.module.main.ZYMainActivity;
import dalrivia.mdonghua.whiteboard.widget.BoardView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WhiteboardTest {
    private ZYMainActivity activity;
    private BoardView board;

    @Before
    public void openBoard() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(ZYMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        board = activity.boardView;
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void stroke() {
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 60, 10);
        touch(MotionEvent.ACTION_UP, 60, 10);
    }

    private int pixel(int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void penStrokeIsKeptAndDrawnWithThePensWidthAndBrush() {
        activity.findViewById(R.id.bijian_3).performClick();
        assertEquals(25, BrushConfig.brushWidth);
        GridView grid = activity.findViewById(R.id.mshare_grroup);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(ToolImages.brushResIds[1], BrushConfig.selectedBrush);

        List<DrawPath> paths = new ArrayList<>();
        activity.drawPaths(paths);
        stroke();
        assertEquals(1, paths.size());
        assertEquals(25f, paths.get(0).paint.getStrokeWidth(), 0f);
        assertEquals(activity.getResources().getColor(R.color.brush_red), paths.get(0).paint.getColor());
        assertEquals(activity.getResources().getColor(R.color.brush_red), pixel(30, 10));
        assertEquals(R.drawable.bijian_3_down, shadowOf(activity.penIcon3.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.bijian_1, shadowOf(activity.penIcon1.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void clearEmptiesTheBoard() {
        stroke();
        assertNotEquals(Color.WHITE, pixel(30, 10));
        activity.findViewById(R.id.qingpin).performClick();
        assertEquals(Color.WHITE, pixel(30, 10));
    }

    @Test
    public void patternIsStampedAndEraserWipes() {
        activity.findViewById(R.id.tubiao).performClick();
        assertEquals(R.drawable.tuan1, activity.brushIconRes);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertEquals(0xFFFDD835, pixel(100, 100));
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.mshare_grroup);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals(ToolImages.toolIcons[2], activity.brushIconRes);

        activity.findViewById(R.id.xiangpicha).performClick();
        assertEquals(View.INVISIBLE, grid.getVisibility());
        stroke();
        touch(MotionEvent.ACTION_DOWN, 100, 80);
        touch(MotionEvent.ACTION_MOVE, 100, 120);
        touch(MotionEvent.ACTION_UP, 100, 120);
        assertEquals(Color.WHITE, pixel(30, 10));
        assertEquals(Color.WHITE, pixel(100, 100));

        activity.findViewById(R.id.huabi).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        stroke();
        assertEquals(activity.getResources().getColor(ToolImages.brushResIds[0]), pixel(30, 10));
    }

    @Test
    public void screenshotIsSavedAsJpeg() {
        activity.findViewById(R.id.jieping).performClick();
        File[] saved = Environment.getExternalStorageDirectory().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("test1\\d+\\.jpg"));
        assertNotNull(BitmapFactory.decodeFile(saved[0].getPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("截图成功"));
    }

    @Test
    public void failedScreenshotIsNotReportedAsSaved() {
        assertTrue(Environment.getExternalStorageDirectory().delete());
        activity.findViewById(R.id.jieping).performClick();
        assertEquals("截图保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpens() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), ((TextView) root.getChildAt(1)).getText().toString());
    }

    private static void saveBoard(String name, long time) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(time);
    }

    /** The refresh view's list, or else its spinner. */
    private static View child(ViewGroup refreshView, boolean list) {
        for (int i = 0; ; i++) {
            if (refreshView.getChildAt(i) instanceof RecyclerView == list) {
                return refreshView.getChildAt(i);
            }
        }
    }

    @Test
    public void savedImagesAreListedThreeARow() throws Exception {
        saveBoard("test11000.jpg", 1000);
        saveBoard("test12000.jpg", 2000);
        saveBoard("other.jpg", 3000);
        ImageActivity images = Robolectric.buildActivity(ImageActivity.class).setup().get();
        assertEquals(2, images.adapter.getItemCount());
        RecyclerView list = (RecyclerView) child(images.recyclerView, true);
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    @Test
    public void pullingNotesListsSavedBoardsNewestFirst() throws Exception {
        saveBoard("test11000.jpg", 1000000);
        saveBoard("test13000.jpg", 3000000);
        NoteActivity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        assertEquals(0, notes.adapter.getItemCount());

        long now = SystemClock.uptimeMillis();
        notes.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 400; y += 20) {
            notes.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        notes.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(notes.recyclerView.isRefreshing());
        // Robolectric draws no frames, so the spinner's animation is ended here, as a frame would.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        animationEnd.invoke(child(notes.recyclerView, false));

        assertEquals(2, notes.adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) child(notes.recyclerView, true);
        TextView first = list.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("test13000.jpg", first.getText().toString());
        assertFalse(notes.recyclerView.isRefreshing());
    }
}
