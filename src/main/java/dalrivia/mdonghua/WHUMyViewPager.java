/*
 * ViewPager variant that reports every child view as able to scroll. ViewPager then leaves
 * horizontal drags to the touched view instead of paging, so drags starting on children do not
 * switch pages.
 */
package dalrivia.mdonghua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WHUMyViewPager extends ViewPager {
    public WHUMyViewPager(Context context) {
        super(context);
    }

    public WHUMyViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected boolean canScroll(View view, boolean z, int i, int i2, int i3) {
        return true;
    }
}
