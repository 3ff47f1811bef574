/*
 * Shows the splash layout and starts loading the interstitial and rewarded ads that later screens
 * read from adsUnits. After a four-second wait on a background thread, it opens the home screen
 * and finishes itself.
 */
package com.draridex.roulette;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draridex.roulette.ads.admob;

public class splashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        admob.loadInt(splashActivity.this);
        admob.loadRew(splashActivity.this);
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(4000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block opens the home screen even when the sleep is interrupted.
                    Intent intent = new Intent(splashActivity.this,homeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        thread.start();
    }
}
