/*
 * Binds the views of a ReVerify screen to its fields and sends clicks to its methods, and unbind
 * undoes both. The constructor finds each required view under the source root and casts it to the
 * field's type. For every clickable view it keeps the View in a private field so the listener can
 * be removed later. Clicks go through DebouncingOnClickListener before they reach the target
 * method. unbind must run after binding, on the UI thread, and only once, because a second call
 * throws.
 */
package chat.hola.com.app.NumberVerification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ReVerify_ViewBinding implements Unbinder {
  private ReVerify target;

  private View view7f0a0e62;

  private View view7f0a0189;

  private View view7f0a05cd;

  private View view7f0a05ba;

  @UiThread
  public ReVerify_ViewBinding(ReVerify target) {
    // The one-argument form searches the activity window's decor view, so the window content must
    // already be set. A missing id makes findRequiredView throw rather than leave a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReVerify_ViewBinding(final ReVerify target, View source) {
    this.target = target;

    View view;
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.tvVerifyMobile = Utils.findRequiredViewAsType(source, R.id.tvVerifyMobile, "field 'tvVerifyMobile'", TextView.class);
    // tvMobileNumber is both a field and a click target. It is fetched once as a plain View, cast
    // for the field, and that same View gets the listener that calls mobile_number.
    view = Utils.findRequiredView(source, R.id.tvMobileNumber, "field 'tvMobileNumber' and method 'mobile_number'");
    target.tvMobileNumber = Utils.castView(view, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    view7f0a0e62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobile_number();
      }
    });
    target.tvSMS = Utils.findRequiredViewAsType(source, R.id.tvSMS, "field 'tvSMS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnResend, "field 'btnResend' and method 'resend'");
    target.btnResend = Utils.castView(view, R.id.btnResend, "field 'btnResend'", Button.class);
    view7f0a0189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    // ibNext and ibBack are bound only for clicks and no target field receives them. view7f0a05cd
    // and view7f0a05ba are the only references kept for unbind.
    view = Utils.findRequiredView(source, R.id.ibNext, "method 'next'");
    view7f0a05cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    view7f0a05ba = view;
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
    ReVerify target = this.target;
    // Reading target into a local and then clearing the field makes a second unbind fail at once
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvVerifyMobile = null;
    target.tvMobileNumber = null;
    target.tvSMS = null;
    target.btnResend = null;

    // Detaching the listeners matters because each anonymous listener captures target, and a click
    // after unbind would otherwise still reach it.
    view7f0a0e62.setOnClickListener(null);
    view7f0a0e62 = null;
    view7f0a0189.setOnClickListener(null);
    view7f0a0189 = null;
    view7f0a05cd.setOnClickListener(null);
    view7f0a05cd = null;
    view7f0a05ba.setOnClickListener(null);
    view7f0a05ba = null;
  }
}
