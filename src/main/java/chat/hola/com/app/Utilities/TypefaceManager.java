/*
 * Loads five typefaces from the app's font resources once, in the constructor, and hands them out
 * through plain getters. Each getter returns the same object on every call, so all callers share
 * one instance of each font instead of loading it again for every view.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.lanrato.app.R;

/**
 * The app's fonts, loaded once from res/font and shared through the Dagger graph.
 */
public class TypefaceManager {
    private final Typeface regularFont;
    private final Typeface mediumFont;
    private final Typeface semiboldFont;
    private final Typeface boldFont;
    private final Typeface robotoCondensedBold;

    /**
     * Every font is fetched here, up front and synchronously, from the given Context; the getters
     * only return what was loaded at this point.
     */
    public TypefaceManager(Context context) {
        regularFont = ResourcesCompat.getFont(context, R.font.regular_font);
        mediumFont = ResourcesCompat.getFont(context, R.font.medium_font);
        semiboldFont = ResourcesCompat.getFont(context, R.font.semibold_font);
        boldFont = ResourcesCompat.getFont(context, R.font.bold_font);
        robotoCondensedBold = ResourcesCompat.getFont(context, R.font.roboto_condensed_bold);
    }

    public Typeface getRegularFont() {
        return regularFont;
    }

    public Typeface getMediumFont() {
        return mediumFont;
    }

    public Typeface getSemiboldFont() {
        return semiboldFont;
    }

    public Typeface getBoldFont() {
        return boldFont;
    }

    public Typeface getRobotoCondensedBold() {
        return robotoCondensedBold;
    }
}
