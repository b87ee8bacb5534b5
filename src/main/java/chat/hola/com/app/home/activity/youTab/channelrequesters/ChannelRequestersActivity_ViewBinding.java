/*
 * Binds ChannelRequestersActivity's toolbar, request list, title and network-error fields to views
 * looked up in a layout tree, and nulls them again on unbind. Each binding can be unbound only
 * once.
 */
package chat.hola.com.app.home.activity.youTab.channelrequesters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.lanrato.app.R;

public class ChannelRequestersActivity_ViewBinding implements Unbinder {
  private ChannelRequestersActivity target;

  @UiThread
  public ChannelRequestersActivity_ViewBinding(ChannelRequestersActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelRequestersActivity_ViewBinding(ChannelRequestersActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so a layout mismatch fails here at construction.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRequestList = Utils.findRequiredViewAsType(source, R.id.rvRequestList, "field 'rvRequestList'", RecyclerView.class);
    target.tvTbTitle = Utils.findRequiredViewAsType(source, R.id.tvTbTitle, "field 'tvTbTitle'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelRequestersActivity target = this.target;
    // A null target marks a binding already cleared, so a second unbind fails here and does not
    // pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvRequestList = null;
    target.tvTbTitle = null;
    target.llNetworkError = null;
  }
}
