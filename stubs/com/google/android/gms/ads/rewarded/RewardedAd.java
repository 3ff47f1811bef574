// Stand-in for the Google Mobile Ads SDK, which is not served: no ad server is reached.
// Every load succeeds later on the main thread; show() counts as watched: the reward is earned at
// once, and the dismissal reaches the callback later on the main thread. An ad shown before, or
// loaded over an hour ago, fails to show instead, and the callback hears of that later on the main
// thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    /**
     * Set by a test to play a user who closes the ad before the reward is earned.
     */
    public static boolean closedBeforeReward;
    private static final long LIFETIME_MS = 60 * 60 * 1000L;
    private final long loadedAt = SystemClock.elapsedRealtime();
    private boolean shown;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        boolean fails = shown || SystemClock.elapsedRealtime() - loadedAt > LIFETIME_MS;
        shown = true;
        if (!fails && !closedBeforeReward) {
            listener.onUserEarnedReward(new RewardItem(50, "coins"));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null && fails) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            } else if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
