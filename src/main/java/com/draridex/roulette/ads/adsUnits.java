/*
 * Holds shared ad state: the unit IDs read by admob's loaders, the last loaded interstitial and
 * rewarded ads, and the isAds switch that gates loading.
 */
package com.draridex.roulette.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class adsUnits {
    /**
     * Both are null until a load succeeds and are reset to null when one fails.
     */
    public static InterstitialAd mInterstitialAd;
    public static RewardedAd rewardedAd;

    public static String BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
    public static String INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
    public static String REWARDED = "ca-app-pub-XXXXXXXXXXXXXXXX/REWARDED_AD_UNIT_ID";

    public static boolean isAds = true;


}
