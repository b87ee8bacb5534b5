/*
 * Binds the phone-verification screen's widgets from a view tree into fields of a
 * VerifyNumberOTPActivity, and wires three click handlers to its resend, next and back methods.
 * Every lookup is required, so construction throws if a view is absent or has the wrong type, and
 * the quoted text names the field or method in that error. The binding keeps the clicked views so
 * unbind can detach their listeners later. unbind may run only once, after which the activity's
 * bound fields are null.
 */
package chat.hola.com.app.user_verification.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class VerifyNumberOTPActivity_ViewBinding implements Unbinder {
  private VerifyNumberOTPActivity target;

  /**
   * Kept so unbind can remove the resend listener; view7f0a098a and view7f0a0590 do the same for
   * next and back.
   */
  private View view7f0a0c05;

  private View view7f0a098a;

  private View view7f0a0590;

  @UiThread
  public VerifyNumberOTPActivity_ViewBinding(VerifyNumberOTPActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyNumberOTPActivity_ViewBinding(final VerifyNumberOTPActivity target, View source) {
    this.target = target;

    View view;
    target.tV_msg = Utils.findRequiredViewAsType(source, R.id.tV_msg, "field 'tV_msg'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tV_timer = Utils.findRequiredViewAsType(source, R.id.tV_timer, "field 'tV_timer'", TextView.class);
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // Looked up once as a plain View so that one reference serves as the cast field, the click
    // source and the stored handle for unbind.
    view = Utils.findRequiredView(source, R.id.tV_resend, "field 'tV_resend' and method 'resend'");
    target.tV_resend = Utils.castView(view, R.id.tV_resend, "field 'tV_resend'", TextView.class);
    view7f0a0c05 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap triggers resend only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_next, "field 'rL_next' and method 'next'");
    target.rL_next = Utils.castView(view, R.id.rL_next, "field 'rL_next'", RelativeLayout.class);
    view7f0a098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.et_otp1 = Utils.findRequiredViewAsType(source, R.id.et_otp1, "field 'et_otp1'", EditText.class);
    target.et_otp2 = Utils.findRequiredViewAsType(source, R.id.et_otp2, "field 'et_otp2'", EditText.class);
    target.et_otp3 = Utils.findRequiredViewAsType(source, R.id.et_otp3, "field 'et_otp3'", EditText.class);
    target.et_otp4 = Utils.findRequiredViewAsType(source, R.id.et_otp4, "field 'et_otp4'", EditText.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    // The back view gets only a click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    view7f0a0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyNumberOTPActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer refers to the activity.
    this.target = null;

    target.tV_msg = null;
    target.tv_number = null;
    target.tV_timer = null;
    target.et_otp = null;
    target.root = null;
    target.tV_resend = null;
    target.rL_next = null;
    target.et_otp1 = null;
    target.et_otp2 = null;
    target.et_otp3 = null;
    target.et_otp4 = null;
    target.progress_bar = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    view7f0a0c05.setOnClickListener(null);
    view7f0a0c05 = null;
    view7f0a098a.setOnClickListener(null);
    view7f0a098a = null;
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
  }
}
