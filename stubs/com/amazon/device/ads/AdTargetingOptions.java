// Stand-in for Amazon's Mobile Ads SDK, which no registry here serves: only the members the app calls.
package com.amazon.device.ads;

/** Targeting of an ad request; the app asks for any ad. */
public class AdTargetingOptions {
}
