/*
 * Puts the user-agreement text resource into the plain-text layout that the privacy screen also
 * uses.
 */
package dalrivia.mdonghua;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 用户协议
 */
public class WHUXieyiActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text);
        ((TextView) findViewById(R.id.text)).setText(R.string.xieyi_text);
    }
}
