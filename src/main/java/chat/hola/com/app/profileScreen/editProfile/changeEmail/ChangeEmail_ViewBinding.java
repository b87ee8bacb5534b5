/*
 * Binds the ChangeEmail screen's title and email fields through Butterknife. It also wires the
 * back and done icons to the activity's back() and Done() methods. Both click listeners are
 * debouncing listeners, so a quick burst of taps does not run a handler repeatedly. unbind nulls
 * the fields and detaches both listeners, and may run only once.
 */
package chat.hola.com.app.profileScreen.editProfile.changeEmail;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ChangeEmail_ViewBinding implements Unbinder {
  private ChangeEmail target;

  /**
   * Kept so that unbind can remove the back icon's click listener, because the activity has no
   * field for this view.
   */
  private View ivBackView;

  private View ivDoneView;

  @UiThread
  public ChangeEmail_ViewBinding(ChangeEmail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeEmail_ViewBinding(final ChangeEmail target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // The "method 'back'" text names the click target in the error thrown if ivBack is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
    // If ivDone is missing, the error message names the Done method that needed it.
    view = Utils.findRequiredView(source, R.id.ivDone, "method 'Done'");
    ivDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeEmail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etEmail = null;

    // Removing the listeners drops the anonymous classes that captured target. Without this, the
    // views would keep the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDoneView.setOnClickListener(null);
    ivDoneView = null;
  }
}
