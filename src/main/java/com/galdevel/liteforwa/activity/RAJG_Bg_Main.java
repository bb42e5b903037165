/*
 * First screen of the sequence: it sets a background only when Wi-Fi or mobile data is connected,
 * loads a banner, and sizes three images as fractions of the screen. Tapping the next image opens
 * the second screen and finishes this one. Unlike the second screen, this one requests no
 * interstitial, so the tap navigates at once.
 */
package com.galdevel.liteforwa.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdView;
import com.galdevel.liteforwa.R;

public class RAJG_Bg_Main extends Activity {

    AdView adView;
    ImageView logo, textView, btnfirstnext1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajg_activity_bg_main);

        // The background is replaced only when a network is connected; offline, the layout keeps
        // whatever background the XML gives it.
        LinearLayout layout = findViewById(R.id.rrr);

        //Internet Connection or Not
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        @SuppressWarnings("deprecation") NetworkInfo mWifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        @SuppressWarnings("deprecation") NetworkInfo mMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A null network object (for example on a device without a mobile radio) counts as not
        // connected. The toast is shown only when neither network reports a connection.
        if (mWifi != null | mMobile != null) {
            // Each side checks for null before isConnected, so the non-short-circuit OR evaluates
            // both sides safely; either connection is enough.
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

        loadBanner();

        logo = findViewById(R.id.logo);
        textView = findViewById(R.id.textfirst);
        // Must run before popuplayout, which sets layout params on these three views.
        btnfirstnext1 = findViewById(R.id.firstnext1);

        popuplayout();

        //next_page
        btnfirstnext1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // finish() after startActivity keeps this screen out of the back stack.
                Intent intent = new Intent(RAJG_Bg_Main.this, RAJG_Bg2_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    void popuplayout() {
        // Scaled from a 1080x1920 reference with multiplication first. On a 1440x2560 screen:
        // 1440*630/1080 = 840 wide, 2560*630/1920 = 840 high.
        int width = getResources().getDisplayMetrics().widthPixels * 630 / 1080;
        int height = getResources().getDisplayMetrics().heightPixels * 630 / 1920;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        logo.setLayoutParams(layoutParams);

        width = getResources().getDisplayMetrics().widthPixels * 919 / 1080;
        height = getResources().getDisplayMetrics().heightPixels * 164 / 1920;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, height);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams1);

        // On 1440x2560: 1440*224/1080 = 298 wide, 2560*190/1920 = 253 high, both truncated by
        // integer division.
        width = getResources().getDisplayMetrics().widthPixels * 224 / 1080;
        height = getResources().getDisplayMetrics().heightPixels * 190 / 1920;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, height);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        btnfirstnext1.setLayoutParams(layoutParams2);
    }

    private void loadBanner() {
        // A new banner request is made each time this activity is created.
        adView = findViewById(R.id.adView);
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

}
