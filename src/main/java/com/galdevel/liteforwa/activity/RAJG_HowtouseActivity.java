/*
 * Shows a how-to screen with a banner ad and a back image. The banner is requested with the
 * consent library's ad request. The screen stays on while this activity is shown, and the back
 * image is resized relative to the display.
 */
package com.galdevel.liteforwa.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdView;
import com.galdevel.liteforwa.R;

public class RAJG_HowtouseActivity extends Activity {
    AdView adView;
    ImageView backimguse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajg_activity_howtouse);
        loadBanner();
        // Keeps the display awake only while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        backimguse=findViewById(R.id.backimguse);
        popuplayout();
        backimguse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    void popuplayout()
    {
        // Scales from a 1080-wide, 1920-tall reference, so a 1440-pixel-wide screen gives
        // 1440*90/1080 = 120 pixels.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*90/1080,getResources().getDisplayMetrics().heightPixels*90/1920);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backimguse.setLayoutParams(layoutParams);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    private void loadBanner() {
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(ConsentSDK.getAdRequest(this));
    }



}
