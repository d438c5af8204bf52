// Stand-in for the Facebook ad SDK's banner view: never loads an ad (this project's stubs/, not the real library).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
