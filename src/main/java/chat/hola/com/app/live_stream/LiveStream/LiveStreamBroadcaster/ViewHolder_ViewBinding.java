/*
 * Fills a ViewHolder's four view fields by looking up each id under the given row view, and clears
 * them again on unbind. The target field also serves as the flag that shows whether the binding is
 * still live.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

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

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so a layout mismatch surfaces at bind time.
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'profilePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tbFollow = Utils.findRequiredViewAsType(source, R.id.tbFollow, "field 'tbFollow'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePic = null;
    target.tvName = null;
    target.tvUserName = null;
    target.tbFollow = null;
  }
}
