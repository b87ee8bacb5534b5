/*
 * Static helpers that push observed values into views; each ignores null, and some also ignore
 * empty or zero values, so an unset field leaves the view unchanged.
 */
package chat.hola.com.app.Utilities;

import android.text.Html;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrato.app.R;

/**
 * The shop screens' data-binding adapters. A null value leaves the view as it is.
 */
public class BindingAdapter {
    public static void setVisibility(View view, Boolean visible) {
        // false maps to GONE, not INVISIBLE, so the hidden view also gives up its space in the
        // layout; setVisible below behaves the same way.
        if (visible != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnable(View view, Boolean enabled) {
        if (enabled != null) view.setEnabled(enabled);
    }

    /** Shows the error message under the screen. */
    public static void setOnError(View view, String message) {
        if (message != null && !message.isEmpty()) Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /** Marks the field invalid until its value is valid. */
    public static void serErrorMessage(TextInputLayout layout, Boolean valid) {
        // true clears the error; false shows the invalid_field string under the field.
        if (valid != null) layout.setError(valid ? null : layout.getContext().getString(R.string.invalid_field));
    }

    public static void checkOrUncheckBox(CompoundButton checkBox, Boolean checked) {
        if (checked != null) checkBox.setChecked(checked);
    }

    public static void checkUncheckRadioButton(CompoundButton radioButton, Boolean checked) {
        if (checked != null) radioButton.setChecked(checked);
    }

    public static void setVisible(View view, Boolean visible) {
        if (visible != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView view, String url) {
        // An empty url keeps the picture already shown instead of clearing it.
        if (url != null && !url.isEmpty()) Glide.with(view.getContext()).load(url).into(view);
    }

    public static void setImageViewResource(ImageView view, int resource) {
        // Zero is not a valid resource id, so it is treated as no value.
        if (resource != 0) view.setImageResource(resource);
    }

    public static void setHtmlText(TextView view, String html) {
        // The html is parsed with Html.fromHtml, so its tags become styled text.
        if (html != null) view.setText(Html.fromHtml(html));
    }
}
