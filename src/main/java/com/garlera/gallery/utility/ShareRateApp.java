/*
 * Each action builds an intent from the app's package name. Rating and more-apps go through
 * openStore, which tries the store app's market: link first, then the same page on the web, and
 * shows a toast if neither can be opened. Sharing sends the web store link as plain text through a
 * chooser.
 */
package com.garlera.gallery.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.garlera.R;

/**
 * Rate, share and more-apps actions of the main screen's menu and drawer, all through the store.
 */
public class ShareRateApp {
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public void rateApp(Activity activity) {
        openStore(activity, "market://details?id=" + activity.getPackageName(),
                STORE_PAGE + activity.getPackageName());
    }

    public void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.str_share_app)));
    }

    public void moreApps(Activity activity) {
        // The publisher searched for is whatever the app_name string holds.
        String developer = activity.getString(R.string.app_name);
        openStore(activity, "market://search?q=pub:" + developer,
                "https://play.google.com/store/search?q=pub:" + developer);
    }

    private void openStore(Activity activity, String marketUri, String webUri) {
        try {
            // ActivityNotFoundException means no installed app handles the link, which moves on to
            // the next fallback.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
            } catch (ActivityNotFoundException noBrowser) {
                Toast.makeText(activity, activity.getString(R.string.str_app_not_found), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
