// Stand-in for Google's Mobile Ads SDK (AdMob), which no registry here serves: only the members the app calls.
package com.google.android.gms.ads;

/** Receives an ad's load result; does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
