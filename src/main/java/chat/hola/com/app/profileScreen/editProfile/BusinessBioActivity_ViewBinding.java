/*
 * Connects a BusinessBioActivity to its layout: it finds the title, save button and bio field by
 * id, stores them in the activity's fields, and routes clicks on the save and back views to save()
 * and back(). The constructor does all the lookups and listener setup at once. unbind() undoes it
 * and may run only once. The two clickable views are also kept here so their listeners can be
 * removed later.
 */
package chat.hola.com.app.profileScreen.editProfile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.R;

public class BusinessBioActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while bound. unbind() sets it to null, which is how a second unbind is
   * detected.
   */
  private BusinessBioActivity target;

  private View tvSaveView;

  /**
   * The back view has no field on the activity, so this is the only reference unbind() can use to
   * detach its listener.
   */
  private View ibBackView;

  @UiThread
  public BusinessBioActivity_ViewBinding(BusinessBioActivity target) {
    // Searches the whole window, so the activity's content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessBioActivity_ViewBinding(final BusinessBioActivity target, View source) {
    this.target = target;

    View view;
    // The title id comes from the country code picker library's resources; the rest are app ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // One lookup serves both the tvSave field and the save click handler, so both use the same
    // view instance.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.tvSave, "field 'tvSave' and method 'save'");
    target.tvSave = Utils.castView(view, com.lanrato.app.R.id.tvSave, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call save() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.etBio = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.etBio, "field 'etBio'", EditText.class);
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.ibBack, "method 'back'");
    ibBackView = view;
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
    BusinessBioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvSave = null;
    target.etBio = null;

    // The anonymous listeners hold the activity through target, so they are cleared before the
    // view references are dropped.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
