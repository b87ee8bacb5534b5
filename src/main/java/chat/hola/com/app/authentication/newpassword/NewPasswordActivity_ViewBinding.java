/*
 * Connects the new-password screen's views and click and focus handlers to the activity's fields
 * and methods, and later undoes that. The constructor looks up each required view by id under a
 * root view, casts it to the field's type, and keeps each view that gets a listener in a private
 * field. unbind clears the activity's fields, then detaches those listeners, and may run only once
 * per binding.
 */
package chat.hola.com.app.authentication.newpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  private View view2131363316;

  private View view2131361957;

  private View view2131363317;

  private View view2131363319;

  @UiThread
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // Uses the window's decor view as the root, so every id lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etOldPasswordLayout = Utils.findRequiredViewAsType(source, R.id.etOldPasswordLayout, "field 'etOldPasswordLayout'", TextInputLayout.class);
    // findRequiredView throws if the id is absent; the description string names the field and the
    // method only to build that error message.
    view = Utils.findRequiredView(source, R.id.etOldPassword, "field 'etOldPassword' and method 'onFocusChangeEvent'");
    target.etOldPassword = Utils.castView(view, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    // Kept so unbind can later remove the focus listener from this same view.
    view2131363316 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChangeEvent(p0, p1);
      }
    });
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131361957 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterCategoryName, "field 'tvHeaderTitle'", TextView.class);
    target.tvOldPasswordWarning = Utils.findRequiredViewAsType(source, R.id.tvOldPasswordWarning, "field 'tvOldPasswordWarning'", TextView.class);
    // This view has no field on the activity, only a click handler, so two separate views both
    // lead to back().
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    view2131363317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A click on this view calls resend(); the view is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.rL_next, "method 'resend'");
    view2131363319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPasswordActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPasswordLayout = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.ivBack = null;
    target.tvHeaderTitle = null;
    target.tvOldPasswordWarning = null;

    // The stored views still hold their listeners until this point, even though the activity's
    // fields are already null.
    view2131363316.setOnFocusChangeListener(null);
    view2131363316 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131363317.setOnClickListener(null);
    view2131363317 = null;
    view2131363319.setOnClickListener(null);
    view2131363319 = null;
  }
}
