// Stand-in for the UI library that can't be had: only what the whiteboard screens call.
package d.a.a;

import android.content.res.Resources;

public class d_2 {

    /** dp to pixels. */
    public static int c(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
