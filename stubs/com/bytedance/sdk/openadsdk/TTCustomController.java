// Stand-in for the ad SDK, which is not rebuilt here: it serves no ads.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }
}
