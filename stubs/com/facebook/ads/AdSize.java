// Stand-in for the Facebook ad SDK's banner size: one constant, no dimensions (this project's stubs/, not the real library).
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
