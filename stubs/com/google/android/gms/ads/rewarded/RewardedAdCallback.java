// Stand-in for the ad SDK's rewarded ad callback: never called (this project's stubs/, not the real library).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);
}
