/*
 * Links QRCodeActivity's back view to its back method, and removes that link on unbind.
 */
package chat.hola.com.app.qr_code_scanner;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  private View backView;

  @UiThread
  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Uses the window's decor view as the root, so the id lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.iV_back is absent. The quoted text is only used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    backView = view;
    // A debouncing listener ignores rapid repeat clicks, so back runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
