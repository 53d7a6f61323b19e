/*
 * The ad's view replaces whatever the container held; load error, timeout, skip and the end of the
 * ad's countdown all lead to goToMainActivity.
 */
package dalrivia.mdonghua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 广告开屏: asks the ad SDK for a splash ad; without one, and when the ad ends, the main screen.
 */
public class WHCsjSplashActivity extends Activity {
    /**
     * Milliseconds the SDK gets to deliver an ad before it calls onTimeout.
     */
    private static final int AD_TIME_OUT = 3000;
    private FrameLayout mSplashContainer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        mSplashContainer = findViewById(R.id.splash_container);
        WHTTAdManagerHolder.init(this);
        TTAdNative adNative = WHTTAdManagerHolder.get().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_CODE_ID").build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                goToMainActivity();
            }

            @Override
            public void onTimeout() {
                goToMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Emptied first so that only the ad's view is shown.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(ad.getSplashView());
                // The splash leaves on the ad's side only when it is skipped or its countdown
                // ends.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        goToMainActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        goToMainActivity();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * Every outcome runs both steps: finish() removes the splash, so Back cannot return to it.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, qFirstImplementionsActivity.class));
        finish();
    }
}
