/*
 * Connects a PreviewGalleryImageActivity to its layout. The constructor finds the caption field
 * and the scroll view and stores them on the activity. It also attaches a click listener to ivNext
 * that calls next(). unbind() reverses all of this and may run only once; afterwards the
 * activity's bound fields are null.
 */
package chat.hola.com.app.LanratoCamera;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class PreviewGalleryImageActivity_ViewBinding implements Unbinder {
    private PreviewGalleryImageActivity target;

    private View viewNext;

    @UiThread
    public PreviewGalleryImageActivity_ViewBinding(PreviewGalleryImageActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewGalleryImageActivity_ViewBinding(final PreviewGalleryImageActivity target,
            View source) {
        this.target = target;

        View view;
        target.eT_caption = Utils.findRequiredViewAsType(source, R.id.eT_caption, "field 'eT_caption'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, com.hbb20.R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.next();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PreviewGalleryImageActivity target = this.target;
        // The target is cleared before anything else, so a second call stops here instead of
        // dereferencing the already-null viewNext.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eT_caption = null;
        target.scrollView = null;

        // Removing the listener drops the anonymous class's captured reference to the activity.
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
