/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which is not served: ad services are not rebuilt here.
 * Every load answers later on the main looper with a failure (no fill); nothing is ever shown.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
