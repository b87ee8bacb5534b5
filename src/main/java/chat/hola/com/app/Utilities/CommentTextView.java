/*
 * Adds nothing to AppCompatTextView; it exists so layouts can declare comment text with this type.
 */
package chat.hola.com.app.Utilities;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text of a comment.
 */
public class CommentTextView extends AppCompatTextView {
    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
