/*
 * Write-only helpers that store remote-config strings in the app's shared preferences, each under
 * a fixed key.
 */
package dalrivia.mdonghua.utils;

import dalrivia.mdonghua.qApplicationController;

/**
 * The remote config's fields, kept in the app's preferences under the setter's name.
 */
public class WKeys {

    public static void qputfirststatus(String value) {
        put("firststatus", value);
    }

    public static void qputthreestatus(String value) {
        put("threestatus", value);
    }

    public static void qputcsjorgdtstatus(String value) {
        put("csjorgdtstatus", value);
    }

    public static void qputeighturl(String value) {
        put("eighturl", value);
    }

    public static void qputniceurl(String value) {
        put("niceurl", value);
    }

    public static void qputtenurl(String value) {
        put("tenurl", value);
    }

    private static void put(String key, String value) {
        // commit() writes synchronously and blocks the caller until the value is on disk, unlike
        // apply(); a null value removes the key.
        qApplicationController.qgetPreferences().edit().putString(key, value).commit();
    }
}
