/*
 * Looks up ValidateActivity's image, message, description and OK button views under a root view,
 * fills the activity's fields with them, and sends OK clicks to okButton through a debouncing
 * listener. The constructor must run before the activity reads those fields. unbind undoes this
 * once: it clears the fields and removes the click listener.
 */
package chat.hola.com.app.ui.validate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ValidateActivity_ViewBinding implements Unbinder {
  private ValidateActivity target;

  private View btnOkView;

  @UiThread
  public ValidateActivity_ViewBinding(ValidateActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateActivity_ViewBinding(final ValidateActivity target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'okButton'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    // Kept so unbind can remove the listener after target.btnOk has been cleared.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.okButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateActivity target = this.target;
    // A second call to unbind throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvMessage = null;
    target.tvDescription = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
