// Stand-in for Facebook Audience Network's interstitial (see README): there is no ad service here.
// A load answers later on the main looper, through AdSettings.answer, unless destroyed by then.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean showing;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                loaded = AdSettings.fill;
                AdSettings.answer(this, listener);
            }
        });
    }

    /** Shows a loaded ad and tells the listener; does nothing otherwise. */
    public void show() {
        if (loaded) {
            showing = true;
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isShowing() {
        return showing;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
        showing = false;
    }
}
