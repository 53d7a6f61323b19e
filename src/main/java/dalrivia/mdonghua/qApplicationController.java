/*
 * Application subclass holding process-wide state. On start it stores itself and its context in
 * statics and reads the eye-shield flag from the private preferences file. It hooks activity
 * lifecycle callbacks that keep the current activity and the qAppManager stack up to date,
 * installs a default uncaught-exception handler, and caches the screen size. Network work shares
 * one lazily created Volley queue, which the image loader reuses together with an LRU bitmap
 * cache.
 */
package dalrivia.mdonghua;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;

import dalrivia.mdonghua.fragment.qLruBitmapCache;

public class qApplicationController extends Application {

    private static final String TAG = qApplicationController.class
            .getSimpleName();
    private ImageLoader qimageLoader;//通过图片加载器,给网络和图片之间，搭建通道
    private RequestQueue qrequestQueue;// 请求消息队列,一般一个应用对应一个队列,这里使用单例模式

    private boolean isLogin;
    private int loginUid;
    //服务器主服务器路径
    public static final String BASE_URL = "http://192.168.155.1:8080/zhbj/";
    // 服务器地址
    public static final String url = "http://m.mgtv.com/sort/50/-a4-----------.html";
    public static final String CSDNURL = "http://www.stories.example/huawei_csdnurl.html";

    // 家长控制模式：
    public static int PARENTAL_CONTROL_MODE_COUNT_DOWN = 1;
    public static int PARENTAL_CONTROL_MODE_TIME_INTERVAL = 2;
    public static int PARENTAL_CONTROL_MODE_TIME_FIXED = 3;
    public boolean qisShowing;
    /**
     * Group 1 is reluctant, so it captures the shortest text between the start and end markers,
     * and repeated find calls return each marked block separately.
     */
    public static final String REGEX1 = "动画1软件开始(.*?)动画1软件结束";

    public static final String REGEX2 = "动画14软件开始(.*?)动画14软件结束";

    public static final String REGEX3 = "动画15软件开始(.*?)动画15软件结束";

    public static final String REGEX4 = "动画16软件开始(.*?)动画16软件结束";

    public static final String REGEX5 = "动画17软件开始(.*?)动画17软件结束";

    public static final String FONTS = "fontSize";

    public static int shichang_value = 1;
    public static int total_value = 2;

    private static final String NIGHT_SWITCH = "night_switch";
    private static final String FIRST_START = "first_start";
    private static final String SharePref = "share.pref";
    /**
     * Set at the start of onCreate and null until then, so getInstance returns null before the
     * application is created.
     */
    private static qApplicationController qmInstance;
    private static Context qmContext;//绑定当前APP的上下文
    public static final int PAGE_SIZE = 7;//每页返回消息记录条目


    /**
     * One hour in milliseconds: 1 × 60 × 60 × 1000 = 3,600,000.
     */
    public static long shijianjiange = 1 * 60 * 60 * 1000;//时间间隔


    public int qgetInsertADNum() {
        return InsertADNum;
    }

    private int InsertADNum;


    private int listADNum;
    public static int qsScreenWidth;
    public static int qsScreenHeight;
    public static Context sContext;

    private static Resources resources;
    public Activity qmActivity;

    public Activity qgetmActivity() {
        return qmActivity;
    }

    public static qApplicationController getInstance() {
        return qmInstance;
    }


    @SuppressWarnings("unused")
    public ImageLoader qgetImageLoader() {

        // The loader is built on top of the queue, so the queue is created first if absent; the
        // loader itself is built once and then reused.
        qgetRequestQueue();//先确保请求队列已创建

        if (qimageLoader == null) {
            //设置new ImageLoad对象中的 ImageCache接口，通过LLRU算法先检查是否缓存中是否有entry条目，如果有就取出，如果没有曾通过执行提供的ImageCache中的put方法，添加到ImageCache中
            qimageLoader = new ImageLoader(qrequestQueue, new qLruBitmapCache());
        }
        return qimageLoader;
    }

    public ArrayList qgetMyList() {
        return myList;
    }

    private ArrayList myList=new ArrayList();

    public RequestQueue qgetRequestQueue() {
        if (qrequestQueue == null) {

            // Built from the application context so the queue does not hold on to an activity;
            // later calls return the same queue.
            qrequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return qrequestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics must be set before the preference read below, because qgetPreferences goes
        // through getContext and would get a null context otherwise.
        qmInstance = this;
        qmContext = getApplicationContext();
        resources = qmContext.getResources();
        //如果设置着护眼模式
        qisOpenEyeShield = qgetPreferences().getBoolean("sp_key_eye_shield_switch", false);

        // Registered during onCreate so the callbacks see every activity, including the first one
        // launched.
        qbindActivity();

        qsstartAlarm();

        //初始化未捕获异常处理
        // 1、异常捕获
        Thread.setDefaultUncaughtExceptionHandler(qAppException.qgetAppExceptionHandler(this));

        sContext = getApplicationContext();

        //获取屏幕高和宽
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        // Pixel size of the default display, read once at startup.
        display.getMetrics(metrics);
        qsScreenWidth = metrics.widthPixels;
        qsScreenHeight = metrics.heightPixels;
    }

    //设置开启护眼模式
    public boolean qisOpenEyeShield = false;

    //读取护眼模式开关
    public void qsstartAlarm() {
        qgetPreferences().getBoolean("sp_key_eye_shield_switch",
                false);
    }


    private void qbindActivity() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityStopped(Activity activity) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityResumed(Activity activity) {
                qmActivity = activity;
            }

            public void onActivityPaused(Activity activity) {
                // qmActivity stays null while no activity is in the foreground, for example
                // between one activity's pause and the next one's resume.
                qmActivity = null;
            }

            public void onActivityDestroyed(Activity activity) {
                // Pairs with the add in onActivityCreated so the qAppManager stack never keeps a
                // destroyed activity.
                qAppManager.qgetAppManager().removeActivity(activity);
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Also set on create, so qmActivity is available before the first resume.
                qmActivity = activity;
                qAppManager.qgetAppManager().addActivity(activity);
            }
        });

    }

    public static qApplicationController getContext() {
        // The cast holds because the application context is this Application instance; it returns
        // null if called before onCreate.
        return (qApplicationController) qmContext;
    }

    public static SharedPreferences qgetPreferences() {
        // Every preference lives in the one private file named by SharePref, and each call fetches
        // it from the context again.
        return getContext().getSharedPreferences(
                SharePref, Context.MODE_PRIVATE);
    }

    /**
     * Returns defvalue when prefName has no stored value.
     */
    public static int getInt(String prefName, int defvalue) {
        return qgetPreferences().getInt(prefName, defvalue);
    }


}
