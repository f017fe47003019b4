/*
 * Runs the menu screen and handles its buttons. One button loads an interstitial ad and, after a
 * fixed wait, opens MainActivity; one closes the screen; one opens a store search. The ad object
 * is created once in onCreate and reused by every make call, which swaps its listener from a load
 * toast to a close handler. The progress bar also acts as a busy flag: make shows it, and only the
 * two navigation paths hide it again.
 */
package com.solneren.electricaltheoryforbeginners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MenuActivity extends Activity {

    InterstitialAd interstitial;
    /**
     * Looked up in make, so it stays null until the first tap.
     */
    ProgressBar progressBar;
    ImageButton imageButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        imageButton = findViewById(R.id.imageButton);
        interstitial = new InterstitialAd(MenuActivity.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed without doing anything.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    public void make(View view){
        // Ignores repeat taps while an earlier load is still pending, so only one delayed
        // navigation is queued at a time.
        if (progressBar != null && progressBar.isShown()) {
            return;
        }
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                String text = "onAdLoaded";
                Toast.makeText(MenuActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(progressBar.VISIBLE);
        // Give the ad three seconds to load before moving on to the main screen
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // If the ad arrived within the wait, navigation waits until the user closes it;
                // otherwise MainActivity opens at once.
                if (interstitial.isLoaded()) {
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent mainintent = new Intent(MenuActivity.this, MainActivity.class);
                            startActivity(mainintent);
                            // Hiding the bar lets make run again once the user comes back to this
                            // screen.
                            progressBar.setVisibility(progressBar.GONE);
                        }

                    });
                    interstitial.show();
                } else {
                    Intent mainintent = new Intent(MenuActivity.this, MainActivity.class);
                    startActivity(mainintent);
                    progressBar.setVisibility(progressBar.GONE);
                }
            }
        }, 3000);

    }

    /**
     * Closes this screen without opening another one.
     */
    public void append(View view){
        finish();
    }
    public void goapp(View view){
        // If no activity can handle the market URI, the exception is caught and the tap does
        // nothing.
        Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Example Publisher"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

}
