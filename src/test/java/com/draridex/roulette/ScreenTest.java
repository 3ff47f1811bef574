/*
 * Gives each screen test a fresh static ad state before it runs, and offers start and idle helpers
 * that run work posted to the main looper.
 */
package com.draridex.roulette;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.draridex.roulette.ads.adsUnits;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts each test with ads on and none loaded, and with the sounds known to Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    @Before
    public void resetAdsAndSounds() {
        // Every media source gets a 500 ms duration and no preparation delay, so the screens'
        // sounds can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        adsUnits.isAds = true;
        adsUnits.mInterstitialAd = null;
        adsUnits.rewardedAd = null;
        RewardedAd.closedBeforeReward = false;
    }

    /**
     * setup takes the activity through create, start and resume, and the idle then runs the work
     * those steps posted, such as ad loads.
     */
    static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
