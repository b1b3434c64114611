package vn.cyveren.live.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Locale;

/**
 * A WebView that leaves the app's language in place: creating a WebView resets the screen's resources to the
 * system locale, so the locale the app had before is put back.
 */
public class LanguagesWebView extends WebView {

    public LanguagesWebView(Context context) {
        super(context);
        restoreLocale(context);
    }

    public LanguagesWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        restoreLocale(context);
    }

    public LanguagesWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        restoreLocale(context);
    }

    private static void restoreLocale(Context context) {
        Context app = context.getApplicationContext();
        if (app == null || app == context) {
            return;
        }
        Locale appLocale = app.getResources().getConfiguration().getLocales().get(0);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (appLocale != null && !appLocale.equals(configuration.getLocales().get(0))) {
            configuration.setLocale(appLocale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
