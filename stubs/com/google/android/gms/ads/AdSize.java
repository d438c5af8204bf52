// Stand-in for the ad SDK's banner size: one constant, no dimensions (this project's stubs/, not the real library).
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
