package chat.hola.com.app.models;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanrato.app.R;

/**
 * The "no internet" panel of the lists: a message and a reload button (InternetErrorView_ViewBinding),
 * which hides the panel again.
 */
public class InternetErrorView extends LinearLayout {

    public InternetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.internet_error_view, this, true);
        ButterKnife.bind(this);
    }

    void reloadButton() {
        setVisibility(View.GONE);
    }
}
