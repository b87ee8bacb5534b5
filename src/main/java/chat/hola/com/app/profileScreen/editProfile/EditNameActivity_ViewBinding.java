/*
 * Binds the first-name and last-name inputs, the change-name text and the back image of an
 * EditNameActivity to its fields, and releases them on unbind. It attaches no listeners. A
 * required view that is missing or of the wrong type stops binding with an error. By default the
 * lookup root is the activity window's decor view, so setContentView must come first.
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

public class EditNameActivity_ViewBinding implements Unbinder {
  private EditNameActivity target;

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNameActivity_ViewBinding(EditNameActivity target, View source) {
    this.target = target;

    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastname = Utils.findRequiredViewAsType(source, R.id.etLastname, "field 'etLastname'", EditText.class);
    // The field name is used exactly as declared on the activity, so it has to match that
    // declaration character for character.
    target.tv_changename = Utils.findRequiredViewAsType(source, R.id.tv_changename, "field 'tv_changename'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastname = null;
    target.tv_changename = null;
    target.ivBack = null;
  }
}
