/*
 * wrap returns a context built from a copy of the given context's configuration, with locale and
 * layout direction set to the language. It also changes the JVM-wide default Locale.
 */
package com.garlera.gallery.utility;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a context whose configuration uses the app's chosen language.
 */
public class MyContextWrapper extends ContextWrapper {
    public MyContextWrapper(Context base) {
        super(base);
    }

    public ContextWrapper wrap(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Right-to-left languages such as "ar" flip the layout direction.
        configuration.setLayoutDirection(locale);
        return new MyContextWrapper(context.createConfigurationContext(configuration));
    }
}
