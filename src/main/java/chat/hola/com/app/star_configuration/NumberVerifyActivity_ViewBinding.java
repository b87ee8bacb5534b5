/*
 * Binds views from NumberVerifyActivity's layout into the activity's fields and routes their
 * clicks to its handlers, then undoes all of it in unbind. The constructor finds each id under a
 * root view and casts it into the matching field. For clickable views it keeps the view here and
 * attaches a debouncing listener that calls countryCodePicker, next or back. unbind must run after
 * binding and only once: it clears the activity's fields, removes every listener and drops the
 * kept views.
 */
package chat.hola.com.app.star_configuration;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class NumberVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; set to null by unbind, which is what makes a
   * second unbind throw.
   */
  private NumberVerifyActivity target;

  /**
   * Click views are held only so unbind can remove their listeners; each stays non-null until
   * then.
   */
  private View ivFlagClickView;

  private View tvCountryCodeClickView;

  private View rlCountryCodeClickView;

  private View rLNextClickView;

  private View iVBackClickView;

  @UiThread
  public NumberVerifyActivity_ViewBinding(NumberVerifyActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberVerifyActivity_ViewBinding(final NumberVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ivFlag, "field 'ivFlag' and method 'countryCodePicker'");
    target.ivFlag = Utils.castView(view, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    ivFlagClickView = view;
    // A debouncing listener ignores rapid repeat taps, so the handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.countryCodePicker();
      }
    });
    // The flag, the code text and their row all call countryCodePicker, so a tap anywhere on the
    // country code area opens the same picker.
    view = Utils.findRequiredView(source, R.id.tvCountryCode, "field 'tvCountryCode' and method 'countryCodePicker'");
    target.tvCountryCode = Utils.castView(view, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    tvCountryCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.countryCodePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCountryCode, "field 'rlCountryCode' and method 'countryCodePicker'");
    target.rlCountryCode = Utils.castView(view, R.id.rlCountryCode, "field 'rlCountryCode'", RelativeLayout.class);
    rlCountryCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.countryCodePicker();
      }
    });
    // These three views have no click handler, so no view is kept for them and unbind only clears
    // the fields.
    target.eT_number = Utils.findRequiredViewAsType(source, R.id.eT_number, "field 'eT_number'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.switchNumber = Utils.findRequiredViewAsType(source, R.id.switchNumber, "field 'switchNumber'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.rL_next, "field 'rL_next' and method 'next'");
    target.rL_next = Utils.castView(view, R.id.rL_next, "field 'rL_next'", RelativeLayout.class);
    rLNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
    // Back has no field on the activity; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'back'");
    iVBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlag = null;
    target.tvCountryCode = null;
    target.rlCountryCode = null;
    target.eT_number = null;
    target.root = null;
    target.switchNumber = null;
    target.rL_next = null;

    // Removing each listener drops the anonymous listeners' references to the activity.
    ivFlagClickView.setOnClickListener(null);
    ivFlagClickView = null;
    tvCountryCodeClickView.setOnClickListener(null);
    tvCountryCodeClickView = null;
    rlCountryCodeClickView.setOnClickListener(null);
    rlCountryCodeClickView = null;
    rLNextClickView.setOnClickListener(null);
    rLNextClickView = null;
    iVBackClickView.setOnClickListener(null);
    iVBackClickView = null;
  }
}
