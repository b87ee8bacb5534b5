/*
 * Binds the create-collection screen's name field and progress bar into the activity's fields and
 * sends taps on the back and next views to the activity's back() and next() methods. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind() then removes both listeners and nulls the fields, and it may be
 * called only once per binding.
 */
package chat.hola.com.app.collections.create_collection;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class CreateCollectionActivity_ViewBinding implements Unbinder {
  private CreateCollectionActivity target;

  private View view7f0a0612;

  private View view7f0a08e7;

  @UiThread
  public CreateCollectionActivity_ViewBinding(CreateCollectionActivity target) {
    // Using the decor view as the lookup root lets any id in the activity's whole view tree be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCollectionActivity_ViewBinding(final CreateCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.eT_name = Utils.findRequiredViewAsType(source, R.id.eT_name, "field 'eT_name'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The back view has no field on the activity, so view7f0a0612 is the only reference kept to
    // it, which unbind() needs to remove its listener.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    view7f0a0612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tV_next, "method 'next'");
    view7f0a08e7 = view;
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
    CreateCollectionActivity target = this.target;
    // Clearing target first makes a second unbind() call fail here instead of touching views that
    // are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eT_name = null;
    target.progressBar = null;

    view7f0a0612.setOnClickListener(null);
    view7f0a0612 = null;
    view7f0a08e7.setOnClickListener(null);
    view7f0a08e7 = null;
  }
}
