/*
 * Butter Knife binding that fills VerifyEmailActivity's OTP input and resend label fields and
 * routes taps on resend, back and next to the activity's resend, back and verify methods. The
 * constructor looks up each view once and keeps every clicked view, so unbind can detach its
 * listener and drop the reference; unbind may run only once.
 */
package chat.hola.com.app.authentication.verifyEmail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class VerifyEmailActivity_ViewBinding implements Unbinder {
  private VerifyEmailActivity target;

  private View resendView;

  private View backView;

  private View nextView;

  @UiThread
  public VerifyEmailActivity_ViewBinding(VerifyEmailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyEmailActivity_ViewBinding(final VerifyEmailActivity target, View source) {
    this.target = target;

    View view;
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    // Looked up once as a plain View, so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tV_resend, "field 'tV_resend' and method 'resend'");
    target.tV_resend = Utils.castView(view, R.id.tV_resend, "field 'tV_resend'", TextView.class);
    resendView = view;
    // The debouncing listener drops extra taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resend();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_next, "method 'verify'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyEmailActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_otp = null;
    target.tV_resend = null;

    resendView.setOnClickListener(null);
    resendView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
