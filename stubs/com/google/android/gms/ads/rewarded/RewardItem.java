// Stand-in for the ad SDK's reward item: an empty interface (this project's stubs/, not the real library).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
