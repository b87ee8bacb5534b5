/*
 * A vertical LinearLayout that inflates its own layout into itself, binds it with ButterKnife, and
 * passes clicks on the reload button to the listener given to setErrorListner.
 */
package chat.hola.com.app.models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanrato.app.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The "no internet" panel of a list screen, with a reload button that tells the screen to try
 * again.
 */
public class InternetErrorView extends LinearLayout {
    /**
     * Null until setErrorListner is called; reload clicks before that do nothing.
     */
    private ErrorListner errorListner;

    public InternetErrorView(Context context) {
        this(context, null);
    }

    public InternetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.internet_error_view, this, true);
        // Binding comes after the inflate, so button_reload exists when the @OnClick handler is
        // wired.
        ButterKnife.bind(this);
    }

    public void setErrorListner(ErrorListner errorListner) {
        this.errorListner = errorListner;
    }

    @OnClick(R.id.button_reload)
    public void reloadButton() {
        if (errorListner != null) errorListner.onReloadClicked();
    }

    public interface ErrorListner {
        void onReloadClicked();
    }
}
