// Stand-in for AdMob's interstitial (see README): there is no ad service here. A load answers
// later on the main looper, through MobileAds.answer.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = MobileAds.fill;
            MobileAds.answer(listener);
        });
    }

    /** Shows a loaded ad and tells the listener; does nothing otherwise. */
    public void show() {
        if (loaded) {
            showing = true;
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    }

    public boolean isShowing() {
        return showing;
    }
}
