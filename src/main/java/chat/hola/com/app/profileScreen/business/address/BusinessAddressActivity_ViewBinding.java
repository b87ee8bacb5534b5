/*
 * Attaches the business address screen's views to the activity's fields and connects its back and
 * done buttons to the activity's back() and done() methods, using Butter Knife. The constructor
 * finds each view under the given root and throws if a required id is missing. unbind undoes that
 * work: it clears the fields and removes both click listeners. Build the binding once on the UI
 * thread after the layout is set, and call unbind only once.
 */
package chat.hola.com.app.profileScreen.business.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.R;

public class BusinessAddressActivity_ViewBinding implements Unbinder {
  private BusinessAddressActivity target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View ibBackView;

  private View btnDoneView;

  @UiThread
  public BusinessAddressActivity_ViewBinding(BusinessAddressActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAddressActivity_ViewBinding(final BusinessAddressActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etStreet = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.etStreet, "field 'etStreet'", EditText.class);
    target.etCity = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.etCity, "field 'etCity'", EditText.class);
    target.etZipCode = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.etZipCode, "field 'etZipCode'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.ibBack, "method 'back'");
    ibBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one burst of taps
    // runs back() once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.btnDone, "method 'done'");
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAddressActivity target = this.target;
    // Calling unbind a second time throws here, before any of the views below would be touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer holds the activity even if
    // a later step throws.
    this.target = null;

    target.title = null;
    target.etStreet = null;
    target.etCity = null;
    target.etZipCode = null;
    target.message = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
