package com.draridex.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.draridex.roulette.ads.adsUnits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the launcher starts the splash, which requests both ads and opens the home menu after 4 s.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchRequestsAdsAndOpensHomeAfterFourSeconds() throws Exception {
        adsUnits.mInterstitialAd = null;
        adsUnits.rewardedAd = null;
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();

        Thread.sleep(4500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(homeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(adsUnits.mInterstitialAd);
        assertNotNull(adsUnits.rewardedAd);
    }
}
