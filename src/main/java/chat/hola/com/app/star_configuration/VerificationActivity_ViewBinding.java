/*
 * Binds VerificationActivity's views with Butter Knife. These are the message, number and timer
 * labels, a single OTP field plus four per-digit fields, the root layout, and the resend, next and
 * back controls, whose clicks call resend, next and back on the activity. Only the three clickable
 * views are remembered in this object, because unbind needs them to clear listeners after nulling
 * the activity's fields. Binding must run on the UI thread after the layout is inflated, and
 * unbind may run only once.
 */
package chat.hola.com.app.star_configuration;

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

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  private View view7f0a0c05;

  private View view7f0a098a;

  private View view7f0a0590;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // Delegates to the two-argument constructor with the decor view, so every lookup searches the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(final VerificationActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup fails at once if the id is absent or the view is not the stated class. A
    // layout that drops one of these views therefore crashes at bind time rather than on first
    // use.
    target.tV_msg = Utils.findRequiredViewAsType(source, R.id.tV_msg, "field 'tV_msg'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tV_timer = Utils.findRequiredViewAsType(source, R.id.tV_timer, "field 'tV_timer'", TextView.class);
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tV_resend, "field 'tV_resend' and method 'resend'");
    target.tV_resend = Utils.castView(view, R.id.tV_resend, "field 'tV_resend'", TextView.class);
    view7f0a0c05 = view;
    // Clicks go through Butter Knife's debouncing listener, so a rapid double tap on resend calls
    // the handler once.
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
    // The four per-digit fields are bound in addition to et_otp, so the layout must contain all
    // five input views.
    target.et_otp1 = Utils.findRequiredViewAsType(source, R.id.et_otp1, "field 'et_otp1'", EditText.class);
    target.et_otp2 = Utils.findRequiredViewAsType(source, R.id.et_otp2, "field 'et_otp2'", EditText.class);
    target.et_otp3 = Utils.findRequiredViewAsType(source, R.id.et_otp3, "field 'et_otp3'", EditText.class);
    target.et_otp4 = Utils.findRequiredViewAsType(source, R.id.et_otp4, "field 'et_otp4'", EditText.class);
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
    VerificationActivity target = this.target;
    // Nulling target right after this check makes the method single-use, and a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Each anonymous listener captures the activity through the final constructor parameter.
    // Clearing the listeners drops the views' hold on it.
    view7f0a0c05.setOnClickListener(null);
    view7f0a0c05 = null;
    view7f0a098a.setOnClickListener(null);
    view7f0a098a = null;
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
  }
}
