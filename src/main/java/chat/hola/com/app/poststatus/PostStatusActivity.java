/*
 * Lets the user write a text status and sends it to the backend as a story of type 3, with the
 * chosen page colour and font index. The colour and font buttons each step an index through COLORS
 * or FONTS and wrap back to the start, and done() puts those same indexes into the request body.
 * The request runs on an IO thread and its result comes back on the main thread; a request still
 * pending is cleared when the screen is destroyed.
 */
package chat.hola.com.app.poststatus;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import chat.hola.com.app.AppController;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Utilities.Constants;

import com.lanrato.app.R;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts a text status: words on a coloured page, the colour and the font picked by their buttons
 * in turn. An empty status is not posted.
 */
public class PostStatusActivity extends DaggerAppCompatActivity {
    /** The page colours, in the order the colour button goes through them. */
    static final String[] COLORS = {"#FF5722", "#3F51B5", "#009688", "#9C27B0", "#212121"};
    /**
     * The fonts in the order the font button goes through them; the posted fontType is the index
     * into this array, not the typeface itself.
     */
    static final Typeface[] FONTS = {Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SERIF, Typeface.MONOSPACE};

    @Inject
    HowdooService service;

    EditText eT_status;
    RelativeLayout rl_main;
    ScrollView scrollView;
    ProgressBar progress_bar;
    ImageView iV_font;
    ImageView iV_bgColor;
    ImageView iV_done;

    private Unbinder unbinder;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Indexes into COLORS and FONTS; both start at 0, so a new screen opens on the first colour
     * and the default font.
     */
    int color;
    int font;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_status);
        unbinder = ButterKnife.bind(this);
        progress_bar.setVisibility(View.GONE);
        rl_main.setBackgroundColor(Color.parseColor(COLORS[color]));
    }

    public void setBgColor() {
        // Wraps to the start: with five colours, index 4 steps to (4 + 1) % 5 = 0.
        color = (color + 1) % COLORS.length;
        rl_main.setBackgroundColor(Color.parseColor(COLORS[color]));
    }

    public void setTypeFace() {
        font = (font + 1) % FONTS.length;
        eT_status.setTypeface(FONTS[font]);
    }

    public void done() {
        String text = eT_status.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.profile_enter_status, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("type", 3);
        body.put("text", text);
        body.put("backgroundColor", COLORS[color]);
        body.put("fontType", font);
        progress_bar.setVisibility(View.VISIBLE);
        // The done button stays disabled while the request runs, so a second tap cannot send the
        // same status twice; both result paths enable it again.
        iV_done.setEnabled(false);
        disposables.add(service.postStory(AppController.getInstance().getApiToken(), Constants.LANGUAGE, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    progress_bar.setVisibility(View.GONE);
                    iV_done.setEnabled(true);
                    // Only a 200 reply closes the screen with RESULT_OK; any other code keeps the
                    // screen and the text so the user can try again.
                    if (response.code() == 200) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(this, R.string.profile_error, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    progress_bar.setVisibility(View.GONE);
                    iV_done.setEnabled(true);
                    Toast.makeText(this, R.string.profile_no_internet, Toast.LENGTH_SHORT).show();
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes a request still in flight, so its callbacks never touch the views of a
        // destroyed screen.
        disposables.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
