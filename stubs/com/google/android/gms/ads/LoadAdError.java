// Stand-in for the ad SDK's load error: empty (this project's stubs/, not the real library).
package com.google.android.gms.ads;

public class LoadAdError {
}
