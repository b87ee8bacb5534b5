/*
 * Binds the saved-collections screen by looking up the add button, the collections RecyclerView,
 * the progress bar, the swipe-refresh layout and the empty-state layout into the activity's
 * fields. Taps on the add and back views go to openCreateCollection() and back(). The constructor
 * must run after the activity's layout is in place, because each lookup throws when its id is
 * missing. unbind() clears those five fields and both listeners, and a second call throws.
 */
package chat.hola.com.app.collections.saved;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class SavedActivity_ViewBinding implements Unbinder {
  private SavedActivity target;

  private View view7f0a0615;

  private View view7f0a0705;

  @UiThread
  public SavedActivity_ViewBinding(SavedActivity target) {
    // Binding against the decor view means no explicit root is needed, since the whole window is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedActivity_ViewBinding(final SavedActivity target, View source) {
    this.target = target;

    View view;
    // The add view is both a field and a click target, so it is found once, cast to ImageView, and
    // also kept in view7f0a0615 so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iV_add, "field 'iV_add' and method 'openCreateCollection'");
    target.iV_add = Utils.castView(view, R.id.iV_add, "field 'iV_add'", ImageView.class);
    view7f0a0615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCreateCollection();
      }
    });
    target.rV_collections = Utils.findRequiredViewAsType(source, R.id.rV_collections, "field 'rV_collections'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // Back has no field on the activity, so view7f0a0705 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    view7f0a0705 = view;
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
    SavedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the views means that if a step below fails, the binding is still
    // marked as cleared.
    this.target = null;

    target.iV_add = null;
    target.rV_collections = null;
    target.progressBar = null;
    target.swipeRefresh = null;
    target.ll_empty = null;

    view7f0a0615.setOnClickListener(null);
    view7f0a0615 = null;
    view7f0a0705.setOnClickListener(null);
    view7f0a0705 = null;
  }
}
