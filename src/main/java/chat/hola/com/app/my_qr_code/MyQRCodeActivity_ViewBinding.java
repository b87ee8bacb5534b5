/*
 * Binds a MyQRCodeActivity's views and click handlers from a root view, and undoes that binding
 * later. The constructor looks up four views into the activity's fields and wires clicks on the
 * back and scanner views to back and openScanner. It keeps those two views in fields so unbind can
 * detach their listeners. Call unbind only once after construction, since a second call throws.
 */
package chat.hola.com.app.my_qr_code;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class MyQRCodeActivity_ViewBinding implements Unbinder {
  private MyQRCodeActivity target;

  private View view7f0a0590;

  private View view7f0a05a6;

  @UiThread
  public MyQRCodeActivity_ViewBinding(MyQRCodeActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCodeActivity_ViewBinding(final MyQRCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not the requested type, and
    // the quoted text names the member in that error.
    target.iV_qrCode = Utils.findRequiredViewAsType(source, R.id.iV_qrCode, "field 'iV_qrCode'", ImageView.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.iV_profilePic = Utils.findRequiredViewAsType(source, R.id.iV_profilePic, "field 'iV_profilePic'", ImageView.class);
    target.tV_userName = Utils.findRequiredViewAsType(source, R.id.tV_userName, "field 'tV_userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    view7f0a0590 = view;
    // The debouncing listener ignores rapid repeat taps, so back runs once per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_scanner, "method 'openScanner'");
    view7f0a05a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openScanner();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind throw instead of touching views that
    // were already released.
    this.target = null;

    target.iV_qrCode = null;
    target.iv_refresh = null;
    target.iV_profilePic = null;
    target.tV_userName = null;

    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
    view7f0a05a6.setOnClickListener(null);
    view7f0a05a6 = null;
  }
}
