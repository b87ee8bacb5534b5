/*
 * Connects an ActionButtonFragment to its inflated layout. It finds the list, title and save views
 * in the source view and stores them in the fragment's fields. It also wires debounced clicks on
 * save and back to addPrice and back. unbind reverses all of this, nulling the fragment fields and
 * detaching both listeners; a second call throws.
 */
package chat.hola.com.app.profileScreen.business.post.actionbutton;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ActionButtonFragment_ViewBinding implements Unbinder {
  private ActionButtonFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners; the back button has no
   * field on the fragment.
   */
  private View tvSaveView;

  private View ibBackView;

  @UiThread
  public ActionButtonFragment_ViewBinding(final ActionButtonFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if a view is missing or has the wrong type, so a mismatched
    // layout fails here, at bind time.
    target.rvActionButton = Utils.findRequiredViewAsType(source, R.id.rvActionButton, "field 'rvActionButton'", RecyclerView.class);
    // The title id comes from a different resource class than the other views, so the layout must
    // contain a view with that library's id.
    target.title = Utils.findRequiredViewAsType(source, com.hbb20.R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'addPrice'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores a click that arrives right after another, so a quick double
    // tap on save calls addPrice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionButtonFragment target = this.target;
    // target serves as the bound flag: a null value means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActionButton = null;
    target.title = null;
    target.tvSave = null;

    // Clearing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
