/*
 * Exercises the roulette screen's saved total, spin payout, out-of-coins dialog, rewarded ads and
 * Back. A rewarded ad pays 50 coins inside show and posts its dismissal or failure to the main
 * looper, so a reward can be checked at once while ad replacement needs idle. The total is read
 * both from the earningtv view and from PrefConfig, to prove each change is saved.
 */
package com.draridex.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.draridex.roulette.ads.admob;
import com.draridex.roulette.ads.adsUnits;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The roulette screen's saved total, spin, out-of-coins dialog, rewarded ads and Back.
 */
public class MainActivityTest extends ScreenTest {
    /**
     * These are the twelve amounts one spin may add; the test checks only membership and that each
     * one occurs, not their order.
     */
    private static final List<Integer> SECTORS = Arrays.asList(5, -20, 15, 40, -10, -50, 20, -5, 10, 50, -15, -40);

    private static String total(MainActivity main) {
        return ((TextView) main.findViewById(R.id.earningtv)).getText().toString();
    }

    private static int saved() {
        return PrefConfig.loadTotalFromPref(RuntimeEnvironment.getApplication());
    }

    /**
     * The load posts its result, so idle runs it before the static rewardedAd is read.
     */
    private static RewardedAd loadRewarded(MainActivity main) {
        admob.loadRew(main);
        idle();
        return adsUnits.rewardedAd;
    }

    /**
     * Each custom dialog button must dismiss its dialog as well as act.
     */
    private static void tap(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savedTotalShowsAtStartAndSurvivesARestart() {
        MainActivity first = start(MainActivity.class);
        assertEquals("0", total(first));
        loadRewarded(first);
        // The reward of 50 is paid inside show, so no idle is needed before the restart reads it
        // back from preferences.
        first.findViewById(R.id.watchad).performClick();

        assertEquals("50", total(start(MainActivity.class)));
    }

    @Test
    public void spinPaysOneSectorIntoTheTotalAndEverySectorCanWin() {
        MainActivity main = start(MainActivity.class);
        View wheel = main.findViewById(R.id.wheel);
        Set<Integer> won = new HashSet<>();
        // Starts at 0, which still spins.
        for (int spin = 0; spin < 400 && won.size() < SECTORS.size(); spin++) {
            int before = main.earnings;
            main.findViewById(R.id.spinbtn).performClick();
            Animation turning = wheel.getAnimation();
            // A second click during the turn must not replace the running animation.
            main.findViewById(R.id.spinbtn).performClick();
            assertSame(turning, wheel.getAnimation());
            // Six seconds of looper time lets the spin animation and its payout finish.
            ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

            int change = main.earnings - before;
            assertTrue(SECTORS.contains(change));
            assertEquals(main.earnings, saved());
            assertEquals("" + main.earnings, total(main));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Gains close the win dialog and losses the other one; zero is not in SECTORS, so the
            // check above already rules it out.
            tap(dialog, change > 0 ? R.id.btndialog : R.id.btndialog2);
            won.add(change);
            // Resetting to 1000 keeps every spin starting from a positive total: the worst loss,
            // -50, leaves 950, so the out-of-coins path never interrupts the loop.
            main.earnings = 1000;
        }
        assertEquals(SECTORS.size(), won.size());
    }

    @Test
    public void negativeTotalShowsOutOfCoinsInsteadOfSpinning() {
        // A saved -10 makes the spin open the out-of-coins dialog and leave the wheel without an
        // animation.
        PrefConfig.saveTotalInPref(RuntimeEnvironment.getApplication(), -10);
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.spinbtn).performClick();
        assertNull(main.findViewById(R.id.wheel).getAnimation());
        tap(ShadowDialog.getLatestDialog(), R.id.btndialog0);

        loadRewarded(main);
        main.findViewById(R.id.spinbtn).performClick();
        // Watching from this dialog adds the 50-coin reward to the saved -10, which gives 40.
        tap(ShadowDialog.getLatestDialog(), R.id.btndialog00);
        assertEquals("40", total(main));
    }

    @Test
    public void watchAdRewardsFiftyWhenLoadedAndRequestsOneWhenNot() {
        MainActivity main = start(MainActivity.class);
        RewardedAd shown = loadRewarded(main);
        main.findViewById(R.id.watchad).performClick();
        assertEquals("50 coins seccessfully added into your account", ShadowToast.getTextOfLatestToast());
        assertEquals("50", total(main));
        assertEquals(50, saved());
        // Idle runs the posted dismissal, which must request the next ad, and it delivers that
        // load as well.
        idle();
        assertNotNull(adsUnits.rewardedAd);
        assertNotSame(shown, adsUnits.rewardedAd);

        // Closed before the reward, or expired: nothing is added and the ad is replaced.
        RewardedAd.closedBeforeReward = true;
        RewardedAd closed = adsUnits.rewardedAd;
        main.findViewById(R.id.watchad).performClick();
        idle();
        assertNotSame(closed, adsUnits.rewardedAd);
        RewardedAd.closedBeforeReward = false;
        RewardedAd expired = adsUnits.rewardedAd;
        // The replacement was never shown, so moving two hours past its one-hour lifetime is what
        // makes this show fail.
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
        main.findViewById(R.id.watchad).performClick();
        idle();
        assertNotNull(adsUnits.rewardedAd);
        assertNotSame(expired, adsUnits.rewardedAd);
        // Neither the early close nor the failed show may add coins.
        assertEquals("50", total(main));

        // With no ad loaded, the second watch button only shows a toast and requests a load, which
        // the next idle delivers.
        adsUnits.rewardedAd = null;
        main.findViewById(R.id.watchad2).performClick();
        assertEquals("Ad Not Load Please Try Again In One Minute", ShadowToast.getTextOfLatestToast());
        assertEquals("50", total(main));
        idle();
        assertNotNull(adsUnits.rewardedAd);
    }

    @Test
    public void backShowsTheInterstitialBeforeClosingAndClosesAtOnceWithout() {
        MainActivity main = start(MainActivity.class);
        admob.loadInt(main);
        idle();
        InterstitialAd shown = adsUnits.mInterstitialAd;
        // With an ad loaded, Back waits for the posted dismissal before finishing.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle();
        assertTrue(main.isFinishing());
        assertNotNull(adsUnits.mInterstitialAd);
        assertNotSame(shown, adsUnits.mInterstitialAd);

        // An expired interstitial fails to show: the screen still closes and a new one is requested.
        InterstitialAd expired = adsUnits.mInterstitialAd;
        MainActivity late = start(MainActivity.class);
        // The ad loaded after the last dismissal is now over an hour old, so this show fails, yet
        // the screen still closes.
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
        late.onBackPressed();
        idle();
        assertTrue(late.isFinishing());
        assertNotSame(expired, adsUnits.mInterstitialAd);

        adsUnits.mInterstitialAd = null;
        MainActivity plain = start(MainActivity.class);
        // With no interstitial, Back finishes at once without an idle.
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
    }
}
