// Stand-in for AdMob's MobileAds (see README): there is no ad service here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** With no ad server, every load answers no fill unless a test sets this. */
    public static boolean fill = false;

    /** AdMob's error code for a request that got no ad. */
    static final int ERROR_CODE_NO_FILL = 3;

    public static void initialize(Context context, String applicationId) {
    }

    /** Answers a load to its listener, if it has one: loaded on fill, else no fill. */
    static void answer(AdListener listener) {
        if (listener == null) {
            return;
        }
        if (fill) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
