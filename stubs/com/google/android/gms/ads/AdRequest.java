// Stand-in for Google's Mobile Ads SDK (AdMob), which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

/** A request for any ad. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
