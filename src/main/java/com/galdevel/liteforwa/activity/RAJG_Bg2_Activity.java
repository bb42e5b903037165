/*
 * Second screen of a three-step sequence: it loads a banner and an interstitial ad, sets a
 * background only when Wi-Fi or mobile data is connected, sizes three images as fractions of the
 * screen, and opens the third screen when the next image is tapped. The interstitial is requested
 * in onCreate but shown only on tap. If it has finished loading, the move to the third screen
 * waits until the ad is closed; otherwise it happens at once. Both paths finish this activity, so
 * Back does not return to it.
 */
package com.galdevel.liteforwa.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galdevel.liteforwa.R;

public class RAJG_Bg2_Activity extends Activity {

    AdView adView;
    ImageView logo2, textview2, nextsecond2;
    /**
     * Created in onCreate and read in the click handler; loadInterstitial runs before the listener
     * is attached, so this is never null when a tap arrives.
     */
    InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajg_activity_bg2);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //ads
        loadBanner();
        loadInterstitial();

        //Widgets
        logo2 = findViewById(R.id.logo2);
        // These lookups must happen before popuplayout, which sets layout params on all three
        // images.
        textview2 = findViewById(R.id.textView2);
        nextsecond2 = findViewById(R.id.nextsecond2);
        LinearLayout layout = findViewById(R.id.rrr);
        //Internet Connection or Not
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        @SuppressWarnings("deprecation") NetworkInfo mWifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        @SuppressWarnings("deprecation") NetworkInfo mMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A null network object (for example on a device without a mobile radio) counts as not
        // connected. The toast is shown only when neither network reports a connection.
        if (mWifi != null | mMobile != null) {
            // Each operand does its own null check, so the non-short-circuit OR can safely
            // evaluate both sides; either network being connected is enough to set the background.
            if ((mWifi != null && mWifi.isConnected()) | (mMobile != null && mMobile.isConnected())) {

                //Background
                layout.setBackground(getResources().getDrawable(
                        R.drawable.second_bg));

            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        //image_static
        popuplayout();

        //next_page
        nextsecond2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //Interstitial Ads
                if (interstitialAd.isLoaded()) {
                    // The listener is attached only when the ad is ready, so navigation moves into
                    // onAdClosed and runs once, after the user dismisses the ad.
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(RAJG_Bg2_Activity.this, RAJG_Bg3_Activity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                    interstitialAd.show();
                } else {
                    // Ad not loaded yet, or its load failed: go straight to the next screen
                    // without waiting.
                    Intent intent = new Intent(RAJG_Bg2_Activity.this, RAJG_Bg3_Activity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    //image_static
    void popuplayout() {
        // Sizes scale from a 1080x1920 reference; multiplying before dividing keeps integer
        // precision. On a 720x1280 screen this gives 720*630/1080 = 420 wide and 1280*630/1920 =
        // 420 high.
        int width = getResources().getDisplayMetrics().widthPixels * 630 / 1080;
        int height = getResources().getDisplayMetrics().heightPixels * 630 / 1920;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        logo2.setLayoutParams(layoutParams);

        // Same scaling on 720x1280: 720*919/1080 = 612 wide, 1280*164/1920 = 109 high after
        // truncation.
        width = getResources().getDisplayMetrics().widthPixels * 919 / 1080;
        height = getResources().getDisplayMetrics().heightPixels * 164 / 1920;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, height);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        textview2.setLayoutParams(layoutParams1);

        // On 720x1280: 720*224/1080 = 149 wide, 1280*190/1920 = 126 high, both truncated.
        width = getResources().getDisplayMetrics().widthPixels * 224 / 1080;
        height = getResources().getDisplayMetrics().heightPixels * 190 / 1920;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, height);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        nextsecond2.setLayoutParams(layoutParams2);
    }

    //Banner Ads
    private void loadBanner() {
        adView = findViewById(R.id.adView);
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

    //Interstitial Ads
    private void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the string resources rather than being written in code.
        interstitialAd.setAdUnitId(getString(R.string.fullscreen_id));
        interstitialAd.loadAd(ConsentSDK.getAdRequest(this));
    }

}
