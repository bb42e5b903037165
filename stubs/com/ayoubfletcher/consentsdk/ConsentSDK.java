// Plain stand-in for ConsentSDK (the EEA ad-consent library), which no reachable registry serves.
// It asks no consent server: the EEA check reads the locale's country, and the dialog offers the
// privacy policy link with agree and disagree.
package com.ayoubfletcher.consentsdk;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import java.util.Arrays;
import java.util.List;

public class ConsentSDK {
    private static final List<String> EEA_COUNTRIES = Arrays.asList("AT", "BE", "BG", "HR", "CY",
            "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL",
            "PL", "PT", "RO", "SK", "SI", "ES", "SE", "IS", "LI", "NO");

    private final Builder builder;

    public interface ConsentCallback {
        void onResult(boolean isConsentGiven);
    }

    private ConsentSDK(Builder builder) {
        this.builder = builder;
    }

    public static boolean isUserLocationWithinEea(Context context) {
        String country = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        return EEA_COUNTRIES.contains(country);
    }

    /**
     * Here the context is ignored and the request carries nothing. The library's own version
     * builds a request that reflects the user's stored consent choice.
     */
    public static AdRequest getAdRequest(Context context) {
        return new AdRequest();
    }

    public void checkConsent(ConsentCallback callback) {
        // An answer does not close the dialog: the caller dismisses it through Builder.dialog.
        Builder.dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Ads and your data")
                .setMessage("Do you agree to personalised ads? Privacy policy: " + builder.privacyPolicy)
                .setCancelable(false)
                .setPositiveButton("Agree", null)
                .setNegativeButton("Disagree", null)
                .show();
        answer(AlertDialog.BUTTON_POSITIVE, true, callback);
        answer(AlertDialog.BUTTON_NEGATIVE, false, callback);
    }

    private static void answer(int button, final boolean isConsentGiven, final ConsentCallback callback) {
        Builder.dialog.getButton(button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callback.onResult(isConsentGiven);
            }
        });
    }

    public static class Builder {
        public static AlertDialog dialog;
        private final Context context;
        private String privacyPolicy;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String logTag) {
            return this;
        }

        public Builder addPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
            return this;
        }

        /**
         * The publisher id is dropped here, whereas the library passes it to its consent-status
         * lookup.
         */
        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(this);
        }
    }
}
