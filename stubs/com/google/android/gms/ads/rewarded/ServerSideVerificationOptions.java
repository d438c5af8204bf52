// Stand-in for the ad SDK's server-side verification options: carries nothing (this project's stubs/, not the real library).
package com.google.android.gms.ads.rewarded;

public class ServerSideVerificationOptions {
    public static class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
