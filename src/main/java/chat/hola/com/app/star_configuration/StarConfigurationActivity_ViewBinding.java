/*
 * Binds StarConfigurationActivity's views with Butter Knife. The constructor finds the email row,
 * phone-number row, chat switch and back icon under the given root and stores them in the
 * activity's fields. It wires their clicks to verifyEmail, verifyPhoneNumber and back. The three
 * clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once, and after it the activity's bound fields are null.
 */
package chat.hola.com.app.star_configuration;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class StarConfigurationActivity_ViewBinding implements Unbinder {
  private StarConfigurationActivity target;

  private View view7f0a0988;

  private View view7f0a098d;

  private View view7f0a0590;

  @UiThread
  public StarConfigurationActivity_ViewBinding(StarConfigurationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarConfigurationActivity_ViewBinding(final StarConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // The description string only shows up in the library's error when the required view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.rL_email, "field 'rL_email' and method 'verifyEmail'");
    target.rL_email = Utils.castView(view, R.id.rL_email, "field 'rL_email'", RelativeLayout.class);
    view7f0a0988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.rL_phoneNumber, "field 'rL_phoneNumber' and method 'verifyPhoneNumber'");
    target.rL_phoneNumber = Utils.castView(view, R.id.rL_phoneNumber, "field 'rL_phoneNumber'", RelativeLayout.class);
    view7f0a098d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyPhoneNumber();
      }
    });
    // The chat switch gets no listener here, so any reaction to toggling it has to be set up by
    // the activity itself.
    target.chatSwitch = Utils.findRequiredViewAsType(source, R.id.chatSwitch, "field 'chatSwitch'", SwitchCompat.class);
    // The back icon is bound only for its click and is never stored on the activity, so this field
    // is the only handle unbind has on it.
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
    StarConfigurationActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rL_email = null;
    target.rL_phoneNumber = null;
    target.chatSwitch = null;

    view7f0a0988.setOnClickListener(null);
    view7f0a0988 = null;
    view7f0a098d.setOnClickListener(null);
    view7f0a098d = null;
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
  }
}
