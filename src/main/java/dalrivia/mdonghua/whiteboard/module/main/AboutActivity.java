/*
 * Shows a static about screen: onCreate only inflates main_activity_about, with no presenter type
 * and no listeners.
 */
package dalrivia.mdonghua.whiteboard.module.main;

import android.os.Bundle;

import cn.lemon.common.base.ToolbarActivity;

import dalrivia.mdonghua.R;

public class AboutActivity extends ToolbarActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_about);
    }
}
