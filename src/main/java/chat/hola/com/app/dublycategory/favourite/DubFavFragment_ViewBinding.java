/*
 * Binds the fragment's dub list, swipe-refresh layout and empty-state layout by id from the given
 * root view. A missing or wrongly typed view fails at construction. Unbind clears those fields and
 * can run only once.
 */
package chat.hola.com.app.dublycategory.favourite;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class DubFavFragment_ViewBinding implements Unbinder {
  private DubFavFragment target;

  @UiThread
  public DubFavFragment_ViewBinding(DubFavFragment target, View source) {
    this.target = target;

    target.rvDubList = Utils.findRequiredViewAsType(source, R.id.rvDubList, "field 'rvDubList'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubFavFragment target = this.target;
    // A second unbind call throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDubList = null;
    target.swipe = null;
    target.ll_empty = null;
  }
}
