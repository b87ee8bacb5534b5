/*
 * Wires a RequestNumberOTPActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also attaches debounced click listeners
 * that call the activity's countryCodePicker, next and back handlers. The flag, the country-code
 * text and the country-code row all open the same country picker. Each view that gets a listener
 * is also held here so that unbind can detach it. unbind clears the activity's view fields, and
 * calling it a second time throws.
 */
package chat.hola.com.app.user_verification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class RequestNumberOTPActivity_ViewBinding implements Unbinder {
  private RequestNumberOTPActivity target;

  private View view7f0a06ba;

  private View view7f0a0dc3;

  private View view7f0a0a14;

  private View view7f0a098a;

  private View view7f0a0590;

  @UiThread
  public RequestNumberOTPActivity_ViewBinding(RequestNumberOTPActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestNumberOTPActivity_ViewBinding(final RequestNumberOTPActivity target,
                                              View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.tV_disableMsg = Utils.findRequiredViewAsType(source, R.id.tV_disableMsg, "field 'tV_disableMsg'", TextView.class);
    target.rL_phoneNumber = Utils.findRequiredViewAsType(source, R.id.rL_phoneNumber, "field 'rL_phoneNumber'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivFlag, "field 'ivFlag' and method 'countryCodePicker'");
    target.ivFlag = Utils.castView(view, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    // Kept only so unbind can later remove this view's click listener.
    view7f0a06ba = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCountryCode, "field 'tvCountryCode' and method 'countryCodePicker'");
    target.tvCountryCode = Utils.castView(view, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    view7f0a0dc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCountryCode, "field 'rlCountryCode' and method 'countryCodePicker'");
    target.rlCountryCode = Utils.castView(view, R.id.rlCountryCode, "field 'rlCountryCode'", RelativeLayout.class);
    view7f0a0a14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countryCodePicker();
      }
    });
    target.eT_number = Utils.findRequiredViewAsType(source, R.id.eT_number, "field 'eT_number'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.switchNumber = Utils.findRequiredViewAsType(source, R.id.switchNumber, "field 'switchNumber'", SwitchCompat.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContact, "field 'llContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rL_next, "field 'rL_next' and method 'next'");
    target.rL_next = Utils.castView(view, R.id.rL_next, "field 'rL_next'", RelativeLayout.class);
    view7f0a098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // The back arrow has no field on the activity, so only its listener is bound and its reference
    // is kept here.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    view7f0a0590 = view;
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
    RequestNumberOTPActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind fail fast instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tV_disableMsg = null;
    target.rL_phoneNumber = null;
    target.ivFlag = null;
    target.tvCountryCode = null;
    target.rlCountryCode = null;
    target.eT_number = null;
    target.root = null;
    target.switchNumber = null;
    target.llContact = null;
    target.rL_next = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view7f0a06ba.setOnClickListener(null);
    view7f0a06ba = null;
    view7f0a0dc3.setOnClickListener(null);
    view7f0a0dc3 = null;
    view7f0a0a14.setOnClickListener(null);
    view7f0a0a14 = null;
    view7f0a098a.setOnClickListener(null);
    view7f0a098a = null;
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
  }
}
