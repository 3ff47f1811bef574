/*
 * Runs the home menu, where six cards start the game, open the privacy page, open the store
 * listing of more apps, launch the in-app review, share the app's store link, or confirm an exit.
 * The play card first shows the shared interstitial from adsUnits when one is loaded and opens
 * MainActivity once that ad closes. A review request is started in onCreate and its result is kept
 * in reviewInfo; until the request succeeds, the rate card does nothing. Each card tap plays one
 * click sound, which is released in onDestroy.
 */
package com.draridex.roulette;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.draridex.roulette.ads.admob;
import com.draridex.roulette.ads.adsUnits;

public class homeActivity extends AppCompatActivity {

    /**
     * Set only when the request in activateReviewInfo succeeds; startReviewFlow checks it for
     * null.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager manager;
    private MediaPlayer click;
    public CardView playcard, privcycard, shutdowncard, sharecard, ratecard, moreappscard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        click = MediaPlayer.create(homeActivity.this, R.raw.click);

        // Requested early so the review info can arrive before the rate card is tapped.
        activateReviewInfo();

        admob.setBanner(findViewById(R.id.banner), homeActivity.this);

        playcard = findViewById(R.id.playcard);
        privcycard = findViewById(R.id.privcycard);
        shutdowncard = findViewById(R.id.shutdowncard);
        sharecard = findViewById(R.id.sharecard);
        ratecard = findViewById(R.id.ratecard);
        moreappscard = findViewById(R.id.moreappscard);

//        play button
        playcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.start();
                if (adsUnits.mInterstitialAd != null) {
                    adsUnits.mInterstitialAd.show(homeActivity.this);
                    // The game screen opens only after the interstitial is dismissed or fails to
                    // show; the shared ad is cleared and reloaded so it is not shown twice.
                    adsUnits.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Cleared so the same interstitial is never shown again; loadInt
                            // requests a fresh one.
                            adsUnits.mInterstitialAd = null;
                            admob.loadInt(homeActivity.this);
                            Intent intent = new Intent(homeActivity.this, MainActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show takes the dismissal path, so the game still opens.
                            onAdDismissedFullScreenContent();
                        }
                    });
                } else {
                    Intent intent = new Intent(homeActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            }
        });

//        privacy policy button
        privcycard.setOnClickListener(view -> {
            click.start();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
            startActivity(intent);
        });

//        more apps button
        moreappscard.setOnClickListener(view -> {
            click.start();
            // The market scheme needs a store app to handle it; without one, startActivity throws
            // ActivityNotFoundException and the web listing opens instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Dev")));
            } catch (ActivityNotFoundException noGP) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=Sample Dev")));
            }
        });

//        rate us button
        ratecard.setOnClickListener(view -> {
            click.start();
            startReviewFlow();

        });

        //          shutdown button
        shutdowncard.setOnClickListener(view -> {
            click.start();
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Exit App");
            alertDialog.setMessage("Do you want to exit app?");
            alertDialog.setPositiveButton("Yes", (dialogInterface, i) -> {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();
            });
            alertDialog.setNegativeButton("No", (dialogInterface, i) -> dialogInterface.dismiss());
            alertDialog.show();
        });

        sharecard.setOnClickListener(view -> {
            click.start();
            // The package name doubles as the store id in the shared link.
            String appLink = getPackageName();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "Download Now : " + "https://play.google.com/store/apps/details?id=" + appLink);
            // The chooser lets the user pick the receiving app on every share.
            startActivity(Intent.createChooser(intent, "Choose One"));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        click.release();
    }

    /**
     * Back never leaves directly; it asks for the same confirmation as the exit card.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Exit App");
        alertDialog.setMessage("Do you want to exit app?");
        alertDialog.setPositiveButton("Yes", (dialogInterface, i) -> {
            finishAffinity();
        });
        alertDialog.setNegativeButton("No", (dialogInterface, i) -> dialogInterface.dismiss());
        alertDialog.show();
    }

    void activateReviewInfo() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // Completes asynchronously; on failure reviewInfo stays null and a toast is shown.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            } else {
                Toast.makeText(this, "Try again latar", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Does nothing while reviewInfo is null; otherwise the completion toast appears when the flow
     * ends, whatever the user did in it.
     */
    void startReviewFlow() {
        if (reviewInfo != null) {
            Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
            flow.addOnCompleteListener(task ->
                    Toast.makeText(this, "Rating is complete", Toast.LENGTH_SHORT).show());
        }
    }
}
