/*
 * Drives the home menu: each test starts the screen, taps a card or presses Back, then checks the
 * started intent, toast or dialog that results. Ad classes answer by posting to the main looper,
 * so most steps call idle before asserting, and an interstitial loaded over an hour ago is reached
 * by moving the looper clock two hours.
 */
package com.draridex.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.draridex.roulette.ads.admob;
import com.draridex.roulette.ads.adsUnits;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The home menu's banner and cards, and Back.
 */
public class HomeActivityTest extends ScreenTest {

    /**
     * Clicks the card, runs everything then posted to the main looper, and returns the next
     * recorded started intent, or null when the tap started nothing.
     */
    private Intent tap(homeActivity home, int card) {
        home.findViewById(card).performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void bannerHoldsAnAdForTheBannerUnitOnlyWhenAdsAreOn() {
        // start idles once, so the banner's posted loadAd has already run and set the view's text
        // to its unit id, which the TextView cast reads.
        LinearLayout banner = start(homeActivity.class).findViewById(R.id.banner);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(adsUnits.BANNER, ((TextView) banner.getChildAt(0)).getText().toString());

        // isAds is static and set back to true before each test, so turning it off here affects
        // only this test's second screen.
        adsUnits.isAds = false;
        LinearLayout empty = start(homeActivity.class).findViewById(R.id.banner);
        assertEquals(0, empty.getChildCount());
    }

    @Test
    public void playOpensTheGameAtOnceWithoutAnInterstitial() {
        // No interstitial is loaded, since each test begins with none, so the game must start
        // straight from the tap.
        Intent next = tap(start(homeActivity.class), R.id.playcard);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void playShowsTheInterstitialFirstAndLoadsANewOne() {
        homeActivity home = start(homeActivity.class);
        // The interstitial load completes on a posted main-looper task, so idle must run before
        // mInterstitialAd is non-null.
        admob.loadInt(home);
        idle();
        InterstitialAd shown = adsUnits.mInterstitialAd;
        assertNotNull(shown);

        home.findViewById(R.id.playcard).performClick();
        // Showing posts the dismissal instead of delivering it at once, so nothing has started
        // before idle.
        assertNull(shadowOf(home).getNextStartedActivity());
        idle();

        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(adsUnits.mInterstitialAd);
        // A different instance shows that a fresh load was requested after the dismissal and
        // delivered in the same idle.
        assertNotSame(shown, adsUnits.mInterstitialAd);

        // An expired interstitial fails to show: the game still opens and a new one is requested.
        InterstitialAd expired = adsUnits.mInterstitialAd;
        // Two hours of looper time pushes the unshown replacement past its one-hour lifetime, so
        // its show reports a failure.
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
        assertEquals(MainActivity.class.getName(), tap(home, R.id.playcard).getComponent().getClassName());
        assertNotNull(adsUnits.mInterstitialAd);
        assertNotSame(expired, adsUnits.mInterstitialAd);
    }

    @Test
    public void privacyPolicyOpensThePolicyAddress() {
        Intent next = tap(start(homeActivity.class), R.id.privcycard);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://policy.example/privacy", next.getDataString());
    }

    @Test
    public void moreAppsOpensTheMarketOrElseTheWebAddress() {
        Intent market = tap(start(homeActivity.class), R.id.moreappscard);
        assertEquals("market://search?q=pub:Sample Dev", market.getDataString());

        // Only a browser is installed: the market: intent finds no activity.
        homeActivity home = start(homeActivity.class);
        // With activity checking on, starting an intent that no installed activity resolves
        // throws, so the market: form fails here.
        shadowOf(home.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // The single registered activity accepts only https views, so only the web form can
        // resolve.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, filter);
        Intent web = tap(home, R.id.moreappscard);
        assertEquals("https://play.google.com/store/apps/details?id=Sample Dev", web.getDataString());
    }

    @Test
    public void rateUsFailsWithoutThePlayStoreAndThenDoesNothing() throws Exception {
        homeActivity home = start(homeActivity.class);
        // The failure toast appears without any tap and from work that is not a plain main-looper
        // post, so real time must pass; this polls up to 50 × 100 ms, five seconds, and stops at
        // the first toast.
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals("Try again latar", ShadowToast.getTextOfLatestToast());

        // After the failure, the rate card starts nothing, and the count staying at 1 after half a
        // second shows it raised no second toast.
        assertNull(tap(home, R.id.ratecard));
        Thread.sleep(500);
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void shareOffersTheStoreLinkOfThisPackage() {
        Intent chooser = tap(start(homeActivity.class), R.id.sharecard);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose One", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Download Now : https://play.google.com/store/apps/details?id=com.draridex.roulette",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitCardAndBackAskBeforeClosingTheApp() {
        homeActivity home = start(homeActivity.class);
        home.findViewById(R.id.shutdowncard).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit App", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button only closes the dialog; the screen must not be finishing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        AlertDialog back = (AlertDialog) ShadowDialog.getLatestDialog();
        // Back must build a new dialog rather than reshow the first one, and its positive button
        // finishes the screen once idle runs.
        assertNotSame(dialog, back);
        back.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
    }
}
