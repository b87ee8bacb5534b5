package chat.hola.com.app.Utilities;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.lanrato.app.R;

/**
 * Marks a #hashtag or @user in a post's text in the tag colour.
 */
public class TagSpannable extends ForegroundColorSpan {
    private final String tag;

    public TagSpannable(Context context, String tag) {
        super(ContextCompat.getColor(context, R.color.tag_color));
        this.tag = tag;
    }
}
