// Stand-in for Amazon's Mobile Ads SDK, which no registry here serves: not part of the SDK.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * No Amazon ad server can be reached here, so every load fails: the failure is posted to the main
 * thread after the call returns and goes to the listener set by then.
 */
class AdLoader {
    private DefaultAdListener listener = new DefaultAdListener();

    void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    void load(final Ad ad) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(ad, new AdError());
            }
        });
    }
}
