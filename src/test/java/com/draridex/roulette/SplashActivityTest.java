/*
 * Checks the launch path: the splash requests both ad kinds, then after its delay starts the home
 * menu and finishes.
 */
package com.draridex.roulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.draridex.roulette.ads.adsUnits;

import org.junit.Test;

/**
 * The launcher starts the splash, which requests both ads and opens the home menu after 4 s.
 */
public class SplashActivityTest extends ScreenTest {

    @Test
    public void launchRequestsAdsAndOpensHomeAfterFourSeconds() throws Exception {
        splashActivity splash = start(splashActivity.class);

        // The delay is waited out in real time, half a second past four, and then idle runs
        // whatever the splash posted to the main looper.
        Thread.sleep(4500);
        idle();

        assertEquals(homeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNotNull(adsUnits.mInterstitialAd);
        assertNotNull(adsUnits.rewardedAd);
    }
}
