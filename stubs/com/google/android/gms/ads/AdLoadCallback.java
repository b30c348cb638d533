/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served: ad services are not rebuilt here.
 * Every load answers later on the main looper with a failure (no fill); nothing is ever shown.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Answers the load with no fill, later on the main looper. */
    public void failLater() {
        LoadAdError.failLater(() -> onAdFailedToLoad(LoadAdError.noFill()));
    }
}
