// Stand-in for Amazon's Mobile Ads SDK, which no registry here serves: only the members the app calls.
package com.amazon.device.ads;

import android.content.Context;

/** The Amazon full-screen ad. Every load fails here (see AdLoader), so it never shows. */
public class InterstitialAd implements Ad {
    private final AdLoader loader = new AdLoader();

    public InterstitialAd(Context context) {
    }

    public void setListener(DefaultAdListener listener) {
        loader.setListener(listener);
    }

    public boolean loadAd() {
        loader.load(this);
        return true;
    }

    public boolean showAd() {
        return false;
    }
}
