/*
 * Tests SettingsActivity and LanguageActivity together with the MyApp values they store. They
 * cover choosing the dark theme in the theme dialog, and the native ad area as
 * AdManage.Native_priority_setting changes. They also check that a language chosen and applied in
 * LanguageActivity is stored and used by the configuration of the next MainActivity.
 */
package com.garlera;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.garlera.gallery.ui.activity.LanguageActivity;
import com.garlera.gallery.ui.activity.MainActivity;
import com.garlera.gallery.ui.activity.SettingsActivity;
import com.garlera.utility.AdManage;
import com.garlera.utility.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndLanguageTest {
    @Test
    public void themeDialogStoresAndAppliesDark() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        activity.findViewById(R.id.layout_style).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_theme_dark)).performClick();
        assertEquals(2, MyApp.getAppInstance().getAppTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theNativeAdAreaLoadsByItsPriorityAndHidesWhenNothingFills() {
        // The priority is a static field read when the activity is created, so it is set before
        // each build.
        AdManage.Native_priority_setting = 2;
        // Only create is run, so the checks see the ad area as onCreate leaves it.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).create().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_native_ad).getVisibility());
        TestMedia.waitFor(() -> activity.findViewById(R.id.layout_native_ad).getVisibility() == View.GONE);
        AdManage.Native_priority_setting = 0;
        SettingsActivity none = Robolectric.buildActivity(SettingsActivity.class).create().get();
        assertEquals(View.GONE, none.findViewById(R.id.layout_native_ad).getVisibility());
    }

    @Test
    public void appliedLanguageIsUsedByTheNextActivity() {
        // the stored language, Arabic, is the last row and lies below the screen
        MyApp.getAppInstance().setLanguage("ar");
        // The language is stored before the activity is built, so the list opens with that
        // language marked.
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView_language);
        // Tapping the first row moves the mark away from the stored language.
        list.getChildAt(0).performClick();
        // Measuring with 0 specs, which is UNSPECIFIED, and laying out to 5000 pixels high gives
        // every row a child view, so the loop can reach rows that were below the screen.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        RecyclerView.ViewHolder spanish = null;
        // The loop keeps the last row whose label starts with "Spanish".
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (((android.widget.TextView) holder.itemView.findViewById(R.id.tv_language)).getText().toString().startsWith("Spanish")) {
                spanish = holder;
            }
        }
        // Child 11 must no longer show its check mark after the first row was tapped.
        assertEquals(View.INVISIBLE, list.getChildAt(11).findViewById(R.id.img_select).getVisibility());
        spanish.itemView.performClick();
        activity.findViewById(R.id.button_apply).performClick();
        // Applying stores the chosen code "es" as the app's default language.
        assertEquals("es", MyApp.getAppInstance().getDefaultLanguage());
        MainActivity next = Robolectric.buildActivity(MainActivity.class).create().get();
        // A newly created MainActivity must carry "es" as the first locale of its configuration.
        assertEquals("es", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
