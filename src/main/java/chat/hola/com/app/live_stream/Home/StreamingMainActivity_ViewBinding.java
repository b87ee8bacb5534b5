/*
 * Links three ImageViews in the activity's layout to its fields and sends their clicks to its
 * onViewClicked method, then undoes those links on unbind. The constructor looks up each required
 * view, casts it, keeps its own reference and attaches a debouncing click listener. unbind may run
 * only once: it clears the activity's fields and removes the listeners.
 */
package chat.hola.com.app.live_stream.Home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class StreamingMainActivity_ViewBinding implements Unbinder {
    private StreamingMainActivity target;

    /**
     * Held apart from the target's field so unbind can still remove the listener after it has
     * nulled the activity's fields.
     */
    private View viewLiveBroadcasters;

    private View viewStartBroadcast;

    private View viewProfile;

    @UiThread
    public StreamingMainActivity_ViewBinding(StreamingMainActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StreamingMainActivity_ViewBinding(final StreamingMainActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception thrown when the id is absent or the
        // view has another type.
        view = Utils.findRequiredView(source, R.id.ivLiveBroadcasters, "field 'ivLiveBroadcasters' and method 'onViewClicked'");
        target.ivLiveBroadcasters = Utils.castView(view, R.id.ivLiveBroadcasters, "field 'ivLiveBroadcasters'", ImageView.class);
        viewLiveBroadcasters = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three views share one handler, which must tell them apart by the clicked
                // view.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStartBroadcast, "field 'ivStartBroadcast' and method 'onViewClicked'");
        target.ivStartBroadcast = Utils.castView(view, R.id.ivStartBroadcast, "field 'ivStartBroadcast'", ImageView.class);
        viewStartBroadcast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivProfile, "field 'ivProfile' and method 'onViewClicked'");
        target.ivProfile = Utils.castView(view, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
        viewProfile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StreamingMainActivity target = this.target;
        // A second call throws, so whoever owns this binding must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLiveBroadcasters = null;
        target.ivStartBroadcast = null;
        target.ivProfile = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        viewLiveBroadcasters.setOnClickListener(null);
        viewLiveBroadcasters = null;
        viewStartBroadcast.setOnClickListener(null);
        viewStartBroadcast = null;
        viewProfile.setOnClickListener(null);
        viewProfile = null;
    }
}
