// Stand-in for Facebook Audience Network's AdSettings (see README): there is no ad service here.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    /** The hashed ids of the devices that get test ads. */
    public static final Set<String> testDevices = new HashSet<>();

    /** With no ad server, every load answers no fill unless a test sets this. */
    public static boolean fill = false;

    public static void addTestDevice(String hashedDeviceId) {
        testDevices.add(hashedDeviceId);
    }

    /** Answers a load of ad to its listener, if it has one: loaded on fill, else an error. */
    static void answer(Ad ad, AdListener listener) {
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError());
        }
    }
}
