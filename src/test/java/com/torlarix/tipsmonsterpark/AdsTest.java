/*
 * Drives MenuActivity and TipInfoActivity under Robolectric and checks their ads against the fill
 * switches in AdSettings and MobileAds. It covers the FAN banner placed in each screen's
 * container, the AdMob banner from the layout, the FAN interstitial with AdMob as the fallback
 * when FAN has no fill, and releasing the ads on destroy. Private fields are read by name with
 * getField, so renaming them breaks these tests.
 */
package com.torlarix.tipsmonsterpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The two screens that carry ads. */
    private static final Class<?>[] SCREENS = {MenuActivity.class, TipInfoActivity.class};

    /**
     * The fill switches, the test device set and the tab index are static and outlive each test,
     * so every test starts from no fill and tip 1 and turns on only the fills it needs.
     */
    @Before
    public void noFillAndFirstTip() {
        AdSettings.fill = false;
        AdSettings.testDevices.clear();
        MobileAds.fill = false;
        MenuActivity.tabIndex = 1;
    }

    @Test
    public void fanBannerStandsInContainerAndLoads() {
        AdSettings.fill = true;
        assertFanBannerLoadedIn(open(MenuActivity.class), R.id.bannerMenu);
        assertFanBannerLoadedIn(open(TipInfoActivity.class), R.id.bannerTipInfo);
        // The set was emptied before the test, so this holds only if opening the screens added the
        // id.
        assertTrue(AdSettings.testDevices.contains("YOUR_FAN_TEST_DEVICE_HASHED_ID"));
    }

    @Test
    public void fanFillShowsFanInterstitial() {
        AdSettings.fill = true;
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen);
            assertTrue(((com.facebook.ads.InterstitialAd) getField(activity, "fanInterstitialView")).isShowing());
            // With FAN filled, no AdMob interstitial may exist at all.
            assertNull(getField(activity, "admobInterstitialView"));
        }
    }

    /**
     * AdSettings.fill stays false, so the FAN interstitial gets an error, never counts as loaded
     * and ignores show(), leaving AdMob to be shown.
     */
    @Test
    public void fanNoFillFallsBackToAdmobInterstitial() {
        MobileAds.fill = true;
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen);
            assertFalse(((com.facebook.ads.InterstitialAd) getField(activity, "fanInterstitialView")).isShowing());
            assertTrue(((InterstitialAd) getField(activity, "admobInterstitialView")).isShowing());
        }
    }

    @Test
    public void admobBannerFromLayoutLoads() {
        MobileAds.fill = true;
        assertTrue(((AdView) open(MenuActivity.class).findViewById(R.id.adViewMenu)).isAdLoaded());
        assertTrue(((AdView) open(TipInfoActivity.class).findViewById(R.id.adViewTipInfo)).isAdLoaded());
    }

    @Test
    public void destroyingScreenDestroysItsAdViews() {
        AdSettings.fill = true;
        MobileAds.fill = true;
        for (Class<?> screen : SCREENS) {
            // Both fills are on, yet each destroy() clears its view's loaded flag, so all three
            // must read false.
            ActivityController<? extends Activity> controller =
                    buildActivity(screen.asSubclass(Activity.class)).setup().destroy();
            Activity activity = controller.get();
            assertFalse(((com.facebook.ads.AdView) getField(activity, "fanBannerView")).isAdLoaded());
            assertFalse(((com.facebook.ads.InterstitialAd) getField(activity, "fanInterstitialView")).isAdLoaded());
            assertFalse(((AdView) getField(activity, "admobBannerView")).isAdLoaded());
        }
    }

    private static Activity open(Class<?> screen) {
        return buildActivity(screen.asSubclass(Activity.class)).setup().get();
    }

    private static void assertFanBannerLoadedIn(Activity activity, int containerId) {
        LinearLayout container = activity.findViewById(containerId);
        // Exactly one child, so a banner added twice or not at all fails.
        assertEquals(1, container.getChildCount());
        assertTrue(((com.facebook.ads.AdView) container.getChildAt(0)).isAdLoaded());
    }
}
