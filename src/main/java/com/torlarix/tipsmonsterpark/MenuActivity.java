/*
 * Presents a menu of seven tip buttons surrounded by ads. Each button stores its number in the
 * static tabIndex and then opens TipInfoActivity, which reads that field to pick the tip, so the
 * field is the only data passed between the two screens. On creation a Facebook banner is inserted
 * into a layout container and loaded, and a Facebook interstitial is requested and shown as soon
 * as it arrives. Google Mobile Ads is then initialized and the layout's AdMob banner is loaded. An
 * AdMob interstitial is requested only when the Facebook interstitial reports an error, and
 * onDestroy releases the ad views.
 */
package com.torlarix.tipsmonsterpark;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MenuActivity extends AppCompatActivity {

    private Button btnTip1, btnTip2, btnTip3, btnTip4, btnTip5, btnTip6, btnTip7;

    /**
     * Built in code by ShowBannerFan and added to the bannerMenu container, then destroyed in
     * onDestroy.
     */
    private com.facebook.ads.AdView fanBannerView;
    /**
     * Created on every onCreate, so a fresh interstitial is requested each time this screen is
     * built, including after a rotation recreates it.
     */
    private com.facebook.ads.InterstitialAd fanInterstitialView;

    private AdView admobBannerView;
    /**
     * Stays null unless the Facebook interstitial reports an error.
     */
    private InterstitialAd admobInterstitialView;

    /**
     * Shared with TipInfoActivity, whose switch handles 1 to 7, and 0 until a button is pressed.
     * Being static, it lives only as long as the process, which is why TipInfoActivity saves and
     * restores it.
     */
    public static int tabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ShowBannerFan();
        ShowInterstitialFan();

        // MobileAds.initialize runs before ShowBannerAdmob issues its AdMob request; the Facebook
        // calls above do not go through it.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        ShowBannerAdmob();

        btnTip1 = findViewById(R.id.btnTip1);
        btnTip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value must be set before OpenTipScene, since the new activity reads it in
                // its onCreate. For example, tapping btnTip3 leads TipInfoActivity to show
                // menu_tip3, info_title_tip3 and sc_3.
                tabIndex = 1;
                OpenTipScene();
            }
        });

        btnTip2 = findViewById(R.id.btnTip2);
        btnTip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 2;
                OpenTipScene();
            }
        });

        btnTip3 = findViewById(R.id.btnTip3);
        btnTip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 3;
                OpenTipScene();
            }
        });

        btnTip4 = findViewById(R.id.btnTip4);
        btnTip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 4;
                OpenTipScene();
            }
        });

        btnTip5 = findViewById(R.id.btnTip5);
        btnTip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 5;
                OpenTipScene();
            }
        });

        btnTip6 = findViewById(R.id.btnTip6);
        btnTip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 6;
                OpenTipScene();
            }
        });

        btnTip7 = findViewById(R.id.btnTip7);
        btnTip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 7;
                OpenTipScene();
            }
        });
    }

    /**
     * Carries no extras; the chosen tip travels only through tabIndex, so callers set that field
     * first.
     */
    void OpenTipScene()
    {
        Intent intent = new Intent(this, TipInfoActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Each ad view is released if it was created; the null checks cover an onCreate that
        // stopped before building one.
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
        // Unlike the Facebook banner, this view is declared in the layout as adViewMenu and looked
        // up rather than constructed.
        admobBannerView = findViewById(R.id.adViewMenu);

        AdRequest adRequest = new AdRequest.Builder().build();
        admobBannerView.loadAd(adRequest);


        // Every callback is empty, so load results and failures change nothing on this screen.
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
        // A new instance replaces any earlier one each time this runs, and it runs only from the
        // Facebook interstitial's error callback.
        admobInterstitialView = new InterstitialAd(this);
        admobInterstitialView.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitialView.loadAd(adRequest);

        admobInterstitialView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shown immediately on load, so the ad covers the menu without any user action.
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
        // BANNER_HEIGHT_50 asks for a full-width banner 50 dp tall.
        fanBannerView = new com.facebook.ads.AdView(this, "YOUR_FAN_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

         // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.bannerMenu);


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

        // MainActivity.OnSetTestDevice is called right before each Facebook loadAd in this class,
        // after the listener is attached.
        MainActivity.OnSetTestDevice();
        // Request an ad
        fanBannerView.loadAd();
    }

    void ShowInterstitialFan()
    {
        // On failure, a Facebook error triggers one AdMob request. If that also fails, nothing
        // further happens, since its failure callback is empty.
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
                    // Shown as soon as it loads, so the interstitial can appear over the menu
                    // right after the menu opens.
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
