// Stand-in for Amazon's Mobile Ads SDK, which no registry here serves: only the members the app calls.
package com.amazon.device.ads;

/** What a loaded ad is; never handed out, since no ad loads here. */
public class AdProperties {
}
