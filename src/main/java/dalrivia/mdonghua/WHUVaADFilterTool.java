/*
 * Static helpers that match pages and URLs against ad lists held in string-array resources.
 * getClearAdDivJs turns the adBlockDiv ids into one javascript: URL that removes each matching
 * element. hasAd and hasAdth test whether a URL contains any listed fragment, and hasAdth also
 * records a paired value in murl.
 */
package dalrivia.mdonghua;

import android.content.Context;

public class WHUVaADFilterTool {
    /**
     * hasAdth sets this to the second field of each entry it examines. After a match it holds that
     * entry's value; after no match, the last entry's.
     */
    public static String murl = "";

    public static String getClearAdDivJs(Context context) {
        String[] stringArray = context.getResources().getStringArray(R.array.adBlockDiv);
        String str = "javascript:";
        for (int i = 0; i < stringArray.length; i++) {
            // For example, ids ["x","y"] produce a statement that gets element 'x' into adDiv0 and
            // removes it from its parent if it is not null, followed by the same for adDiv1 with
            // 'y'.
            str = str + "var adDiv" + i + "= document.getElementById('" + stringArray[i] + "');if(adDiv" + i + " != null)adDiv" + i + ".parentNode.removeChild(adDiv" + i + ");";
        }
        return str;
    }

    public static boolean hasAd(Context context, String str) {
        for (String str2 : context.getResources().getStringArray(R.array.adBlockUrl)) {
            if (str.contains(str2)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAdth(Context context, String str) {
        for (String str2 : context.getResources().getStringArray(R.array.adBlockUrlth)) {
            // Each entry needs a comma; an entry without one throws ArrayIndexOutOfBoundsException
            // at split[1].
            String[] split = str2.split(",");
            murl = split[1];
            if (str.contains(split[0])) {
                return true;
            }
        }
        return false;
    }
}
