// Stand-in for Facebook Audience Network's InterstitialAdListener (see README): there is no ad
// service here.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
