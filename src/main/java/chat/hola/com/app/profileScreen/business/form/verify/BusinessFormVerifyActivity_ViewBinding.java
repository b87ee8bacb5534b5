/*
 * Copies views from the activity's layout into the activity's fields and attaches click handlers
 * that call save, selectRegion and back; unbind later undoes all of it. Each lookup is required,
 * so a missing id or a view of the wrong type fails while the constructor runs. The three clicked
 * views are also kept in fields of this binding so that unbind can detach their listeners. Call
 * unbind only once; afterwards the activity's bound fields are null.
 */
package chat.hola.com.app.profileScreen.business.form.verify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BusinessFormVerifyActivity_ViewBinding implements Unbinder {
  private BusinessFormVerifyActivity target;

  /**
   * Kept only so unbind can remove the save listener, because the activity's field is nulled
   * before the listeners are cleared.
   */
  private View btnSaveView;

  private View tvRegionView;

  private View ibBackView;

  @UiThread
  public BusinessFormVerifyActivity_ViewBinding(BusinessFormVerifyActivity target) {
    // Passes the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessFormVerifyActivity_ViewBinding(final BusinessFormVerifyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The view is looked up first and cast afterwards because the same object is both assigned to
    // the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.etBusinessName = Utils.findRequiredViewAsType(source, R.id.etBusinessName, "field 'etBusinessName'", TextInputEditText.class);
    target.tilBusinessName = Utils.findRequiredViewAsType(source, R.id.tilBusinessName, "field 'tilBusinessName'", TextInputLayout.class);
    target.etBusinessUserName = Utils.findRequiredViewAsType(source, R.id.etBusinessUserName, "field 'etBusinessUserName'", TextInputEditText.class);
    target.tilBusinessUserName = Utils.findRequiredViewAsType(source, R.id.tilBusinessUserName, "field 'tilBusinessUserName'", TextInputLayout.class);
    target.etBusinessBio = Utils.findRequiredViewAsType(source, R.id.etBusinessBio, "field 'etBusinessBio'", TextInputEditText.class);
    target.titleBusinessBio = Utils.findRequiredViewAsType(source, R.id.titleBusinessBio, "field 'titleBusinessBio'", TextInputLayout.class);
    target.etBusinessWebsite = Utils.findRequiredViewAsType(source, R.id.etBusinessWebsite, "field 'etBusinessWebsite'", TextInputEditText.class);
    target.titleBusinessWebsite = Utils.findRequiredViewAsType(source, R.id.titleBusinessWebsite, "field 'titleBusinessWebsite'", TextInputLayout.class);
    target.etBusinessEmail = Utils.findRequiredViewAsType(source, R.id.etBusinessEmail, "field 'etBusinessEmail'", TextInputEditText.class);
    target.titleBusinessEmail = Utils.findRequiredViewAsType(source, R.id.titleBusinessEmail, "field 'titleBusinessEmail'", TextInputLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    // The region text view gets the same treatment as the save button: it is a field, and it has a
    // click listener that calls selectRegion.
    view = Utils.findRequiredView(source, R.id.tvRegion, "field 'tvRegion' and method 'selectRegion'");
    target.tvRegion = Utils.castView(view, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    tvRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvTitleMobile = Utils.findRequiredViewAsType(source, R.id.tvTitleMobile, "field 'tvTitleMobile'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    // The back button has a handler but no field on the activity, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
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
    BusinessFormVerifyActivity target = this.target;
    // Target is nulled just after this check, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnSave = null;
    target.etBusinessName = null;
    target.tilBusinessName = null;
    target.etBusinessUserName = null;
    target.tilBusinessUserName = null;
    target.etBusinessBio = null;
    target.titleBusinessBio = null;
    target.etBusinessWebsite = null;
    target.titleBusinessWebsite = null;
    target.etBusinessEmail = null;
    target.titleBusinessEmail = null;
    target.rlPhone = null;
    target.tvRegion = null;
    target.etPhone = null;
    target.tvTitleMobile = null;
    target.tvError = null;

    // Clearing the listeners drops the anonymous handlers, which still hold the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvRegionView.setOnClickListener(null);
    tvRegionView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
