// Stand-in for the Google Mobile Ads SDK, which no reachable registry serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // One stand-in ad serves every unit and size: nothing to keep.
    }

    public void setAdSize(AdSize adSize) {
        // One stand-in ad serves every unit and size: nothing to keep.
    }

    public void loadAd(AdRequest adRequest) {
        // No ad network here: the banner has nothing to fetch or draw.
    }
}
