/*
 * Robolectric tests that start the app through its launch intent and then drive AdmobSdk's static
 * calls. The InterstitialAd class used here finishes each load by posting to the main looper, so
 * the tests idle that looper to move a request from loading to loaded. The tests read AdmobSdk's
 * private interstitial field through reflection. They find the banner by walking the content view,
 * and they watch the latest shadow dialog to see whether show() put up an ad.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdmobSdkTest {
    /**
     * Resolves the manifest's launcher activity for this package; the first test checks that it is
     * AppActivity.
     */
    private Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("solitaire.gamessss.bundactk.classic.game");
    }

    /**
     * The cast is unchecked because the class name comes from the intent; setup() runs the
     * activity through onCreate, so AdmobSdk.init has run before this returns.
     */
    @SuppressWarnings("unchecked")
    private Activity startApp() throws Exception {
        Intent intent = launchIntent();
        Class<? extends Activity> activityClass =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    private InterstitialAd interstitial() {
        return ReflectionHelpers.getStaticField(AdmobSdk.class, "mInterstitialAd");
    }

    /**
     * Runs the runnables posted by InterstitialAd.loadAd, which clears loading and sets loaded.
     */
    private void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects the banner's RelativeLayout wrapper to be the last child added to the content view,
     * with the AdView as its first child.
     */
    private AdView banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        RelativeLayout wrapper = (RelativeLayout) content.getChildAt(content.getChildCount() - 1);
        return (AdView) wrapper.getChildAt(0);
    }

    /**
     * Idling first lets the startup request finish, so showInterstitial finds a loaded ad and a
     * dialog appears.
     */
    private Dialog startAppAndShowLoadedInterstitial() throws Exception {
        startApp();
        idleMainLooper();
        AdmobSdk.showInterstitial();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startPlacesBannerAtBottomAndRequestsInterstitial() throws Exception {
        assertEquals(AppActivity.class.getName(), launchIntent().getComponent().getClassName());
        Activity activity = startApp();

        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) banner(activity).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));
        idleMainLooper();
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void hideAndShowBannerToggleVisibility() throws Exception {
        AdView adView = banner(startApp());

        AdmobSdk.hidBanner();
        assertEquals(View.INVISIBLE, adView.getVisibility());
        AdmobSdk.showBanner();
        assertEquals(View.VISIBLE, adView.getVisibility());
    }

    @Test
    public void showInterstitialShowsLoadedAdAndClosingRequestsNext() throws Exception {
        Dialog dialog = startAppAndShowLoadedInterstitial();
        assertTrue(dialog.isShowing());
        // show() clears loaded as soon as it puts the dialog up.
        assertFalse(interstitial().isLoaded());

        // Dismissing fires onAdClosed, and the test expects AdmobSdk's listener to request the
        // next ad there.
        dialog.dismiss();
        idleMainLooper();
        assertTrue(interstitial().isLoaded());
    }

    @Test
    public void noReadyAdRequestsOneAndWaitingAdIsNotRequestedAgain() throws Exception {
        Dialog shown = startAppAndShowLoadedInterstitial();

        // Nothing is loaded now, so no new dialog appears; the call is expected to start a load
        // instead.
        AdmobSdk.showInterstitial();
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(interstitial().isLoading());

        idleMainLooper();
        // With an ad already loaded, this call must not start another request, so loading stays
        // false.
        AdmobSdk.loadedInterstitial();
        assertFalse(interstitial().isLoading());
    }
}
