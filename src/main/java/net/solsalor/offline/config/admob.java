/*
 * Static helpers that put banner ads into a given LinearLayout, plus public static counters that
 * other screens read and change between activities. The AdMob banner is added to the layout only
 * after its ad loads, so a failed request leaves the layout untouched. The Facebook banner is
 * added first and loads afterwards.
 */
package net.solsalor.offline.config;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

import net.solsalor.offline.pengaturan.SettingsClasse;

public class admob {
    /**
     * Starts at 1 and is passed to the history table by Details, which increments it on every
     * random-article tap.
     */
    public static int mRiyawat = 1;
    static NativeExpressAdView adView;
    /**
     * Counts random-article taps in Details and is reset to 0 there each time it reaches the
     * interstitial threshold.
     */
    public static int mCount = 0;
    public static int nbShowInterstitial = 5;

    public static void admobBannerCall(Activity activity, final LinearLayout linerlayout) {
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(SettingsClasse.admBanner);
        adView.setAdSize(AdSize.SMART_BANNER);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Adding the view only in this callback keeps a failed or unfilled request from
                // taking space in the layout.
                linerlayout.addView(adView);
            }
        });
    }

    public static void fbBannerCall(Activity activity, LinearLayout linerlayout) {
        com.facebook.ads.AdView adViewfb = new com.facebook.ads.AdView(activity, SettingsClasse.fbBanner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        linerlayout.addView(adViewfb);
        adViewfb.loadAd();
    }
}
