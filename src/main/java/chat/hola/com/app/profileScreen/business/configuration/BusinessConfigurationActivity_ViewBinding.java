/*
 * Connects a BusinessConfigurationActivity to its layout. The constructor looks up the title view,
 * the email and phone text views and the call and email switches, and stores each one in the
 * activity field of the same name. It also sends taps on the email view, the phone view and the
 * back button to the activity's email(), phone() and back() methods. unbind() undoes this once: it
 * nulls those activity fields and removes the three click listeners.
 */
package chat.hola.com.app.profileScreen.business.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.R;

public class BusinessConfigurationActivity_ViewBinding implements Unbinder {
  private BusinessConfigurationActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this view. The phone and back view
   * fields below exist for the same reason.
   */
  private View tvEmailView;

  private View tvPhoneNumberView;

  private View ibBackView;

  @UiThread
  public BusinessConfigurationActivity_ViewBinding(BusinessConfigurationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessConfigurationActivity_ViewBinding(final BusinessConfigurationActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The lookup throws if no view has this id, and the message includes this description. The
    // field is therefore never left null after construction.
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.tvEmail, "field 'tvEmail' and method 'email'");
    target.tvEmail = Utils.castView(view, com.lanrato.app.R.id.tvEmail, "field 'tvEmail'", TextView.class);
    tvEmailView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls email() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.email();
      }
    });
    view = Utils.findRequiredView(source, com.lanrato.app.R.id.tvPhoneNumber, "field 'tvPhoneNumber' and method 'phone'");
    target.tvPhoneNumber = Utils.castView(view, com.lanrato.app.R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    tvPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phone();
      }
    });
    // The switches get no listener, so no view field is kept for them, and unbind() only nulls the
    // activity fields.
    target.scAllowCall = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.scAllowCall, "field 'scAllowCall'", SwitchCompat.class);
    target.scAllowEmail = Utils.findRequiredViewAsType(source, com.lanrato.app.R.id.scAllowEmail, "field 'scAllowEmail'", SwitchCompat.class);
    // The back button is not stored on the activity; only its click is bound.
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
    BusinessConfigurationActivity target = this.target;
    // The first unbind() sets target to null, so any second call fails here before it reaches the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvEmail = null;
    target.tvPhoneNumber = null;
    target.scAllowCall = null;
    target.scAllowEmail = null;

    tvEmailView.setOnClickListener(null);
    tvEmailView = null;
    tvPhoneNumberView.setOnClickListener(null);
    tvPhoneNumberView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
