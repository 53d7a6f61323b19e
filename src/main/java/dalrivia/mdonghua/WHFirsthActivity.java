/*
 * Splash screen that decides where the app goes next, based on a remote config string. onCreate
 * stops at a toast when there is no network. Otherwise it reads the "name" flag from the
 * "SamSarah" preferences and either shows a privacy dialog first (flag 1) or goes straight to the
 * config fetch. Accepting the dialog clears the flag, then creates the handler and starts a worker
 * thread that downloads the config, splits it on commas into list and posts a message. The handler
 * runs on the main thread: it stores list entries through WKeys, saves a count once in
 * preferences, picks the next activity from entries 2 and 3, starts it and finishes this one.
 */
package dalrivia.mdonghua;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.ArrayList;

import dalrivia.mdonghua.utils.WKeys;
import dalrivia.mdonghua.utils.WNetworkUtils;

public class WHFirsthActivity extends Activity {
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "SplashActivity";
    /**
     * Raw config text returned by the fetch; it is written and read only on the worker thread.
     */
    private String Lgetstr;
    WHUQuitDialog mPrivacyDialog;
    private boolean mForceGoMain;
    Handler handler;
    private FrameLayout qmSplashContainer;
    private TTAdNative qmTTAdNative;
    private String qstatus;
    private boolean change = true;
    private boolean qmIsExpress = false;
    /**
     * 1 means the privacy dialog has not been accepted yet; onCreate loads it from preferences,
     * and the default "1" applies on first launch.
     */
    private int qdialog_on = 1;
    /**
     * Comma fields of the config, in order. The handler reads indexes 0, 1, 2, 3, 7, 8 and 9, so
     * the success path needs at least ten fields.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Copied from list entry 7; null selects the failure route.
     */
    String httpurl = null;
    private String[] parameter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // Returns before any handler or thread is created, so the activity stays on the splash
        // layout with only the toast.
        if (!WNetworkUtils.qisNetworkAvailable(this)) {
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
        // parseInt throws if the stored value is not numeric; only the default "1" and the "0"
        // written by cunchu_shuju reach it here.
        this.qdialog_on = Integer.parseInt(getSharedPreferences("SamSarah", MODE_PRIVATE).getString("name", "1"));
        if (this.qdialog_on == 1) {
            initPopupWindow();
            showPrivacyDialog();
        } else {
            // The handler must exist before the thread starts, because the thread posts to it when
            // it finishes.
            this.handler = createHandler();
            startConfigThread();
        }
    }

    /**
     * Dims the activity window behind the privacy dialog by lowering window alpha to 0.6 and
     * adding FLAG_DIM_BEHIND.
     */
    protected void initPopupWindow() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.6f;
        getWindow().setAttributes(attributes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Restores full alpha; the dim flag added in initPopupWindow stays set.
     */
    private void closePopupWindow() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        getWindow().setAttributes(attributes);
    }

    /**
     * Records acceptance of the privacy dialog so later launches skip it; commit writes
     * synchronously before the fetch begins.
     */
    public void cunchu_shuju() {
        SharedPreferences.Editor edit = getSharedPreferences("SamSarah", MODE_PRIVATE).edit();
        edit.putString("name", "0");
        edit.commit();
    }

    private void showPrivacyDialog() {
        View inflate = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        // One listener receives clicks from both dialog buttons; clicks on any other view id are
        // ignored.
        this.mPrivacyDialog = new WHUQuitDialog(this, 0, 0, inflate, R.style.MyUsualDialog, new WHUQuitDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id != R.id.textView_canel) {
                    if (id == R.id.textview_ok) {
                        WHFirsthActivity.this.mPrivacyDialog.cancel();
                        WHFirsthActivity.this.closePopupWindow();
                        WHFirsthActivity.this.cunchu_shuju();
                        // Same order as the no-dialog path in onCreate: the handler first, then
                        // the thread that posts to it.
                        WHFirsthActivity.this.handler = WHFirsthActivity.this.createHandler();
                        WHFirsthActivity.this.startConfigThread();
                        return;
                    }
                    return;
                }
                // Declining closes the dialog, restores the window, finishes and ends the process,
                // so no config is fetched.
                WHFirsthActivity.this.mPrivacyDialog.cancel();
                WHFirsthActivity.this.closePopupWindow();
                WHFirsthActivity.this.finish();
                System.exit(0);
            }
        });
        // Not cancelable, so back presses or outside taps cannot skip the choice.
        this.mPrivacyDialog.setCancelable(false);
        this.mPrivacyDialog.show();
    }

    // Fetches the remote config entry for the current market and splits it into list
    private void startConfigThread() {
        new Thread() {
            @Override
            public void run() {
                Message message = new Message();
                try {
                    // shichang_value selects which marker pair the regex captures from the same
                    // page; values outside 1 to 5 fall back to the same pattern as 1.
                    if (qApplicationController.shichang_value == 1) {
                        WHFirsthActivity.this.Lgetstr = qDMethod.getBlogNetDate("http://www.app-config.example/huawei_csdnurl.html", "动画1软件开始(.*?)动画1软件结束");
                    } else if (qApplicationController.shichang_value == 2) {
                        WHFirsthActivity.this.Lgetstr = qDMethod.getBlogNetDate("http://www.app-config.example/huawei_csdnurl.html", "动画14软件开始(.*?)动画14软件结束");
                    } else if (qApplicationController.shichang_value == 3) {
                        WHFirsthActivity.this.Lgetstr = qDMethod.getBlogNetDate("http://www.app-config.example/huawei_csdnurl.html", "动画15软件开始(.*?)动画15软件结束");
                    } else if (qApplicationController.shichang_value == 4) {
                        WHFirsthActivity.this.Lgetstr = qDMethod.getBlogNetDate("http://www.app-config.example/huawei_csdnurl.html", "动画16软件开始(.*?)动画16软件结束");
                    } else if (qApplicationController.shichang_value == 5) {
                        WHFirsthActivity.this.Lgetstr = qDMethod.getBlogNetDate("http://www.app-config.example/huawei_csdnurl.html", "动画17软件开始(.*?)动画17软件结束");
                    } else {
                        WHFirsthActivity.this.Lgetstr = qDMethod.getBlogNetDate("http://www.app-config.example/huawei_csdnurl.html", "动画1软件开始(.*?)动画1软件结束");
                    }
                    // Appends each comma field to list. For example, "a,b,c" adds a, b and c at
                    // indexes 0 to 2. A null Lgetstr throws here and lands in the catch.
                    WHFirsthActivity.this.stringSplit(WHFirsthActivity.this.Lgetstr, WHFirsthActivity.this.parameter, ",");
                    // get(7) throws IndexOutOfBoundsException when fewer than eight fields were
                    // found, and the catch turns that into the failure message.
                    if (WHFirsthActivity.this.list.get(7) != null) {
                        WHFirsthActivity.this.httpurl = WHFirsthActivity.this.list.get(7);
                    }
                    if (WHFirsthActivity.this.httpurl == null) {
                        message.what = -1;
                    } else {
                        message.what = 0;
                    }
                } catch (Exception e) {
                    // Any exception from the fetch, the split or the index read results in what =
                    // -1.
                    e.printStackTrace();
                    message.what = -1;
                }
                // Posted from the worker thread; handleMessage then runs on the thread that
                // created handler.
                WHFirsthActivity.this.handler.sendMessage(message);
            }
        }.start();
    }

    /**
     * String.split treats separator as a regex and drops trailing empty fields. For example,
     * "1,,2,," yields "1", "", "2". Results are appended to list without clearing it first.
     */
    public void stringSplit(String text, String[] parts, String separator) {
        for (String part : text.split(separator)) {
            this.list.add(part);
            System.out.println(part);
        }
    }

    private Handler createHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message message) {
                Intent intent;
                // A negative what (fetch failed or no entry 7) stores status "0" and routes to
                // ShenHeRSplashActivity.
                if (message.what < 0) {
                    WKeys.qputcsjorgdtstatus("0");
                    intent = new Intent(WHFirsthActivity.this, ShenHeRSplashActivity.class);
                } else {
                    if (WHFirsthActivity.this.list != null) {
                        WKeys.qputcsjorgdtstatus(WHFirsthActivity.this.list.get(3));
                        WKeys.qputthreestatus(WHFirsthActivity.this.list.get(2));
                        WKeys.qputfirststatus(WHFirsthActivity.this.list.get(0));
                        WKeys.qputeighturl(WHFirsthActivity.this.list.get(7));
                        WKeys.qputniceurl(WHFirsthActivity.this.list.get(8));
                        WKeys.qputtenurl(WHFirsthActivity.this.list.get(9));
                        // Entry 1 must be an integer, or parseInt throws on the main thread.
                        qApplicationController.total_value = Integer.parseInt(WHFirsthActivity.this.list.get(1));
                        SharedPreferences sharedPreferences = WHFirsthActivity.this.getSharedPreferences("SamSarah", MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // duqu guards a one-time copy. The first successful launch saves entry 1
                        // under both count keys and sets duqu to "1", so later launches keep
                        // whatever those keys already hold.
                        if (Integer.parseInt(sharedPreferences.getString("duqu", "0")) == 0) {
                            edit.putString("cishuvalue", WHFirsthActivity.this.list.get(1));
                            edit.putString("jdjmcishuvalue", WHFirsthActivity.this.list.get(1));
                            edit.putString("duqu", "1");
                            edit.commit();
                        }
                    }
                    // Entry 2 equal to 0 is checked first. Otherwise, entry 3 of 1, 3 or 6 opens
                    // WHCsjSplashActivity, 4 opens ShenHeRSplashActivity, and anything else opens
                    // qFirstImplementionsActivity. For example, entry 2 = 1 with entry 3 = 4 goes
                    // to ShenHeRSplashActivity.
                    if (Integer.parseInt(WHFirsthActivity.this.list.get(2)) == 0) {
                        intent = new Intent(WHFirsthActivity.this, qFirstImplementionsActivity.class);
                    } else if (Integer.parseInt(WHFirsthActivity.this.list.get(3)) == 1 || Integer.parseInt(WHFirsthActivity.this.list.get(3)) == 3 || Integer.parseInt(WHFirsthActivity.this.list.get(3)) == 6) {
                        intent = new Intent(WHFirsthActivity.this, WHCsjSplashActivity.class);
                    } else if (Integer.parseInt(WHFirsthActivity.this.list.get(3)) == 4) {
                        intent = new Intent(WHFirsthActivity.this, ShenHeRSplashActivity.class);
                    } else {
                        intent = new Intent(WHFirsthActivity.this, qFirstImplementionsActivity.class);
                    }
                }
                // Finishing removes the splash from the back stack, so back does not return to it.
                WHFirsthActivity.this.startActivity(intent);
                WHFirsthActivity.this.finish();
            }
        };
    }
}
