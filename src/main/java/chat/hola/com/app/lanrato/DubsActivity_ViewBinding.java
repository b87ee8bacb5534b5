/*
 * Fills the four view fields of a DubsActivity with views looked up by id under a root view, then
 * sets them back to null on unbind. A lookup throws if its id is absent or the view has the wrong
 * type.
 */
package chat.hola.com.app.lanrato;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class DubsActivity_ViewBinding implements Unbinder {
  private DubsActivity target;

  @UiThread
  public DubsActivity_ViewBinding(DubsActivity target) {
    // With no root given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubsActivity_ViewBinding(DubsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvDubList = Utils.findRequiredViewAsType(source, R.id.rvDubList, "field 'rvDubList'", RecyclerView.class);
    target.tvTbTitle = Utils.findRequiredViewAsType(source, R.id.tvTbTitle, "field 'tvTbTitle'", TextView.class);
    target.progresbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progresbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubsActivity target = this.target;
    // Unbinding works once: the target is cleared on the next line, so any later call ends up here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvDubList = null;
    target.tvTbTitle = null;
    target.progresbar = null;
  }
}
