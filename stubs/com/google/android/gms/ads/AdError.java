/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
 * No ad is ever filled: every load fails with "no fill" and nothing is shown.
 */
package com.google.android.gms.ads;

/**
 * Empty in this stub, while the SDK class carries an error code, message and domain.
 */
public class AdError {
}
