/*
 * Checks the launch path and the storage permission flow without the shared test media. The splash
 * screen forwards to MainActivity after a delay, and MainActivity builds its three tabs only once
 * storage permission is granted; a denial shows a dialog that leads either to the app's settings
 * page or to closing the app.
 */
package com.garlera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.garlera.gallery.ui.activity.ActivitySplashScreen;
import com.garlera.gallery.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherOpensMainActivityWithThreeTabs() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Both permissions are granted first, so the splash and main screens are not stopped by a
        // permission request.
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivitySplashScreen splash = Robolectric.buildActivity(ActivitySplashScreen.class).setup().get();
        // Advancing the main looper by two seconds runs the splash screen's delayed start of the
        // main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Idling the main looper lets work posted during setup run before the tabs are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.get().appBarMainBinding.tabLayout.getTabCount());
    }

    @Test
    public void storagePermissionIsAskedADenialShowsTheDialogAndAGrantBuildsTheTabs() {
        // Without granted permissions, creating MainActivity requests storage access and leaves
        // the tab layout empty.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        assertEquals(0, activity.appBarMainBinding.tabLayout.getTabCount());

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // A denial shows the permission dialog, whose allow button opens the app details settings
        // screen.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_permission_allow).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // A second denial shows the dialog again, and its cancel button finishes the activity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permission_cancle).performClick();
        assertTrue(activity.isFinishing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grant is recorded before the result is delivered, so the activity's own permission
        // check passes and it builds three tabs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        again.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        assertEquals(3, again.appBarMainBinding.tabLayout.getTabCount());
    }
}
