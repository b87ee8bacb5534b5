package chat.hola.com.app.profileScreen.language;

import android.content.Context;
import android.content.res.Configuration;

import chat.hola.com.app.AppController;

import java.util.Locale;

/**
 * The app's language: the code the language lists store under "appLanguage" in the app's
 * preferences, applied to a context's configuration.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "appLanguage";
    private static final String DEFAULT_LANGUAGE = "en";

    public static String getPersistedLocale() {
        return AppController.getInstance().getSharedPreferences().getString(SELECTED_LANGUAGE, DEFAULT_LANGUAGE);
    }

    public static Context onAttach(Context context) {
        return setLocale(context, getPersistedLocale());
    }

    /**
     * Saves the code and returns a context whose resources speak it; the context itself is
     * updated too, so an activity that calls this sees the language at once.
     */
    public static Context setLocale(Context context, String language) {
        AppController.getInstance().getSharedPreferences().edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
