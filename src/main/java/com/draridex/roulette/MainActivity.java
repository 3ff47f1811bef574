/*
 * Runs the spinning-wheel screen. A tap on the spin button picks a random sector and rotates the
 * wheel image to it over 5.1 seconds. When the animation ends, the sector's value is added to a
 * running total, which is saved through PrefConfig and shown in a text view. While the total is
 * negative, the button opens a dialog offering a rewarded ad instead of spinning. A rewarded ad,
 * reached from either ad image or that dialog, adds 50 to the total. The ads live in static
 * adsUnits fields shared with other screens, and each one is cleared and reloaded after it closes.
 */
package com.draridex.roulette;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.draridex.roulette.ads.admob;
import com.draridex.roulette.ads.adsUnits;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    private ImageView wheel;
    /**
     * Twelve sector values, parsed as integers in saveEarnings; the array length also sets each
     * sector's angle (360 / 12 = 30) and the number of full turns in spin.
     */
    private static final String[] sectors = {"5", "-20", "15", "40", "-10", "-50", "20", "-5", "10", "50", "-15", "-40"};
    /**
     * Filled in onCreate by getDegreeForSectors with 30, 60, up to 360; being static, it is
     * refilled with the same values by each new instance.
     */
    private static final int[] sectorDegrees = new int[sectors.length];
    private static final Random random = new Random();
    /**
     * Set by spin and read by saveEarnings when the animation ends, so it must not change while a
     * spin is running.
     */
    private int sectorIndex = 0;
    /**
     * True from the start of a spin until its animation ends, so repeated taps cannot restart the
     * rotation.
     */
    private boolean isSpinning = false;
    private TextView earningtv;
    private MediaPlayer spin;
    /**
     * Running total, loaded from preferences in onCreate and written back after every spin result
     * and every ad reward.
     */
    int earnings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        admob.setBanner(findViewById(R.id.banner), MainActivity.this);

        // Created once here and released in onDestroy; it is replayed on each spin-button tap.
        spin = MediaPlayer.create(MainActivity.this, R.raw.spin_sound);

        Button spinBtn = findViewById(R.id.spinbtn);
        ImageView watchad = findViewById(R.id.watchad);
        ImageView watchad2 = findViewById(R.id.watchad2);
        earningtv = findViewById(R.id.earningtv);
        wheel = findViewById(R.id.wheel);
        earnings = PrefConfig.loadTotalFromPref(MainActivity.this);
        earningtv.setText("" + earnings);

        // Must run before any spin, since spin reads sectorDegrees for the stop angle.
        getDegreeForSectors();

        watchad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watchads();
            }
        });

        watchad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watchads();
            }
        });

        spinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A total of 0 or more allows a spin; any negative total opens the ad-offer dialog
                // instead.
                if (earnings > -1) {
                    spin.start();
                    // The flag is set once spin() has started the animation and is cleared in
                    // onAnimationEnd, so taps during a spin only replay the sound.
                    if (!isSpinning) {
                        spin();
                        isSpinning = true;
                    }
                } else {
                    Dialog dialog = new Dialog(MainActivity.this);
                    dialog.setContentView(R.layout.custom_layout3);

                    Button btn0 = dialog.findViewById(R.id.btndialog0);
                    Button btn00 = dialog.findViewById(R.id.btndialog00);

                    btn0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    btn00.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Shows the rewarded ad, or a toast when none is loaded, before
                            // closing the offer dialog.
                            watchads();
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }
        });
    }

    /**
     * Picks a sector uniformly at random and rotates the wheel about its center; the result is
     * applied only in onAnimationEnd.
     */
    private void spin() {
        sectorIndex = random.nextInt(sectors.length);
        // Twelve full turns plus the sector's angle: for index 3 the target is 360 * 12 + 120 =
        // 4440 degrees. Each spin starts from 0, so the stop depends only on the chosen sector.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360 * sectors.length + sectorDegrees[sectorIndex],
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5100);
        // Keeps the wheel at its final angle after the animation, rather than snapping back to 0.
        rotateAnimation.setFillAfter(true);
        // Slows the rotation toward the stop.
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Cleared before the result is handled, so the next tap can spin even while the
                // result dialog is open.
                isSpinning = false;
                saveEarnings();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        wheel.startAnimation(rotateAnimation);
    }

    /**
     * With no rewarded ad loaded, the user sees a toast and a new load is requested, so a later
     * tap may succeed.
     */
    private void watchads() {
        // Show the ad if it's ready.
        if (adsUnits.rewardedAd != null) {
            // Registered before the ad is shown, so whether or not a reward is earned, dismissal or
            // a failure to show requests a new rewarded ad and clears the shared one so it is not
            // shown again.
            adsUnits.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    admob.loadRew(MainActivity.this);
                    adsUnits.rewardedAd = null;
                    super.onAdDismissedFullScreenContent();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show takes the dismissal path, so the shared ad is still cleared
                    // and reloaded.
                    onAdDismissedFullScreenContent();
                }
            });
            adsUnits.rewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    // Handle the reward.
                    String msg = rewardItem.getAmount() + " " + rewardItem.getType()+ " seccessfully added into your account";
                    Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
                    // Adds a fixed amount, independent of rewardItem's amount.
                    reward();
                }
            });
        } else {
            Toast.makeText(this, "Ad Not Load Please Try Again In One Minute", Toast.LENGTH_SHORT).show();
            admob.loadRew(MainActivity.this);
        }
    }

    /**
     * Adds 50, saves the total and refreshes the text; for example, -20 becomes 30, which lets the
     * spin button spin again.
     */
    private void reward() {
        earnings = earnings + 50;
        PrefConfig.saveTotalInPref(getApplicationContext(), earnings);
        earningtv.setText("" + earnings);
    }

    private void saveEarnings() {
        // The value is read from the end of the array: sectorIndex 0 reads index 11 ("-40"),
        // sectorIndex 2 reads index 9 ("50").
        int earning = Integer.parseInt(sectors[sectors.length - (sectorIndex + 1)]);
        // Example: a total of 10 and a value of -40 give -30, after which the spin button offers
        // an ad instead.
        earnings += earning;
        PrefConfig.saveTotalInPref(getApplicationContext(), earnings);
        earningtv.setText("" + earnings);


        Dialog dialog = new Dialog(MainActivity.this);

        // Only positive values get the win layout; every other value gets the lose layout.
        if (earning > 0) {
            dialog.setContentView(R.layout.custom_dialog_layout);

            //code to access view by id
            Button btnDialog = dialog.findViewById(R.id.btndialog);

            btnDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            dialog.setContentView(R.layout.custom2_dialog_layout);

            //code to access view by id
            Button btnDialog = dialog.findViewById(R.id.btndialog2);

            btnDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private void getDegreeForSectors() {
        // Integer division: with 12 sectors each spans 30 degrees, so index i gets (i + 1) * 30,
        // from 30 for index 0 to 360 for index 11.
        int sizeOfSector = 360 / sectors.length;

        for (int i = 0; i < sectors.length; i++) {
            sectorDegrees[i] = (i + 1) * sizeOfSector;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the sound player created in onCreate.
        spin.release();
    }

    @Override
    public void onBackPressed() {
        // With an interstitial loaded, back shows it first; with none, the screen closes at once.
        if (adsUnits.mInterstitialAd != null) {
            adsUnits.mInterstitialAd.show(MainActivity.this);
            // Leaving is deferred until the interstitial is dismissed or fails to show; the shared
            // ad is then cleared and reloaded for the next screen.
            adsUnits.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    adsUnits.mInterstitialAd = null;
                    admob.loadInt(MainActivity.this);
                    MainActivity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    onAdDismissedFullScreenContent();
                }
            });
        }else{
            super.onBackPressed();
        }
    }
}
