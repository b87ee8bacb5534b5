/*
 * Wires the wallet QR screen: finds the QR image and four text views for user name, name, mobile
 * number and message, and routes taps on the scanner row to scanner and on the close button to
 * okClose. Views are looked up by id under the given root, so a missing id or wrong type fails
 * during construction rather than later. unbind reverses all of it once, nulling the activity's
 * fields and removing both listeners; a second call throws IllegalStateException.
 */
package chat.hola.com.app.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class WalletQrCodeActivity_ViewBinding implements Unbinder {
  private WalletQrCodeActivity target;

  private View viewRlScanner;

  private View viewBtnClose;

  @UiThread
  public WalletQrCodeActivity_ViewBinding(WalletQrCodeActivity target) {
    // The decor view is the window's root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletQrCodeActivity_ViewBinding(final WalletQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlScanner, "method 'scanner'");
    viewRlScanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanner();
      }
    });
    // The local view variable is reused; each clickable view is saved to its own field first so
    // that unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'okClose'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.okClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrCode = null;
    target.tvUserName = null;
    target.tvName = null;
    target.tvMobileNumber = null;
    target.tvMessage = null;

    viewRlScanner.setOnClickListener(null);
    viewRlScanner = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
