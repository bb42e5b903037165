// Plain stand-in for Google Mobile Ads' AdListener, which no reachable registry serves.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
