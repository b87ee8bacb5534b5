/*
 * Fills a ViewHolder's tvText and rbItem from the row view, and clears both fields on unbind. Each
 * lookup throws if its id is missing from the view or has the wrong type.
 */
package chat.hola.com.app.profileScreen.business.post.actionbutton;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rbItem, "field 'rbItem'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails loudly.
    // ViewHolder discards the Unbinder returned by bind, so this runs only if some other caller
    // invokes it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.rbItem = null;
  }
}
