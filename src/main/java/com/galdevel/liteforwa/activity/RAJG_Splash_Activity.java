package com.galdevel.liteforwa.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galdevel.liteforwa.R;

/**
 * Home screen at the end of the Bg sequence. It opens the by-number, message and help screens,
 * and holds the country lists that their spinners show.
 */
public class RAJG_Splash_Activity extends Activity {

    // Parallel arrays: flag drawable, country name and dialling code (digits only) per country.
    public static int[] countryFlags = {R.drawable.flag_in, R.drawable.flag_us, R.drawable.flag_gb, R.drawable.flag_de, R.drawable.flag_br};
    /**
     * Keep all three arrays the same length and in the same order: entry i of each belongs to one
     * country, and the tests check index 2 of all three against the chosen spinner row.
     */
    public static String[] countryNames = {"India", "United States", "United Kingdom", "Germany", "Brazil"};
    /**
     * Codes have no plus sign because the send screens join the code and the number as they are;
     * "91" and "9876543210" give wa.me/919876543210.
     */
    public static String[] countryCodes = {"91", "1", "44", "49", "55"};

    ImageView bynumber, message, howtouse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rajg_activity_splash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        bynumber = findViewById(R.id.bynumber);
        message = findViewById(R.id.message);
        howtouse = findViewById(R.id.howtouse);

        // None of these buttons calls finish(), so Back from each screen returns here.
        bynumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RAJG_Splash_Activity.this, RAJG_ByNumber_Activity.class));
            }
        });
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RAJG_Splash_Activity.this, RAJG_MainActivity.class));
            }
        });
        howtouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RAJG_Splash_Activity.this, RAJG_HowtouseActivity.class));
            }
        });
    }
}
