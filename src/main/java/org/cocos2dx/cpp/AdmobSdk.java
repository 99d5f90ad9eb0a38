/*
 * Drives a bottom-aligned smart banner and a reusable interstitial ad for one Activity through
 * static methods. init must run first: on the UI thread it initializes the ads library, places the
 * banner in a new RelativeLayout over the existing content, and starts loading the interstitial.
 * The other calls post their work to the UI thread, and a close listener reloads the interstitial
 * for the next show.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdmobSdk {
    /**
     * Set only by init; showBanner, hidBanner and showInterstitial dereference it, so they need
     * init to have run.
     */
    private static Activity sContext = null;
    private static AdView adView;
    private static InterstitialAd mInterstitialAd;

    public static void init(Activity activity)
    {
        sContext = activity;
        sContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobileAds.initialize(sContext, "ca-app-pub-0000000000000000/0000000000");
                adView = new AdView(sContext);
                adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
                adView.setAdSize(AdSize.SMART_BANNER);
                RelativeLayout mainLayout = new RelativeLayout(sContext);
                // One params object serves both additions: full width, wrapped height, pinned to
                // the parent's bottom edge.
                RelativeLayout.LayoutParams windowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                windowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                mainLayout.addView(adView, windowParams);
                sContext.addContentView(mainLayout, windowParams);

                // Create an ad.
                mInterstitialAd = new InterstitialAd(sContext);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloading on close keeps a fresh ad pending for the next show.
                        loadedInterstitial();
                    }
                });
                // Start loading the ad in the background.
                loadedInterstitial();
            }
        });
    }
    public static void showBanner() {
        sContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder().build();
                // Each call sends a new banner request, even if one was shown before.
                adView.loadAd(adRequest);
            }
        });
    }

    public static void hidBanner() {
        sContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INVISIBLE keeps the banner's layout space, unlike GONE.
                adView.setVisibility(View.INVISIBLE);
            }
        });
    }
    public static void loadedInterstitial() {
        // Skips the request while one is in flight or an ad is already waiting, so repeated calls
        // don't stack loads.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    public static void showInterstitial() {
        sContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd ==null) loadedInterstitial();
                // With no ad ready, nothing is shown this time; the call only requests one for a
                // later show.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else loadedInterstitial();
            }
        });
    }
}
