/*
 * Wires a ContactOptionsActivity to its layout. The phone, email and address edit texts are found
 * and stored in the activity. Clicks on them call phone(), email() and address(). The back and
 * done controls have no activity field; their clicks only go to back() and done(). Each view that
 * gets a listener is also kept here, so unbind() can remove the listener before nulling the
 * activity fields, and unbind() works only once per binding.
 */
package chat.hola.com.app.profileScreen.business.contact_options;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class ContactOptionsActivity_ViewBinding implements Unbinder {
  private ContactOptionsActivity target;

  private View etPhoneView;

  private View etEmailView;

  private View etAddressView;

  private View ivBackView;

  private View tVDoneView;

  @UiThread
  public ContactOptionsActivity_ViewBinding(ContactOptionsActivity target) {
    // Binds against the decor view, so setContentView must have run first or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactOptionsActivity_ViewBinding(final ContactOptionsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the id is missing. castView also throws if
    // the view found is not an EditText.
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'phone'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // Clicks are debounced, so two taps in quick succession reach phone() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail' and method 'email'");
    target.etEmail = Utils.castView(view, R.id.etEmail, "field 'etEmail'", EditText.class);
    etEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.email();
      }
    });
    view = Utils.findRequiredView(source, R.id.etAddress, "field 'etAddress' and method 'address'");
    target.etAddress = Utils.castView(view, R.id.etAddress, "field 'etAddress'", EditText.class);
    etAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    // Only a listener is attached here; the activity keeps no reference to the back view.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The done control is handled the same way: it has no activity field, and a tap calls done().
    view = Utils.findRequiredView(source, R.id.tV_done, "method 'done'");
    tVDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactOptionsActivity target = this.target;
    // Stops a second unbind(), which would otherwise call setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etEmail = null;
    target.etAddress = null;

    // Every listener set in the constructor is removed before the cached view reference is
    // dropped, so the views stop pointing at the activity.
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    etEmailView.setOnClickListener(null);
    etEmailView = null;
    etAddressView.setOnClickListener(null);
    etAddressView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tVDoneView.setOnClickListener(null);
    tVDoneView = null;
  }
}
