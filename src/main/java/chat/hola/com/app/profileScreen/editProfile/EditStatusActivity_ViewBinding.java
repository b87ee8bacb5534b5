/*
 * Binds the views of an EditStatusActivity layout into the activity's fields through Butterknife,
 * and clears them again in unbind. The single-argument constructor searches the window's decor
 * view, so the content view must already be set. Each lookup throws if its id is missing or the
 * view has the wrong type.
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

public class EditStatusActivity_ViewBinding implements Unbinder {
  private EditStatusActivity target;

  @UiThread
  public EditStatusActivity_ViewBinding(EditStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStatusActivity_ViewBinding(EditStatusActivity target, View source) {
    this.target = target;

    target.etBio = Utils.findRequiredViewAsType(source, R.id.etBio, "field 'etBio'", EditText.class);
    target.tvChangeBio = Utils.findRequiredViewAsType(source, R.id.tvChangeBio, "field 'tvChangeBio'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The field name tvHeaderTitle differs from the view id tvCenterCategoryName it is bound to.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterCategoryName, "field 'tvHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditStatusActivity target = this.target;
    // Calling unbind a second time fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBio = null;
    target.tvChangeBio = null;
    target.ivBack = null;
    target.tvHeaderTitle = null;
  }
}
