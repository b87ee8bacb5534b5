/*
 * Wires the edit-collection screen by looking up the cover image, name field, done and delete
 * views and the progress bar into the activity's fields. Taps on done, delete, back and the
 * change-image area go to the activity's done(), delete(), back() and changeCoverClick(). Each of
 * the four clickable views is also kept in its own private View field, so unbind() can remove
 * exactly those listeners. Lookups run in the order shown, and a missing id throws during
 * construction, which leaves the later fields unset.
 */
package chat.hola.com.app.collections.edit_collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class EditCollectionActivity_ViewBinding implements Unbinder {
  private EditCollectionActivity target;

  private View view7f0a0748;

  private View view7f0a06e1;

  private View view7f0a06e0;

  private View view7f0a0612;

  @UiThread
  public EditCollectionActivity_ViewBinding(EditCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCollectionActivity_ViewBinding(final EditCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.iVcoverImage = Utils.findRequiredViewAsType(source, R.id.iVcoverImage, "field 'iVcoverImage'", ImageView.class);
    // A single lookup serves both the iV_done field and the done() handler. castView then checks
    // that the found view is an ImageView, so if the layout switches this to another widget type,
    // binding fails.
    view = Utils.findRequiredView(source, R.id.iV_done, "field 'iV_done' and method 'done'");
    target.iV_done = Utils.castView(view, R.id.iV_done, "field 'iV_done'", ImageView.class);
    view7f0a0748 = view;
    // DebouncingOnClickListener ignores further taps that arrive before the main thread has
    // finished with the first one, so a quick double tap does not call done() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.eT_name = Utils.findRequiredViewAsType(source, R.id.eT_name, "field 'eT_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tV_delete, "field 'tV_delete' and method 'delete'");
    target.tV_delete = Utils.castView(view, R.id.tV_delete, "field 'tV_delete'", TextView.class);
    view7f0a06e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    view7f0a0612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The change-image area has no matching field on the activity. Only its listener is bound, and
    // view7f0a06e0 holds it.
    view = Utils.findRequiredView(source, R.id.ll_changeImage, "method 'changeCoverClick'");
    view7f0a06e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCoverClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iVcoverImage = null;
    target.iV_done = null;
    target.eT_name = null;
    target.tV_delete = null;
    target.progressBar = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through these anonymous listeners.
    view7f0a0748.setOnClickListener(null);
    view7f0a0748 = null;
    view7f0a06e1.setOnClickListener(null);
    view7f0a06e1 = null;
    view7f0a0612.setOnClickListener(null);
    view7f0a0612 = null;
    view7f0a06e0.setOnClickListener(null);
    view7f0a06e0 = null;
  }
}
