/*
 * Binds four required views of an EditKnownAsActivity (bio input, change-bio text, back image and
 * header title) to its fields, and sets them to null again on unbind. No click listeners are
 * attached, so the activity handles any clicks itself. The one-argument constructor searches the
 * window's decor view, and a missing or wrongly typed view fails at bind time.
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

public class EditKnownAsActivity_ViewBinding implements Unbinder {
  private EditKnownAsActivity target;

  @UiThread
  public EditKnownAsActivity_ViewBinding(EditKnownAsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditKnownAsActivity_ViewBinding(EditKnownAsActivity target, View source) {
    this.target = target;

    target.etBio = Utils.findRequiredViewAsType(source, R.id.etBio, "field 'etBio'", EditText.class);
    target.tvChangeBio = Utils.findRequiredViewAsType(source, R.id.tvChangeBio, "field 'tvChangeBio'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The field name and the layout id differ here; renaming either one means changing this
    // lookup.
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvCenterCategoryName, "field 'tvHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditKnownAsActivity target = this.target;
    // Unbinding a second time throws rather than doing nothing, because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBio = null;
    target.tvChangeBio = null;
    target.ivBack = null;
    target.tvHeaderTitle = null;
  }
}
