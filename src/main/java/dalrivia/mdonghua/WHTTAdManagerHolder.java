/*
 * Holds one-time setup of the ad SDK behind the static qsInit flag. init builds the config, calls
 * TTAdSdk.init and start once, then sets the flag. get hands out the SDK's ad manager only after
 * that, so init must run before any get.
 */
package dalrivia.mdonghua;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

public class WHTTAdManagerHolder {
    private static boolean qsInit;

    public static TTAdManager get() {
        if (qsInit) {
            return TTAdSdk.getAdManager();
        }
        // Calling get before init fails fast with an unchecked exception.
        throw new RuntimeException("TTAdSdk is not init, please check.");
    }

    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
        if (!qsInit) {
            TTAdSdk.init(context, qbuildConfig(context));
            // Both start callbacks are empty, and qsInit is set right after start is called rather
            // than on success, so get works even if start later reports failure.
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                }

                @Override
                public void fail(int i, String str) {
                }
            });
            qsInit = true;
        }
    }

    private static TTAdConfig qbuildConfig(Context context) {
        // Builder options include debug mode, multi-process support, and a custom controller whose
        // alist returns false.
        return new TTAdConfig.Builder().appId("YOUR_APP_ID").appName("APP测试媒体").titleBarTheme(1).allowShowNotify(true).debug(true).directDownloadNetworkType(4, 3).supportMultiProcess(true).customController(new TTCustomController() {
            @Override
            public boolean alist() {
                return false;
            }
        }).build();
    }
}
