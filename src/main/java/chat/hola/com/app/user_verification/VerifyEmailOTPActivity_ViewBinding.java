/*
 * Wires an email code-check screen to its layout with ButterKnife. The constructor finds each view
 * by id, stores it in the activity's fields, and adds debounced click handlers that call resend,
 * next and back. The three clickable views are kept here so that unbind can remove their
 * listeners. Unbind may run only once.
 */
package chat.hola.com.app.user_verification;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class VerifyEmailOTPActivity_ViewBinding implements Unbinder {
  private VerifyEmailOTPActivity target;

  private View tvResendView;
  private View rlNextView;
  private View ivBackView;

  @UiThread
  public VerifyEmailOTPActivity_ViewBinding(VerifyEmailOTPActivity target) {
    // Binds to the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyEmailOTPActivity_ViewBinding(final VerifyEmailOTPActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text only names the field in that error.
    target.tV_msg = Utils.findRequiredViewAsType(source, R.id.tV_msg, "field 'tV_msg'", TextView.class);
    target.tV_timer = Utils.findRequiredViewAsType(source, R.id.tV_timer, "field 'tV_timer'", TextView.class);
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    View view;
    // This view is both a field and a click target, so it is looked up once, then cast and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tV_resend, "field 'tV_resend' and method 'resend'");
    target.tV_resend = Utils.castView(view, R.id.tV_resend, "field 'tV_resend'", TextView.class);
    tvResendView = view;
    // The debouncing listener ignores a click that comes while an earlier click is still pending,
    // so a double tap does not call resend twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.et_otp1 = Utils.findRequiredViewAsType(source, R.id.et_otp1, "field 'et_otp1'", EditText.class);
    target.et_otp2 = Utils.findRequiredViewAsType(source, R.id.et_otp2, "field 'et_otp2'", EditText.class);
    target.et_otp3 = Utils.findRequiredViewAsType(source, R.id.et_otp3, "field 'et_otp3'", EditText.class);
    target.et_otp4 = Utils.findRequiredViewAsType(source, R.id.et_otp4, "field 'et_otp4'", EditText.class);
    // The activity has no fields for rL_next or iV_back; only the views held here refer to them.
    view = Utils.findRequiredView(source, R.id.rL_next, "method 'next'");
    rlNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    ivBackView = view;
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
    VerifyEmailOTPActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tV_msg = null;
    target.tV_timer = null;
    target.et_otp = null;
    target.root = null;
    target.tV_resend = null;
    target.tv_number = null;
    target.et_otp1 = null;
    target.et_otp2 = null;
    target.et_otp3 = null;
    target.et_otp4 = null;

    // Removing the listeners drops the anonymous handlers, which hold the activity.
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    rlNextView.setOnClickListener(null);
    rlNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
