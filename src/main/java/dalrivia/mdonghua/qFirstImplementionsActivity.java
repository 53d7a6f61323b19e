/*
 * Two fragments sit in a pager, the picture-book tab at index 0 and the "me" tab at index 1. Tab
 * clicks move the pager, Back goes to the "me" fragment, and a connectivity receiver lives from
 * onCreate to onDestroy.
 */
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
    private WHUMyViewPager viewPager;
    private WHUVaMyTabFragment myTabFragment;
    private WHUVaNetworkChange networkChange;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first);
        myTabFragment = new WHUVaMyTabFragment();
        List<Fragment> list = new ArrayList<>();
        list.add(new qBaobeikanTabFragment());
        // Kept in a field because Back is routed to this fragment.
        list.add(myTabFragment);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new WHUVaFmPagerAdapter(list, getSupportFragmentManager()));
        findViewById(R.id.tab_baobeikan).setOnClickListener(this);
        findViewById(R.id.tab_me).setOnClickListener(this);
        networkChange = new WHUVaNetworkChange();
        // Registered here and unregistered in onDestroy; the two must stay paired or the receiver
        // leaks.
        registerReceiver(networkChange, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onClick(View view) {
        // Any clicked view other than tab_me, tab_baobeikan included, selects page 0.
        viewPager.setCurrentItem(view.getId() == R.id.tab_me ? 1 : 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back never reaches super.onKeyDown; the fragment's onKeyDown alone decides what
            // happens and whether the key counts as handled.
            return myTabFragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChange);
        super.onDestroy();
    }
}
