// Stand-in for the ad SDK's ad listener: empty callbacks, never called (this project's stubs/, not the real library).
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
