/*
 * Shows one tip's title, description and picture, chosen by the value MenuActivity.tabIndex holds
 * when this screen is created. A switch maps 1 to 7 to matching string and drawable resources; any
 * other value leaves all three ids at 0. The value is also written into the saved instance state
 * and read back at the start of the selection. The same ad setup as the menu runs here: a Facebook
 * banner and interstitial, an AdMob banner, and an AdMob interstitial only after a Facebook
 * interstitial error.
 */
package com.torlarix.tipsmonsterpark;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class TipInfoActivity extends AppCompatActivity {

    private TextView txtTitle;
    private TextView txtDesc;
    /**
     * Filled with the tip's drawable and aligned with FIT_START.
     */
    private ImageView imgView;

    private com.facebook.ads.AdView fanBannerView;
    /**
     * Requested anew on each onCreate, so every opening of a tip, and each recreation, can bring
     * up an interstitial.
     */
    private com.facebook.ads.InterstitialAd fanInterstitialView;

    private AdView admobBannerView;
    private InterstitialAd admobInterstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ShowBannerFan();
        ShowInterstitialFan();

        // Initialization comes before ShowBannerAdmob's request, the same order as in the menu.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        ShowBannerAdmob();

        txtTitle = findViewById(R.id.txtViewTitle);
        txtDesc = findViewById(R.id.txtDescription);
        imgView = findViewById(R.id.imgViewTip);

        // Resource ids default to 0 and stay 0 when tabIndex is outside 1 to 7.
        int _title = 0;
        int _desc = 0;
        int _img = 0;
        // The static field is the input. If the process is started anew, it is back to 0, so it
        // is taken back from the state saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            // getInt gives 0 when the key is missing, and 0 then matches no case.
            MenuActivity.tabIndex = savedInstanceState.getInt("tabIndex");
        }
        // Each case picks menu_tipN as the title, info_title_tipN as the description and sc_N as
        // the image. For tabIndex 6 that is menu_tip6, info_title_tip6 and sc_6.
        switch (MenuActivity.tabIndex)
        {
            case 1:
                _title = R.string.menu_tip1;
                _desc = R.string.info_title_tip1;
                _img = R.drawable.sc_1;
                break;
            case 2:
                _title = R.string.menu_tip2;
                _desc = R.string.info_title_tip2;
                _img = R.drawable.sc_2;
                break;
            case 3:
                _title = R.string.menu_tip3;
                _desc = R.string.info_title_tip3;
                _img = R.drawable.sc_3;
                break;
            case 4:
                _title = R.string.menu_tip4;
                _desc = R.string.info_title_tip4;
                _img = R.drawable.sc_4;
                break;
            case 5:
                _title = R.string.menu_tip5;
                _desc = R.string.info_title_tip5;
                _img = R.drawable.sc_5;
                break;
            case 6:
                _title = R.string.menu_tip6;
                _desc = R.string.info_title_tip6;
                _img = R.drawable.sc_6;
                break;
            case 7:
                _title = R.string.menu_tip7;
                _desc = R.string.info_title_tip7;
                _img = R.drawable.sc_7;
                break;
        }
        txtTitle.setText(_title);
        txtDesc.setText(_desc);
        imgView.setImageResource(_img);
        // FIT_START scales the picture to fit inside the view while keeping its aspect ratio, and
        // aligns it to the top left.
        imgView.setScaleType(ImageView.ScaleType.FIT_START);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate; storing the static value here is what lets
        // it outlive a process restart.
        outState.putInt("tabIndex", MenuActivity.tabIndex);
    }

    @Override
    protected void onDestroy() {
        // Releases the ad views built in onCreate, skipping any that were never created.
        if (fanBannerView != null) {
            fanBannerView.destroy();
        }
        if(fanInterstitialView != null)
        {
            fanInterstitialView.destroy();
        }
        if(admobBannerView != null)
        {
            admobBannerView.destroy();
        }
        super.onDestroy();
    }

    void ShowBannerAdmob()
    {
        // Looked up from this layout under adViewTipInfo, not the menu's id.
        admobBannerView = findViewById(R.id.adViewTipInfo);

        AdRequest adRequest = new AdRequest.Builder().build();
        admobBannerView.loadAd(adRequest);


        // All callbacks are empty, so a failed banner leaves the rest of the screen unaffected.
        admobBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    void ShowInterstitialAdmob()
    {
        // Reached only from the Facebook interstitial's error callback; each call replaces the
        // field with a new instance.
        admobInterstitialView = new InterstitialAd(this);
        admobInterstitialView.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitialView.loadAd(adRequest);

        admobInterstitialView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Displays the moment it loads, covering the tip without user action.
                admobInterstitialView.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    void ShowBannerFan()
    {
        // A 50 dp tall banner, created in code and inserted into the bannerTipInfo container
        // below.
        fanBannerView = new com.facebook.ads.AdView(this, "YOUR_FAN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.bannerTipInfo);


        // Add the ad view to your activity layout
        adContainer.addView(fanBannerView);

        fanBannerView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Called before each Facebook loadAd here, once the listener is set.
        MainActivity.OnSetTestDevice();
        // Request an ad
        fanBannerView.loadAd();
    }

    void ShowInterstitialFan()
    {
        // A Facebook error triggers one AdMob attempt, and the empty AdMob failure callback ends
        // the chain there.
        fanInterstitialView = new com.facebook.ads.InterstitialAd(this, "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID");

        fanInterstitialView.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback: fall back to an AdMob interstitial
                ShowInterstitialAdmob();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                if(fanInterstitialView != null) {
                    // Shown on load, so the interstitial can appear over the tip soon after it
                    // opens.
                    fanInterstitialView.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        MainActivity.OnSetTestDevice();
        // Request an ad
        fanInterstitialView.loadAd();
    }

}
