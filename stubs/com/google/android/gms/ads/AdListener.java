/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served: ad services are not rebuilt here.
 * Every load answers later on the main looper with a failure (no fill); nothing is ever shown.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
