/*
 * Binds the username screen's views into EditUserNameActivity fields through Butterknife, and
 * nulls them again in unbind. The one-argument constructor searches the window's decor view, so it
 * only works once the layout has been set. Any id that is missing, or any view of the wrong class,
 * throws immediately. unbind may run only once per binding.
 */
package chat.hola.com.app.profileScreen.editProfile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.textfield.TextInputLayout;

public class EditUserNameActivity_ViewBinding implements Unbinder {
  private EditUserNameActivity target;

  @UiThread
  public EditUserNameActivity_ViewBinding(EditUserNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserNameActivity_ViewBinding(EditUserNameActivity target, View source) {
    this.target = target;

    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.tvChangeUserName = Utils.findRequiredViewAsType(source, R.id.tvChangeUserName, "field 'tvChangeUserName'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The view id tvCenterCategoryName feeds the field tvHeaderTitle, so the two names do not
    // match.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterCategoryName, "field 'tvHeaderTitle'", TextView.class);
    // Looked up as a Material TextInputLayout. A view of any other class under this id throws.
    target.tiUserName = Utils.findRequiredViewAsType(source, R.id.tiUserName, "field 'tiUserName'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserNameActivity target = this.target;
    // A repeated unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.tvChangeUserName = null;
    target.ivBack = null;
    target.tvHeaderTitle = null;
    target.tiUserName = null;
  }
}
