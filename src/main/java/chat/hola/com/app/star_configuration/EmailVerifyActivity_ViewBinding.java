/*
 * Binds an EmailVerifyActivity's views to its fields and click handlers, and later undoes that.
 * The constructor finds each required view under the source view, assigns it to the activity and
 * adds debounced click listeners that call verifyEmail and back. unbind clears all of it and may
 * run only once.
 */
package chat.hola.com.app.star_configuration;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class EmailVerifyActivity_ViewBinding implements Unbinder {
  private EmailVerifyActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners.
   */
  private View rLNextView;
  private View iVBackView;

  @UiThread
  public EmailVerifyActivity_ViewBinding(EmailVerifyActivity target) {
    // Defaults the lookup root to the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailVerifyActivity_ViewBinding(final EmailVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.eT_email = Utils.findRequiredViewAsType(source, R.id.eT_email, "field 'eT_email'", EditText.class);
    target.switchEmail = Utils.findRequiredViewAsType(source, R.id.switchEmail, "field 'switchEmail'", SwitchCompat.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // rL_next is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rL_next, "field 'rL_next' and method 'verifyEmail'");
    target.rL_next = Utils.castView(view, R.id.rL_next, "field 'rL_next'", RelativeLayout.class);
    rLNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.verifyEmail();
      }
    });
    // The back view gets only a listener, with no field.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    iVBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eT_email = null;
    target.switchEmail = null;
    target.root = null;
    target.rL_next = null;

    // The listeners capture the activity, so clearing them stops clicks reaching it after unbind.
    rLNextView.setOnClickListener(null);
    rLNextView = null;
    iVBackView.setOnClickListener(null);
    iVBackView = null;
  }
}
