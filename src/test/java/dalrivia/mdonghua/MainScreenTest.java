package dalrivia.mdonghua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import dalrivia.mdonghua.whiteboard.module.main.ZYMainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private qFirstImplementionsActivity start() {
        qFirstImplementionsActivity activity = Robolectric.buildActivity(qFirstImplementionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tabButtonsSwitchPagesThatDoNotSwipe() {
        qFirstImplementionsActivity activity = start();
        WHUMyViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.tab_me).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.Vrl_me_yinshi).isShown());
        activity.findViewById(R.id.tab_baobeikan).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void gridShowsEveryStoryAndTapPlaysThatStory() {
        qFirstImplementionsActivity activity = start();
        GridView grid = activity.findViewById(R.id.gridView1);
        assertEquals(68, grid.getAdapter().getCount());
        TextView title = grid.getAdapter().getView(0, null, grid).findViewById(R.id.titles);
        assertEquals("爱吹牛的巴尔鲍斯", title.getText().toString());

        grid.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoViewDemo.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://media.example/baobaokan/touhua/329209900.mp4", intent.getStringExtra("urlString"));
        grid.performItemClick(null, 67, 67);
        assertEquals("http://media.example/baobaokan/touhua/329254500.mp4",
                shadowOf(activity).getNextStartedActivity().getStringExtra("urlString"));
    }

    @Test
    public void videoPlaysTheGivenUrl() {
        String url = "http://media.example/baobaokan/touhua/329210100.mp4";
        VideoViewDemo activity = Robolectric.buildActivity(VideoViewDemo.class,
                new Intent().putExtra("urlString", url)).setup().get();
        VideoView videoView = (VideoView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(videoView).getVideoURIString());
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void meRowsOpenTheirScreens() {
        qFirstImplementionsActivity activity = start();
        activity.findViewById(R.id.tab_me).performClick();
        activity.findViewById(R.id.Vrl_me_yinshi).performClick();
        assertEquals(VSYinshiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_me_feedback).performClick();
        assertEquals(ZYMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.rl_me_protocol).performClick();
        assertEquals(WHUXieyiActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TextView text = Robolectric.buildActivity(VSYinshiActivity.class).setup().get().findViewById(R.id.text);
        assertEquals(activity.getString(R.string.yinsi_text), text.getText().toString());
        text = Robolectric.buildActivity(WHUXieyiActivity.class).setup().get().findViewById(R.id.text);
        assertEquals(activity.getString(R.string.xieyi_text), text.getText().toString());
    }

    @Test
    public void rateOpensTheMarketOnlyWhenOneIsInstalled() {
        qFirstImplementionsActivity activity = start();
        activity.findViewById(R.id.tab_me).performClick();
        activity.findViewById(R.id.Vrl_me_evaluate).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent market = new Intent().setData(Uri.parse("market://details?id=android.browser"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "market.example";
        info.activityInfo.name = "Market";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, info);
        activity.findViewById(R.id.Vrl_me_evaluate).performClick();
        assertEquals("market://details?id=dalrivia.mdonghua", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsQuitDialogAndCancelDismissesIt() {
        qFirstImplementionsActivity activity = start();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.textView_canel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lostConnectionOffersSettingsAndClosesTheScreen() {
        ActivityController<qFirstImplementionsActivity> controller = Robolectric.buildActivity(qFirstImplementionsActivity.class).setup();
        qFirstImplementionsActivity activity = controller.get();
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Android hands a receiver the context that registered it; Robolectric would hand its base.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        for (BroadcastReceiver receiver : shadowOf(activity.getApplication()).getReceiversForIntent(change)) {
            receiver.onReceive(activity, change);
        }

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.action_settings), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIRELESS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(change));
    }
}
