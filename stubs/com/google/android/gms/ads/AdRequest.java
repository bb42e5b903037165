// Plain stand-in for Google Mobile Ads' AdRequest, which no reachable registry serves: it carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
}
