/*
 * Binds the caption field, scroll view and edit container of the image preview activity and sends
 * debounced clicks on the next control to next(); unbind reverses both and may be called only
 * once.
 */
package chat.hola.com.app.LanratoCamera.CameraInFragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class PreviewFragmentImageActivity_ViewBinding implements Unbinder {
  private PreviewFragmentImageActivity target;

  /**
   * Remembered so unbind can detach the listener from the same view.
   */
  private View ivNextView;

  @UiThread
  public PreviewFragmentImageActivity_ViewBinding(PreviewFragmentImageActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewFragmentImageActivity_ViewBinding(final PreviewFragmentImageActivity target,
      View source) {
    this.target = target;

    View view;
    target.eT_caption = Utils.findRequiredViewAsType(source, R.id.eT_caption, "field 'eT_caption'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.hbb20.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Fetched as a plain View with no type check.
    target.flContainer = Utils.findRequiredView(source, R.id.image_edit_layout, "field 'flContainer'");
    view = Utils.findRequiredView(source, R.id.ivNext, "method 'next'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFragmentImageActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eT_caption = null;
    target.scrollView = null;
    target.flContainer = null;

    // Removing the listener drops its captured reference to the activity.
    ivNextView.setOnClickListener(null);
    ivNextView = null;
  }
}
