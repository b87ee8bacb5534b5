/*
 * Binds a RequestEmailOTPActivity to its layout by finding the email field, root, title and next
 * views under a source view and storing them in the activity's fields. It also wires debounced
 * clicks on the next and back views to verifyEmail and back. unbind reverses this and may run only
 * once.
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

public class RequestEmailOTPActivity_ViewBinding implements Unbinder {
  private RequestEmailOTPActivity target;

  private View rLNextView;

  private View iVBackView;

  @UiThread
  public RequestEmailOTPActivity_ViewBinding(RequestEmailOTPActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestEmailOTPActivity_ViewBinding(final RequestEmailOTPActivity target, View source) {
    this.target = target;

    View view;
    target.eT_email = Utils.findRequiredViewAsType(source, R.id.eT_email, "field 'eT_email'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tV_title = Utils.findRequiredViewAsType(source, R.id.tV_title, "field 'tV_title'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rL_next, "field 'rL_next' and method 'verifyEmail'");
    target.rL_next = Utils.castView(view, R.id.rL_next, "field 'rL_next'", RelativeLayout.class);
    rLNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.verifyEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    iVBackView = view;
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
    RequestEmailOTPActivity target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eT_email = null;
    target.root = null;
    target.tV_title = null;
    target.rL_next = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    rLNextView.setOnClickListener(null);
    rLNextView = null;
    iVBackView.setOnClickListener(null);
    iVBackView = null;
  }
}
