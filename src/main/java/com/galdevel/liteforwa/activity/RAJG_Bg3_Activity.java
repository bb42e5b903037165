/*
 * Third and last screen of the sequence: it loads a banner, sets a background only when Wi-Fi or
 * mobile data reports a connection, sizes three images as fractions of the screen, and starts the
 * splash activity when the next image is tapped. There is no interstitial on this screen, so the
 * tap navigates at once and finishes this activity.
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
import com.google.android.gms.ads.AdView;
import com.galdevel.liteforwa.R;

public class RAJG_Bg3_Activity extends Activity {

    AdView adView;
    ImageView logo3, textView3, nextsecond3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajg_activity_bg3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        loadBanner();

        LinearLayout layout = findViewById(R.id.rrr);

        //Internet Connection or Not
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        @SuppressWarnings("deprecation") NetworkInfo mWifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        @SuppressWarnings("deprecation") NetworkInfo mMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A null network object (for example on a device without a mobile radio) counts as not
        // connected. The toast is shown only when neither network reports a connection.
        if (mWifi != null | mMobile != null) {
            // Both operands guard their own null checks, so evaluating both sides of the
            // non-short-circuit OR is harmless; one connected network suffices.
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

        // Looked up after the connectivity check but before popuplayout, which needs all three
        // views to be present.
        logo3 = findViewById(R.id.logo3);
        textView3 = findViewById(R.id.textView3);
        nextsecond3 = findViewById(R.id.nextsecond3);

        popuplayout();

        //next_page
        nextsecond3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing right after starting the splash screen removes this screen from the
                // back stack.
                Intent intent = new Intent(RAJG_Bg3_Activity.this, RAJG_Splash_Activity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    void popuplayout() {
        // Width and height scale independently, so on screens that are not 9:16 the image is
        // stretched. For 1080x2340: 1080*630/1080 = 630 wide, 2340*630/1920 = 767 high after
        // truncation.
        int width = getResources().getDisplayMetrics().widthPixels * 630 / 1080;
        int height = getResources().getDisplayMetrics().heightPixels * 630 / 1920;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        logo3.setLayoutParams(layoutParams);

        // For 1080x2340: 1080*919/1080 = 919 wide, 2340*164/1920 = 199 high.
        width = getResources().getDisplayMetrics().widthPixels * 919 / 1080;
        height = getResources().getDisplayMetrics().heightPixels * 164 / 1920;
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width, height);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView3.setLayoutParams(layoutParams1);

        // For 1080x2340: 224 wide, 2340*190/1920 = 231 high.
        width = getResources().getDisplayMetrics().widthPixels * 224 / 1080;
        height = getResources().getDisplayMetrics().heightPixels * 190 / 1920;
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(width, height);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        nextsecond3.setLayoutParams(layoutParams2);
    }

    private void loadBanner() {
        // findViewById returns null if the layout has no adView, so the layout must contain one
        // before loadAd is called.
        adView = findViewById(R.id.adView);
        adView.loadAd(ConsentSDK.getAdRequest(this));
    }

}
