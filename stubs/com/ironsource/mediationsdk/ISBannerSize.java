/*
 * Stand-in for the IronSource mediation SDK, which is not served: ad services are not rebuilt here.
 * Every load answers later on the main looper with a failure; nothing is ever shown.
 */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER");
    public static final ISBannerSize SMART = new ISBannerSize("SMART");
    private final String description;

    private ISBannerSize(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
