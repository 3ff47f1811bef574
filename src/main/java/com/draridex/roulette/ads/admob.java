/*
 * Loads Google Mobile Ads content: a banner inserted into a given layout, plus interstitial and
 * rewarded ads whose loaded objects are stored in static fields of adsUnits for later display
 * elsewhere. Each method does nothing when adsUnits.isAds is false, and otherwise calls
 * MobileAds.initialize before building a default AdRequest. Loading is asynchronous, so the stored
 * fields keep their previous value until a callback fires; success replaces them, and failure sets
 * them to null.
 */
package com.draridex.roulette.ads;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class admob{

    public static void setBanner(LinearLayout adcontainer, Context context) {
        if(adsUnits.isAds) {
            // Initialization is requested on every call with an empty completion listener, and
            // loading continues at once without waiting for it to finish.
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            // The view is attached to the container first, but size and unit ID are set before
            // loadAd, which needs both.
            AdView mAdView = new AdView(context);
            adcontainer.addView(mAdView);
            mAdView.setAdSize(AdSize.BANNER);
            mAdView.setAdUnitId(adsUnits.BANNER);


            AdRequest adRequest = new AdRequest.Builder().build();

            mAdView.loadAd(adRequest);
        }



    }

    public static void loadInt(Context context) {
        if(adsUnits.isAds) {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();

            // Callers should check adsUnits.mInterstitialAd for null before showing it, because it
            // stays null until a load succeeds.
            InterstitialAd.load(context, adsUnits.INTERSTITIAL, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // A newly loaded ad overwrites any previously stored one.
                    adsUnits.mInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    adsUnits.mInterstitialAd = null;
                }
            });


        }

    }

    public static void loadRew(Context context) {
        if(adsUnits.isAds) {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            // This follows the interstitial pattern, but the result goes into adsUnits.rewardedAd.
            RewardedAd.load(context, adsUnits.REWARDED, adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            adsUnits.rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            adsUnits.rewardedAd = ad;
                        }
                    });
        }
    }


}
