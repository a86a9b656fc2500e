/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
 * No ad is ever filled: every load fails with "no fill" and nothing is shown.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The one answer of this stand-in: no ad to fill the request. */
    public static final LoadAdError NO_FILL = new LoadAdError();
}
