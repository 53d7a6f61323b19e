/*
 * Opens the tab screen from a main-thread Handler after SPLASH_TIME milliseconds and finishes
 * itself, so Back cannot return to the splash.
 */
package dalrivia.mdonghua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * 审核开屏: shows the splash for a short pause, then the main screen.
 */
public class ShenHeRSplashActivity extends Activity {
    private static final int SPLASH_TIME = 2000;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // new Handler() binds to the looper of the thread running onCreate, the main thread, so
        // the runnable runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ShenHeRSplashActivity.this, qFirstImplementionsActivity.class));
                finish();
            }
        }, SPLASH_TIME);
    }
}
