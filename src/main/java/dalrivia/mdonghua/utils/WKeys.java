package dalrivia.mdonghua.utils;

import dalrivia.mdonghua.qApplicationController;

/**
 * The remote config's fields, kept in the app's preferences under the setter's name.
 */
public class WKeys {

    public static void qputfirststatus(String value) {
        qput("firststatus", value);
    }

    public static void qputthreestatus(String value) {
        qput("threestatus", value);
    }

    public static void qputcsjorgdtstatus(String value) {
        qput("csjorgdtstatus", value);
    }

    public static void qputeighturl(String value) {
        qput("eighturl", value);
    }

    public static void qputniceurl(String value) {
        qput("niceurl", value);
    }

    public static void qputtenurl(String value) {
        qput("tenurl", value);
    }

    private static void qput(String key, String value) {
        qApplicationController.qgetPreferences().edit().putString(key, value).commit();
    }
}
