/*
 * Connects the views of a FollowUserActivity layout to the activity's fields, sends taps on the
 * close button to close, and undoes all of it on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument form searches any root view it is given. A lookup
 * throws at once if the id is missing or the view has the wrong type. unbind may be called only
 * once, and afterwards the fields are null.
 */
package chat.hola.com.app.live_stream.Home.follow_user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class FollowUserActivity_ViewBinding implements Unbinder {
  private FollowUserActivity target;

  /**
   * Holds the btnClose view so unbind can detach its listener.
   */
  private View view7f0a0169;

  @UiThread
  public FollowUserActivity_ViewBinding(FollowUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUserActivity_ViewBinding(final FollowUserActivity target, View source) {
    this.target = target;

    View view;
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.ivThumbnail, "field 'ivThumbnail'", ImageView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btnFollow, "field 'btnFollow'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'close'");
    view7f0a0169 = view;
    // A debouncing listener is used so several quick taps do not call close more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUserActivity target = this.target;
    // The first call clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.ivProfilePic = null;
    target.tvName = null;
    target.btnFollow = null;

    // Removing the listener lets go of the anonymous class, which holds a reference to the
    // activity.
    view7f0a0169.setOnClickListener(null);
    view7f0a0169 = null;
  }
}
