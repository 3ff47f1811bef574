// Stand-in for the Google Mobile Ads SDK, which is not served: no ad server is reached.
// Every load succeeds later on the main thread; show() closes the ad at once, and its dismissal
// reaches the callback later on the main thread. An ad shown before, or loaded over an hour ago,
// fails to show instead, and the callback hears of that later on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private static final long LIFETIME_MS = 60 * 60 * 1000L;
    private final long loadedAt = SystemClock.elapsedRealtime();
    private boolean shown;
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean fails = shown || SystemClock.elapsedRealtime() - loadedAt > LIFETIME_MS;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null && fails) {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            } else if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
