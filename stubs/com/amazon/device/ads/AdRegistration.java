// Stand-in for Amazon's Mobile Ads SDK, which no registry here serves: only the members the app calls.
package com.amazon.device.ads;

/** Registers the app key; with no ad server to send it to, it is dropped. */
public class AdRegistration {
    public static void setAppKey(String key) {
    }
}
