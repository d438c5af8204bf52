/*
 * An Application subclass that installs MultiDex when its base context is attached and keeps one
 * interstitial ad and one rewarded ad cached for reuse across the app. Each load method builds a
 * new ad only when none is cached or the cached one has not finished loading. Each getter starts a
 * load when nothing is cached and then returns the instance at once, which may still be loading.
 * All four ad methods are synchronized on the application object, so concurrent callers cannot
 * interleave the check-then-create steps.
 */
package net.solsalor.offline.config;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import net.solsalor.offline.R;

public class PreAmbilAds extends Application {

    private RewardedAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes kept in secondary dex
        // files can be found once the app starts running code.
        MultiDex.install(this);
    }

    /**
     * A cached ad that is still loading or failed to load also counts as not loaded, so calling
     * this again replaces it with a fresh instance and starts a new request.
     */
    public synchronized void loadInterstitialAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            Log.d("InterstitialAd", "InterstitialAd has been loaded");
        } else {
            mInterstitialAd = new InterstitialAd(PreAmbilAds.this);
            mInterstitialAd.setAdUnitId(getString(R.string.intersitial_ad_home));
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError laderror) {
                    super.onAdFailedToLoad(laderror);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.d("InterstitialAd", "onAdLoaded");
                }
            });
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * The returned ad may not be loaded yet right after the first call, so callers should check
     * isLoaded before showing it.
     */
    public synchronized InterstitialAd getInterstitialAd() {
        if (mInterstitialAd == null) {
            loadInterstitialAd();
        }
        return mInterstitialAd;
    }

    public synchronized void loadVideoIklan() {
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            Log.d("RewardedVideoAd", "RewardedVideoAd has been loaded");
        } else {
            mRewardedVideoAd = new RewardedAd(this,
                    getString(R.string.reward_admob_depan));
            // The fixed user id string is attached through server-side verification options before
            // the request is sent.
            ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                    .setUserId("userId")
                    .build();
            mRewardedVideoAd.setServerSideVerificationOptions(options);
            AdRequest adRequest = new AdRequest.Builder().build();
            mRewardedVideoAd.loadAd(adRequest, new RewardedAdLoadCallback() {

                @Override
                public void onRewardedAdLoaded() {
                    // Ad successfully loaded.
                }
            });
        }

    }

    public synchronized RewardedAd getVideoIklan() {
        if (mRewardedVideoAd == null) {
            loadVideoIklan();
        }
        return mRewardedVideoAd;
    }
}
