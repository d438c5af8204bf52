// Stand-in for the ad SDK's rewarded ad load callback: never called (this project's stubs/, not the real library).
package com.google.android.gms.ads.rewarded;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }
}
