// Stand-in for Amazon's Mobile Ads SDK, which no registry here serves: only the members the app calls.
package com.amazon.device.ads;

/** An Amazon ad: a banner or an interstitial. */
public interface Ad {
}
