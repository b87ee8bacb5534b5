/*
 * Binds the fragment's trending RecyclerView from its inflated view through ButterKnife, and
 * unbind clears it again so the fragment keeps no view reference once its view is gone.
 */
package chat.hola.com.app.search.otherSearch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class OtherSearchFrag_ViewBinding implements Unbinder {
  private OtherSearchFrag target;

  @UiThread
  public OtherSearchFrag_ViewBinding(OtherSearchFrag target, View source) {
    this.target = target;

    target.trendingRv = Utils.findRequiredViewAsType(source, R.id.trendingRv, "field 'trendingRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherSearchFrag target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trendingRv = null;
  }
}
