// Stand-in for Amazon's Mobile Ads SDK, which no registry here serves: only the members the app calls.
package com.amazon.device.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The Amazon banner, a view that a layout holds. Every load fails here (see AdLoader). */
public class AdLayout extends FrameLayout implements Ad {
    private final AdLoader loader = new AdLoader();

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(DefaultAdListener listener) {
        loader.setListener(listener);
    }

    public boolean loadAd(AdTargetingOptions options) {
        loader.load(this);
        return true;
    }

    public void destroy() {
        loader.setListener(new DefaultAdListener());
    }
}
