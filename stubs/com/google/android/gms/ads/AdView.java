/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served here.
 * No ad is ever filled: every load fails with "no fill" and nothing is shown.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view; a load always ends in onAdFailedToLoad. */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Fails at once, inside the call and whatever the request, while the SDK loads asynchronously
     * and reports later on the main thread. With no listener set, nothing happens.
     */
    public void loadAd(AdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
        }
    }
}
