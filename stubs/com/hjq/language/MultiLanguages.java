// Stand-in for MultiLanguages (com.hjq.language, not served here): switches the locale the app's resources use, to
// a chosen one or back to the system's, for the given context, the application and the JVM default.
package com.hjq.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {
    private MultiLanguages() {
    }

    /** The language the device is set to. */
    public static Locale getSystemLanguage() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    /** Uses the given language in the app from now on. */
    public static void setAppLanguage(Context context, Locale locale) {
        apply(context, locale);
    }

    /** Goes back to the device's language. */
    public static void setSystemLanguage(Context context) {
        apply(context, getSystemLanguage());
    }

    @SuppressWarnings("deprecation")
    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app.getResources() != context.getResources()) {
            update(app.getResources(), locale);
        }
    }

    @SuppressWarnings("deprecation")
    private static void update(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
