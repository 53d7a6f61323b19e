package dalrivia.mdonghua;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import dalrivia.mdonghua.fragment.qBaobeikanTabFragment;

/**
 * 主界面: the picture-book tab and the "me" tab. The pager does not swipe, so the tab buttons
 * switch the page.
 */
public class qFirstImplementionsActivity extends AppCompatActivity implements View.OnClickListener {
    private WHUMyViewPager qviewPager;
    private WHUVaMyTabFragment qmyTabFragment;
    private WHUVaNetworkChange qnetworkChange;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first);
        qmyTabFragment = new WHUVaMyTabFragment();
        List<Fragment> list = new ArrayList<>();
        list.add(new qBaobeikanTabFragment());
        list.add(qmyTabFragment);
        qviewPager = (WHUMyViewPager) findViewById(R.id.viewpager);
        qviewPager.setAdapter(new WHUVaFmPagerAdapter(list, getSupportFragmentManager()));
        findViewById(R.id.tab_baobeikan).setOnClickListener(this);
        findViewById(R.id.tab_me).setOnClickListener(this);
        qnetworkChange = new WHUVaNetworkChange();
        registerReceiver(qnetworkChange, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onClick(View view) {
        qviewPager.setCurrentItem(view.getId() == R.id.tab_me ? 1 : 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return qmyTabFragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(qnetworkChange);
        super.onDestroy();
    }
}
