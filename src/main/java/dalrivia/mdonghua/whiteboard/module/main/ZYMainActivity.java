/*
 * Runs the whiteboard screen: onCreate hands a BoardView to a BoardController, routes four pen
 * icons and a set of tool icons to this activity's onClick, and fills a GridView with brush icons.
 * Tool clicks switch the board's draw type and either refill the grid (showBrushes,
 * showColorPicker), hide it, save a screenshot of the window or clear the board. Choices reach
 * drawing through the static BrushConfig fields selectedBrush and brushWidth, and through the
 * brushIconRes field. The selected grid cell and the selected tool are each marked by enlarging
 * them and shrinking the one before, tracked in selectedPenView and selectedToolView. The static
 * accessors expose this state and the popup flags to the drawer listener.
 */
package dalrivia.mdonghua.whiteboard.module.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.lemon.common.base.ToolbarActivity;

import d.b.a.d.b.a_2;

import app.whiteboard.core.config.ToolImages;
import app.whiteboard.core.module.main.BoardController;
import app.whiteboard.core.module.main.MainPresenter;
import app.whiteboard.core.module.main.ToolIconAdapter;
import app.whiteboard.core.draw.board.BrushConfig;
import app.whiteboard.core.draw.board.DrawPath;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import dalrivia.mdonghua.whiteboard.widget.BoardView;

/**
 * 我的白板
 */
@a_2(MainPresenter.class)
public class ZYMainActivity extends ToolbarActivity<MainPresenter> implements View.OnClickListener {

    /**
     * Drawing surface; onCreate hands it to BoardController and onClick switches its draw type.
     */
    public BoardView boardView;
    public boolean penPopupShowing = false;    //笔弹出框是否显示
    public boolean toolPopupShowing = false;   //画笔或者图形弹出框是否显示
    public ImageView brushIcon,colorIcon,chartIcon,albumIcon,clearIcon,screenshotIcon,shapeIcon,textIcon;
    public ImageView penIcon1,penIcon2,penIcon3,penIcon4;
    public GridView toolGrid;
    public DrawerLayout drawerLayout;

    public Resources resources;
    /**
     * Read here only by the drawer listener, through getPenPopup and getToolPopup.
     */
    public PopupWindow penPopup,toolPopup;
    /**
     * Last pen width chosen in onClick: 15, 20, 25 or 30 for the four pens. It stays 0 until a pen
     * is clicked, and BrushConfig.brushWidth is copied from it in the same step.
     */
    public int brushSize = 0;
    /**
     * Holds the enlarged cell of toolGrid, not one of penIcon1 to penIcon4; highlightPenView
     * shrinks it before enlarging the next cell, and the delayed runnables reset it to cell 0.
     */
    public View selectedPenView = null;
    /**
     * Overwritten with ToolImages.toolIcons[position] when a cell of the grid from showColorPicker
     * is tapped; tapping a brush cell leaves it alone.
     */
    public int brushIconRes = dalrivia.mdonghua.R.drawable.tuan1;// 默认选中图标

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v(false);
        setContentView(dalrivia.mdonghua.R.layout.main_activity);
        // Kept so selectPen and onCreate can look up the pressed pen drawables.
        resources = this.getBaseContext().getResources();
        new Handler(this.getMainLooper());
        //白板画布
        boardView = (BoardView) findViewById(dalrivia.mdonghua.R.id.board_view);

        drawerLayout = (DrawerLayout) findViewById(dalrivia.mdonghua.R.id.drawer_layout);
        // Overrides onDrawerOpened so a popup left open is dismissed. Because of the else-if, when
        // both flags are true only the pen popup is dismissed and the tool popup flag stays true.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, t(), dalrivia.mdonghua.R.string.navigation_drawer_open, dalrivia.mdonghua.R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                //打开抽屉时关闭弹出框
                if (isPenPopupShowing(ZYMainActivity.this)) {
                    getPenPopup(ZYMainActivity.this).dismiss();
                    setPenPopupShowing(ZYMainActivity.this, false);
                } else if (isToolPopupShowing(ZYMainActivity.this)) {
                    getToolPopup(ZYMainActivity.this).dismiss();
                    setToolPopupShowing(ZYMainActivity.this, false);
                }

            }
        };
        // Registering the toggle as a drawer listener and then calling syncState makes its
        // indicator match the drawer's current open or closed state.
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        //初始化BoardView相关控制
        new BoardController(this, boardView);
        // The down callback is empty, so a touch on the board triggers nothing extra in this
        // activity.
        boardView.setOnDownAction(new BoardView.OnDownListener() {
            @Override
            public void onDown() {
            }
        });


        shapeIcon.setOnClickListener(this);
        textIcon.setOnClickListener(this);
        colorIcon.setOnClickListener(this);


        //获取笔个对象
        penIcon1 = (ImageView) findViewById(dalrivia.mdonghua.R.id.bijian_1);
        penIcon2 = (ImageView) findViewById(dalrivia.mdonghua.R.id.bijian_2);
        penIcon3 = (ImageView) findViewById(dalrivia.mdonghua.R.id.bijian_3);
        penIcon4 = (ImageView) findViewById(dalrivia.mdonghua.R.id.bijian_4);
        //添加点击事件
        penIcon1.setOnClickListener(this);
        penIcon2.setOnClickListener(this);
        penIcon3.setOnClickListener(this);
        penIcon4.setOnClickListener(this);

        //显示的时候选中笔 bijian_1_down
        resources.getDrawable(dalrivia.mdonghua.R.drawable.bijian_1_down);
        // Only the image marks the first pen as pressed; brushSize and BrushConfig.brushWidth are
        // set only when a pen is actually clicked.
        penIcon1.setImageResource(dalrivia.mdonghua.R.drawable.bijian_1_down);

        //获取工具对象
        screenshotIcon = (ImageView) findViewById(dalrivia.mdonghua.R.id.jieping);
        brushIcon = (ImageView) findViewById(dalrivia.mdonghua.R.id.huabi);
        albumIcon = (ImageView) findViewById(dalrivia.mdonghua.R.id.xiangpicha);
        chartIcon = (ImageView) findViewById(dalrivia.mdonghua.R.id.tubiao);
        clearIcon = (ImageView) findViewById(dalrivia.mdonghua.R.id.qingpin);
        //添加点击事件
        screenshotIcon.setOnClickListener(this);
        shapeIcon.setOnClickListener(this);
        textIcon.setOnClickListener(this);
        colorIcon.setOnClickListener(this);

        // Every tool icon is routed to onClick, which tells them apart by view id.
        brushIcon.setOnClickListener(this);
        albumIcon.setOnClickListener(this);
        chartIcon.setOnClickListener(this);
        clearIcon.setOnClickListener(this);

        //显示画笔样式
        showBrushes(ToolImages.brushIcons);
        //显示画笔样式选中第一个画笔 500ms后执行
        Handler handler = new Handler();
        // GridView creates its child views only when it lays out, so getChildAt(0) is read 500 ms
        // later rather than right after the adapter is set. The runnable enlarges the first brush
        // cell and the brush tool icon together and records both as selected, so the next
        // highlight call shrinks them.
        handler.postDelayed(new Runnable() {
            public void run() {
                selectedPenView = toolGrid.getChildAt(0);
                selectedPenView.startAnimation(AnimationUtils.loadAnimation(
                        ZYMainActivity.this ,dalrivia.mdonghua.R.anim.scale_zoome_out_anim));
                brushIcon.startAnimation(AnimationUtils.loadAnimation(
                        ZYMainActivity.this ,dalrivia.mdonghua.R.anim.scale_zoome_out_anim));
                selectedToolView = brushIcon;
            }
        }, 500);
    }


    /**
     * 保存bitmap到文件
     */
    public final boolean saveViewToFile(View view,String strFileName){
        try {
            // ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 view needs about 8.3 MB. A zero
            // width or height throws here. Every failure is printed and returns false.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            // A Canvas backed by the bitmap makes view.draw paint the view and all its children
            // into those pixels.
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            view.draw(canvas);
            FileOutputStream out = new FileOutputStream(strFileName);
            // JPEG stores no alpha channel, so transparency in the ARGB bitmap is dropped; quality
            // 100 is the highest setting, and the method returns whatever compress reports.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return saved;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Static accessors over the activity's popup and selection fields; the drawer toggle calls
     * them with ZYMainActivity.this.
     */
    public static PopupWindow getPenPopup(ZYMainActivity zyMainActivity) {
        return zyMainActivity.penPopup;
    }

    public static boolean isPenPopupShowing(ZYMainActivity zyMainActivity) {
        return zyMainActivity.penPopupShowing;
    }

    public static boolean setPenPopupShowing(ZYMainActivity zyMainActivity, boolean b) {
        return zyMainActivity.penPopupShowing = b;
    }

    public static boolean isToolPopupShowing(ZYMainActivity zyMainActivity) {
        return zyMainActivity.toolPopupShowing;
    }

    public static boolean setToolPopupShowing(ZYMainActivity zyMainActivity, boolean b) {
        return zyMainActivity.toolPopupShowing = b;
    }

    public static PopupWindow getToolPopup(ZYMainActivity zyMainActivity) {
        return zyMainActivity.toolPopup;
    }

    public static View getPenView(ZYMainActivity zyMainActivity) {
        return zyMainActivity.selectedPenView;
    }

    /**
     * Each setter returns the value it just stored, so a call can be used inside an expression.
     */
    public static View setPenView(ZYMainActivity zyMainActivity, View view) {
        return zyMainActivity.selectedPenView = view;
    }

    /**
     * Setting the field directly skips the shrink and enlarge animations that highlightToolView
     * runs.
     */
    public static View setToolView(ZYMainActivity zyMainActivity, View view) {
        return zyMainActivity.selectedToolView = view;
    }
    /**
     *画笔状态选中效果
     */
    public static void selectPenView(ZYMainActivity zyMainActivity, View penView) {
        // Delegates to highlightPenView, so the same shrink-then-enlarge rule applies to calls
        // made through this static entry.
        zyMainActivity.highlightPenView(penView);
    }


    /**
     * Passes the path list straight to boardView.showPaths.
     */
    public void drawPaths(List<DrawPath> list) {
        boardView.showPaths(list);
    }


    /**
     * 显示画笔样式
     *
     * @param icons 图标资源
     */
    public void showBrushes(int[] icons) {

        // Each call rebinds the same GridView with a fresh adapter and click listener, replacing
        // whatever showColorPicker installed, and resets BrushConfig.selectedBrush to entry 0 to
        // match the cell the delayed runnables enlarge.
        toolGrid = (GridView) findViewById(dalrivia.mdonghua.R.id.mshare_grroup);
        ToolIconAdapter adapter = new ToolIconAdapter(this, icons);
        toolGrid.setAdapter(adapter);
        // A transparent selector hides the GridView's own press highlight, so selection shows only
        // through the scale animations.
        toolGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // 监听事件
        toolGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPenView(ZYMainActivity.this, view);
                // position indexes brushResIds, so that array needs at least as many entries as
                // the icon array shown; tapping the third cell stores brushResIds[2].
                BrushConfig.selectedBrush= ToolImages.brushResIds[position];

            }
        });
        //选中画笔
        BrushConfig.selectedBrush= ToolImages.brushResIds[0];
    }

    /**
     * 显示图案选择
     * 选中后记录所选图标
     */
    public void showColorPicker() {
        // Shows ToolImages.toolIcons in the same grid in place of the brush cells; the chosen
        // entry is recorded in brushIconRes rather than in BrushConfig.
        ToolIconAdapter adapter = new ToolIconAdapter(this, ToolImages.toolIcons) ;
        toolGrid.setAdapter(adapter);

        // 获取第一个View，并放大
        Handler handler = new Handler();
        // Same 500 ms wait as for the brush grid before cell 0 exists; only the grid cell is
        // enlarged here, while the tool icon is handled by the caller.
        handler.postDelayed(new Runnable() {
            public void run() {
                // UI操作
                selectedPenView = toolGrid.getChildAt(0);
                selectedPenView.startAnimation(AnimationUtils.loadAnimation(
                        ZYMainActivity.this ,dalrivia.mdonghua.R.anim.scale_zoome_out_anim));
            }
        }, 500);

        // 监听事件
        toolGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPenView(ZYMainActivity.this, view);
                // brushIconRes is not reset when this grid is shown, so it keeps the last tapped
                // icon, or tuan1 at start, until another cell is tapped.
                brushIconRes = ToolImages.toolIcons[position];
            }
        });

    }

    /**
     * 画笔添加一个放大的动画
     */
    public final void highlightPenView(View penView) {
        // With no previous selection nothing animates and penView is only recorded; otherwise the
        // old view shrinks and the new one grows. Tapping the cell already selected runs both
        // animations on one view, and the second startAnimation replaces the first.
        if (selectedPenView != null) {
            selectedPenView.startAnimation(AnimationUtils.loadAnimation(this ,dalrivia.mdonghua.R.anim.scale_zoom_in_anim));

            penView.startAnimation(AnimationUtils.loadAnimation(this ,dalrivia.mdonghua.R.anim.scale_zoome_out_anim));
        }
        selectedPenView = penView;
    }

    /**
     * Set to brushIcon by the startup runnable, so the first tool click shrinks the brush icon.
     */
    public View selectedToolView = null;

    /**
     * 工具添加一个放大的动画
     */
    public final void highlightToolView(View toolView) {

        // Same rule as highlightPenView, applied to the tool icons and kept in selectedToolView.
        if (selectedToolView != null) {
            selectedToolView.startAnimation(AnimationUtils.loadAnimation(this ,dalrivia.mdonghua.R.anim.scale_zoom_in_anim));

            toolView.startAnimation(AnimationUtils.loadAnimation(this ,dalrivia.mdonghua.R.anim.scale_zoome_out_anim));
        }
        selectedToolView = toolView;
    }

    /**
     * 处理监听事件
     */
    @Override
    public void onClick(View view) {
        // Pen ids set the width and swap the pen images; tool ids highlight their icon and change
        // the board mode or act on the board. Any other id falls to default and does nothing.
        switch (view.getId()) {

            //选择第一个笔
            case dalrivia.mdonghua.R.id.bijian_1:
                // Widths step by 5: bijian_1 to bijian_4 give 15, 20, 25 and 30, written to both
                // brushSize and the static BrushConfig.brushWidth.
                selectPen(dalrivia.mdonghua.R.id.bijian_1, dalrivia.mdonghua.R.drawable.bijian_1_down);
                brushSize = 15;
                BrushConfig.brushWidth= brushSize;
                break;

            case dalrivia.mdonghua.R.id.bijian_2:
                selectPen(dalrivia.mdonghua.R.id.bijian_2, dalrivia.mdonghua.R.drawable.bijian_2_down);
                brushSize = 20;
                BrushConfig.brushWidth= brushSize;
                break;
            //选择第三个笔
            case dalrivia.mdonghua.R.id.bijian_3:
                selectPen(dalrivia.mdonghua.R.id.bijian_3, dalrivia.mdonghua.R.drawable.bijian_3_down);
                brushSize = 25;
                BrushConfig.brushWidth= brushSize;
                break;

            //选择第四个笔
            case dalrivia.mdonghua.R.id.bijian_4:
                selectPen(dalrivia.mdonghua.R.id.bijian_4, dalrivia.mdonghua.R.drawable.bijian_4_down);
                brushSize = 30;
                BrushConfig.brushWidth= brushSize;
                break;




            // Brush tool: shows the grid, highlights brushIcon, rebuilds the brush cells (which
            // also resets selectedBrush to entry 0) and sets draw type 123 on the board.
            case dalrivia.mdonghua.R.id.huabi:
                //画笔显示的listView
                toolGrid.setVisibility(View.VISIBLE);
                //当前选中的动画
                highlightToolView(brushIcon);
                //画笔样式
                showBrushes(ToolImages.brushIcons);
                //切换画笔样式
                boardView.setDrawType(123);
                //显示画笔样式选中第一个画笔和500ms之后执行
                Handler handler = new Handler();
                // Enlarges cell 0 once the rebuilt grid has laid out and records it as selected
                // for the next tap.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        selectedPenView = toolGrid.getChildAt(0);
                        selectedPenView.startAnimation(AnimationUtils.loadAnimation(
                                ZYMainActivity.this ,dalrivia.mdonghua.R.anim.scale_zoome_out_anim));
                    }
                }, 500);

                break;
            //截屏
            case dalrivia.mdonghua.R.id.jieping:
                highlightToolView(screenshotIcon);
                // Saves only when external storage is mounted. The file goes to the storage root
                // as test1 followed by the current milliseconds, so a clock value of 1234 gives
                // /test11234.jpg and each screenshot gets a new name.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    //设置文件目录
                    File sdCardDir = Environment.getExternalStorageDirectory();
                    String pathString = "/test1" + System.currentTimeMillis() + ".jpg";
                    //保存bitmap到文件
                    // The decor view covers the whole window, toolbar included.
                    if (saveViewToFile(getWindow().getDecorView(), sdCardDir+pathString)) {
                        Toast.makeText(ZYMainActivity.this, "截图成功并保存在"+sdCardDir+pathString+"路径下", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ZYMainActivity.this, "截图保存失败", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ZYMainActivity.this, "sdcard不可用", Toast.LENGTH_LONG).show();
                }
                break;

            //显示图形树
            case dalrivia.mdonghua.R.id.tubiao:
                //画笔显示的listView
                toolGrid.setVisibility(View.VISIBLE);
                //切换画笔状态
                boardView.setDrawType(129);
                //当前选中的动画
                highlightToolView(chartIcon);
                //图形树样式
                showColorPicker();

                break;

            // This tool hides the grid with INVISIBLE, which keeps its layout space, and sets draw
            // type 127; the chart tool before it sets 129 and shows the icon grid through
            // showColorPicker.
            case dalrivia.mdonghua.R.id.xiangpicha:
                highlightToolView(albumIcon);
                //切换画笔状态
                boardView.setDrawType(127);
                toolGrid.setVisibility(View.INVISIBLE);

                break;

            // Clearing highlights its icon and calls clearBoard() without changing the grid or the
            // draw type.
            case dalrivia.mdonghua.R.id.qingpin:
                highlightToolView(clearIcon);
                n().clearBoard();
                break;

            default:
                break;

        }
    }
    /**
     * 笔点击后执行当前方法
     */
    public void selectPen(int clickedId,int pressedId){

        //显示的时候选中笔 bijian_1_down
        resources.getDrawable(pressedId);

        // pressedId is only passed to getDrawable; the images set come from this switch, which
        // marks the clicked pen as _down and the other three as normal. An unknown id changes none
        // of them.
        switch (clickedId){
            case dalrivia.mdonghua.R.id.bijian_1:
                penIcon2.setImageResource(dalrivia.mdonghua.R.drawable.bijian_2);
                penIcon1.setImageResource(dalrivia.mdonghua.R.drawable.bijian_1_down);
                penIcon3.setImageResource(dalrivia.mdonghua.R.drawable.bijian_3);
                penIcon4.setImageResource(dalrivia.mdonghua.R.drawable.bijian_4);
                break;
            case dalrivia.mdonghua.R.id.bijian_2:
                penIcon1.setImageResource(dalrivia.mdonghua.R.drawable.bijian_1);
                penIcon2.setImageResource(dalrivia.mdonghua.R.drawable.bijian_2_down);
                penIcon3.setImageResource(dalrivia.mdonghua.R.drawable.bijian_3);
                penIcon4.setImageResource(dalrivia.mdonghua.R.drawable.bijian_4);
                break;
            case dalrivia.mdonghua.R.id.bijian_3:
                penIcon1.setImageResource(dalrivia.mdonghua.R.drawable.bijian_1);
                penIcon2.setImageResource(dalrivia.mdonghua.R.drawable.bijian_2);
                penIcon3.setImageResource(dalrivia.mdonghua.R.drawable.bijian_3_down);
                penIcon4.setImageResource(dalrivia.mdonghua.R.drawable.bijian_4);
                break;
            case dalrivia.mdonghua.R.id.bijian_4:
                penIcon1.setImageResource(dalrivia.mdonghua.R.drawable.bijian_1);
                penIcon2.setImageResource(dalrivia.mdonghua.R.drawable.bijian_2);
                penIcon3.setImageResource(dalrivia.mdonghua.R.drawable.bijian_3);
                penIcon4.setImageResource(dalrivia.mdonghua.R.drawable.bijian_4_down);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
