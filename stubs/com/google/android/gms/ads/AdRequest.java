// Stand-in for the ad SDK's ad request: carries nothing (this project's stubs/, not the real library).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
