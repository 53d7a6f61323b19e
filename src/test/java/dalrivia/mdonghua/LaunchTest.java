package dalrivia.mdonghua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        qApplicationController.shichang_value = 1;
    }

    private SharedPreferences consent() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
    }

    /** Starts the launcher with the config server serving page, for the given market. */
    private Activity launch(File page, int market) throws Exception {
        server = ConfigServer.start(page);
        qApplicationController.shichang_value = market;
        return Robolectric.buildActivity(WHFirsthActivity.class).setup().get();
    }

    private static String nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent.getComponent().getClassName();
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no screen opened");
    }

    @Test
    public void noNetworkShowsToastAndStays() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(null);
        Activity activity = Robolectric.buildActivity(WHFirsthActivity.class).setup().get();
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstRunAgreeStoresConsentAndConfigThenOpensMain() throws Exception {
        Activity activity = launch(ConfigServer.PAGE, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0f);

        dialog.findViewById(R.id.textview_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1.0f, activity.getWindow().getAttributes().alpha, 0f);
        assertEquals("0", consent().getString("name", null));
        assertEquals(qFirstImplementionsActivity.class.getName(), nextScreen(activity));

        SharedPreferences keys = qApplicationController.qgetPreferences();
        assertEquals("1", keys.getString("firststatus", null));
        assertEquals("0", keys.getString("threestatus", null));
        assertEquals("1", keys.getString("csjorgdtstatus", null));
        assertEquals("http://media.example/eight.html", keys.getString("eighturl", null));
        assertEquals("http://media.example/nine.html", keys.getString("niceurl", null));
        assertEquals("http://media.example/ten.html", keys.getString("tenurl", null));
        assertEquals(3, qApplicationController.total_value);
        assertEquals("3", consent().getString("cishuvalue", null));
        assertEquals("3", consent().getString("jdjmcishuvalue", null));
    }

    @Test
    public void laterRunSkipsDialogAndReviewSplashReachesMain() throws Exception {
        consent().edit().putString("name", "0").putString("duqu", "1").putString("cishuvalue", "9").commit();
        Activity activity = launch(ConfigServer.PAGE, 2);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ShenHeRSplashActivity.class.getName(), nextScreen(activity));
        assertEquals("9", consent().getString("cishuvalue", null));

        Activity splash = Robolectric.buildActivity(ShenHeRSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(qFirstImplementionsActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adSplashWithoutAnAdReachesMain() throws Exception {
        consent().edit().putString("name", "0").commit();
        Activity activity = launch(ConfigServer.PAGE, 3);
        assertEquals(WHCsjSplashActivity.class.getName(), nextScreen(activity));

        Activity splash = Robolectric.buildActivity(WHCsjSplashActivity.class).setup().get();
        assertEquals(qFirstImplementionsActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pageWithoutTheMarketsEntryOpensReviewSplash() throws Exception {
        consent().edit().putString("name", "0").commit();
        File page = File.createTempFile("config", ".html");
        Files.write(page.toPath(), "<html>动画14软件开始1,3,0,1,0,0,0,a,b,c动画14软件结束</html>".getBytes("UTF-8"));
        Activity activity = launch(page, 1);
        assertEquals(ShenHeRSplashActivity.class.getName(), nextScreen(activity));
        assertEquals("0", qApplicationController.qgetPreferences().getString("csjorgdtstatus", null));
    }
}
