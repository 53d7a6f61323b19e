// Stand-in for the ad SDK, which is not rebuilt here: it serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
