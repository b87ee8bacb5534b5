/*
 * Binds VerifyPhoneNumber's views to its fields and click targets. The flag image, the country
 * code text and the layout around them each get their own debounced listener that opens the
 * country code picker, and ibNext calls done. The phone, referral, error and label views are bound
 * as fields only. Each clicked view is kept in a private field so unbind can detach its listener,
 * and unbind clears target first so it runs only once.
 */
package chat.hola.com.app.NumberVerification;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class VerifyPhoneNumber_ViewBinding implements Unbinder {
  private VerifyPhoneNumber target;

  private View view7f0a06ba;

  private View view7f0a0dc3;

  private View view7f0a0a14;

  private View view7f0a05cd;

  @UiThread
  public VerifyPhoneNumber_ViewBinding(VerifyPhoneNumber target) {
    // Searches the activity's decor view, so every id below must exist in that window's layout or
    // the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhoneNumber_ViewBinding(final VerifyPhoneNumber target, View source) {
    this.target = target;

    View view;
    // All three country-code views route to countryCodePicker, so the picker opens from the flag,
    // the code text or the surrounding layout alike.
    view = Utils.findRequiredView(source, R.id.ivFlag, "field 'ivFlag' and method 'countryCodePicker'");
    target.ivFlag = Utils.castView(view, R.id.ivFlag, "field 'ivFlag'", ImageView.class);
    view7f0a06ba = view;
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
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    // root is the view the request error listeners check for null before showing a Snackbar or
    // dialog.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tvEnter, "field 'tvEnter'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.etReferCode = Utils.findRequiredViewAsType(source, R.id.etReferCode, "field 'etReferCode'", EditText.class);
    // ibNext has no field on the target. view7f0a05cd is the only reference kept, and unbind uses
    // it to remove the done listener.
    view = Utils.findRequiredView(source, R.id.ibNext, "method 'done'");
    view7f0a05cd = view;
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
    VerifyPhoneNumber target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFlag = null;
    target.tvCountryCode = null;
    target.rlCountryCode = null;
    target.etPhoneNumber = null;
    // Nulling root here is what makes VerifyPhoneNumber's error listeners skip their Snackbar and
    // dialog after the screen is unbound.
    target.root = null;
    target.tvEnter = null;
    target.tvNumber = null;
    target.tvError = null;
    target.etReferCode = null;

    // Removing the listeners drops each anonymous listener's captured target, so a late click
    // cannot call done or countryCodePicker on the unbound screen.
    view7f0a06ba.setOnClickListener(null);
    view7f0a06ba = null;
    view7f0a0dc3.setOnClickListener(null);
    view7f0a0dc3 = null;
    view7f0a0a14.setOnClickListener(null);
    view7f0a0a14 = null;
    view7f0a05cd.setOnClickListener(null);
    view7f0a05cd = null;
  }
}
