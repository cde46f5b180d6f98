// Stand-in for Amazon's Mobile Ads SDK, which no registry here serves: only the members the app calls.
package com.amazon.device.ads;

/** Why an ad failed to load; no Amazon ad server can be reached here. */
public class AdError {
}
