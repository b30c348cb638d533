package com.garlera.gallery.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.garlera.R;

/**
 * The launcher: shows the splash layout for delay_splash_act ms, then opens MainActivity.
 */
public class ActivitySplashScreen extends AppCompatActivity {
    /** Set by AppOpenManager once an app-open ad has been shown. */
    public static boolean isAppOpenShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(ActivitySplashScreen.this, MainActivity.class));
            finish();
        }, getResources().getInteger(R.integer.delay_splash_act));
    }
}
