/*
 * Runs the launch screen: it checks connectivity, asks for ad consent when needed, loads ads and
 * forwards to the next screen on tap. Connectivity only changes the background or shows a toast.
 * Consent is asked only when no answer is stored, a network is up and the user is located in the
 * EEA. Either way, goToMain loads the interstitial and the banner; on the consent path this
 * happens only after the answer arrives. The start button shows the interstitial if it is loaded
 * and opens the next screen once it closes; otherwise it opens the next screen right away.
 */
package com.galdevel.liteforwa.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galdevel.liteforwa.R;

public class RAJG_StartActivity extends Activity {

    /**
     * Null until goToMain runs, and replaced by a new instance on each call to loadInterstitial.
     */
    InterstitialAd interstitialAd;
    ImageView startid;
    AdView adView;
    /**
     * Stays null if the builder throws in initConsentSDK.
     */
    private ConsentSDK consentSDK;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajg_activity_start);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        LinearLayout linearLayout = findViewById(R.id.rrr);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // A null network info (for example on a device without a mobile radio) counts as not
        // connected. The toast is shown only when neither network reports a connection.
        if (wi != null | mo != null) {
            boolean w_connection = wi != null && wi.isConnected();
            boolean m_connection = mo != null && mo.isConnected();
            if (w_connection | m_connection) {
                // The second background is applied only when a connection exists; otherwise the
                // layout keeps its own background.
                linearLayout.setBackground(getResources().getDrawable(R.drawable.second_bg));
            }else {
                Toast.makeText(RAJG_StartActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        }else {
            Toast.makeText(RAJG_StartActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
        }

        // Must run before checkConsent below, because it assigns consentSDK.
        initConsentSDK(this);
        // With short-circuit evaluation, the stored flag is checked first. The location check runs
        // only when no answer is saved and a network is available.
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(this)) {
            this.consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                public void onResult(boolean isConsentGiven) {
                    // The flag is saved whatever the answer is, so the dialog is not shown again.
                    setPref();
                    // The dialog is closed through the builder's static reference before the ads
                    // are requested.
                    ConsentSDK.Builder.dialog.dismiss();
                    goToMain();
                }
            });
        } else {
            goToMain();
        }
        startid=findViewById(R.id.startid);
        popuplayout();
        startid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // interstitialAd is assigned only after goToMain has run. On the consent path,
                // that happens in the callback; until then the next screen opens at once.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    // The next screen opens only when the ad is dismissed, so the listener is set
                    // before show is called.
                    interstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            startActivity(new Intent(RAJG_StartActivity.this, RAJG_Bg_Main.class));
                        }
                    });
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(RAJG_StartActivity.this, RAJG_Bg_Main.class));
                }
            }
        });
    }
    void popuplayout()
    {
        // Width and height are 428/1080 and 142/1920 of the screen, so a 1080 by 1920 display
        // gives 428 by 142 pixels.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*428/1080,getResources().getDisplayMetrics().heightPixels*142/1920);
        startid.setLayoutParams(layoutParams);
    }
    private void loadInterstitial() {
        this.interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource, and the request is built by the consent
        // library's helper.
        this.interstitialAd.setAdUnitId(getString(R.string.fullscreen_id));
        this.interstitialAd.loadAd(ConsentSDK.getAdRequest(this));
    }
    private void initConsentSDK(Context activity) {
        try {
            // Any exception from building is swallowed, which leaves consentSDK unset.
            this.consentSDK = new ConsentSDK.Builder(this).addCustomLogTag("CUSTOM_TAG" ).addPrivacyPolicy(getString(R.string.privacy_link)).addPublisherId(getString(R.string.publisher_id)).build();
        } catch (Exception e) {
        }
    }
    /**
     * Both ad loads happen here, so they are requested only after consent is resolved or found to
     * be unneeded.
     */
    private void goToMain() {
        loadInterstitial();
        loadBanner();
    }
    void setPref() {
        // The same file and key are read by isConsentDone.
        SharedPreferences.Editor edit = getSharedPreferences( "consentpreff", Context.MODE_PRIVATE).edit();
        edit.putBoolean("isDone", true);
        edit.apply();
    }
    boolean isConsentDone() {
        // Defaults to false, so a fresh install is treated as not yet answered.
        return getSharedPreferences( "consentpreff", Context.MODE_PRIVATE).getBoolean("isDone", false);
    }
    private boolean isNetworkAvailable() {
        // Having no active network counts as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    private void loadBanner() {
        // Same banner setup as the how-to screen, using this layout's adView.
        this.adView = findViewById(R.id.adView);
        this.adView.loadAd(ConsentSDK.getAdRequest(this));
    }

}
