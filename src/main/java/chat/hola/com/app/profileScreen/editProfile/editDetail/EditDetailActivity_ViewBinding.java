/*
 * Connects the edit-detail activity to its layout with ButterKnife. On construction it looks up
 * each view under the source root, stores it in the activity's fields, and attaches debounced
 * click listeners that call the activity's handlers: save, verify, address, category,
 * selectRegion, back and okButton. The views that carry listeners are also kept in this binding's
 * own fields. unbind uses them to detach every listener and then clears all the activity's view
 * fields.
 */
package chat.hola.com.app.profileScreen.editProfile.editDetail;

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

public class EditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private EditDetailActivity target;

  /**
   * Each view field holds a view whose click listener must be removed on unbind. For ibBack and
   * btnOk these fields are the only references, since the activity gets no field for them.
   */
  private View view7f0a018a;

  private View view7f0a0197;

  private View view7f0a040e;

  private View view7f0a0410;

  private View view7f0a0f30;

  private View view7f0a05ba;

  private View view7f0a0180;

  @UiThread
  public EditDetailActivity_ViewBinding(EditDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set;
    // otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDetailActivity_ViewBinding(final EditDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Kept as a plain View, so no class check is made.
    target.layoutAlert = Utils.findRequiredView(source, R.id.layoutAlert, "field 'layoutAlert'");
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tvMessageTitle, "field 'tvMessageTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    // A single lookup serves both the field and the listener, and the description names both so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f0a018a = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnVerify, "field 'btnVerify' and method 'verify'");
    target.btnVerify = Utils.castView(view, R.id.btnVerify, "field 'btnVerify'", Button.class);
    view7f0a0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verify();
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
    // The address edit text is itself the click target and opens address() instead of relying only
    // on typed input.
    view = Utils.findRequiredView(source, R.id.etBusinessAddress, "field 'etBusinessAddress' and method 'address'");
    target.etBusinessAddress = Utils.castView(view, R.id.etBusinessAddress, "field 'etBusinessAddress'", TextInputEditText.class);
    view7f0a040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    target.titleBusinessAddress = Utils.findRequiredViewAsType(source, R.id.titleBusinessAddress, "field 'titleBusinessAddress'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.etBusinessCategory, "field 'etBusinessCategory' and method 'category'");
    target.etBusinessCategory = Utils.castView(view, R.id.etBusinessCategory, "field 'etBusinessCategory'", TextInputEditText.class);
    view7f0a0410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.category();
      }
    });
    target.titleBusinessCategory = Utils.findRequiredViewAsType(source, R.id.titleBusinessCategory, "field 'titleBusinessCategory'", TextInputLayout.class);
    target.etBusinessEmail = Utils.findRequiredViewAsType(source, R.id.etBusinessEmail, "field 'etBusinessEmail'", TextInputEditText.class);
    target.titleBusinessEmail = Utils.findRequiredViewAsType(source, R.id.titleBusinessEmail, "field 'titleBusinessEmail'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", TextInputEditText.class);
    target.titleEmail = Utils.findRequiredViewAsType(source, R.id.titleEmail, "field 'titleEmail'", TextInputLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rlPhone, "field 'rlPhone'", RelativeLayout.class);
    // tvRegion is both stored and made clickable to call selectRegion.
    view = Utils.findRequiredView(source, R.id.tvRegion, "field 'tvRegion' and method 'selectRegion'");
    target.tvRegion = Utils.castView(view, R.id.tvRegion, "field 'tvRegion'", TextView.class);
    view7f0a0f30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRegion();
      }
    });
    // Cast to a plain EditText, unlike the TextInputEditText fields above.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvTitleMobile = Utils.findRequiredViewAsType(source, R.id.tvTitleMobile, "field 'tvTitleMobile'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    // Bound only for its click handler; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    view7f0a05ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'okButton'");
    view7f0a0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDetailActivity target = this.target;
    // Clearing target before the rest means a second unbind call fails at once instead of
    // detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer refers to any bound view.
    target.tvTitle = null;
    target.layoutAlert = null;
    target.tvMessageTitle = null;
    target.tvMessage = null;
    target.btnSave = null;
    target.btnVerify = null;
    target.etBusinessName = null;
    target.tilBusinessName = null;
    target.etBusinessUserName = null;
    target.tilBusinessUserName = null;
    target.etBusinessBio = null;
    target.titleBusinessBio = null;
    target.etBusinessWebsite = null;
    target.titleBusinessWebsite = null;
    target.etBusinessAddress = null;
    target.titleBusinessAddress = null;
    target.etBusinessCategory = null;
    target.titleBusinessCategory = null;
    target.etBusinessEmail = null;
    target.titleBusinessEmail = null;
    target.etEmail = null;
    target.titleEmail = null;
    target.rlPhone = null;
    target.tvRegion = null;
    target.etPhone = null;
    target.tvTitleMobile = null;
    target.tvError = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable.
    view7f0a018a.setOnClickListener(null);
    view7f0a018a = null;
    view7f0a0197.setOnClickListener(null);
    view7f0a0197 = null;
    view7f0a040e.setOnClickListener(null);
    view7f0a040e = null;
    view7f0a0410.setOnClickListener(null);
    view7f0a0410 = null;
    view7f0a0f30.setOnClickListener(null);
    view7f0a0f30 = null;
    view7f0a05ba.setOnClickListener(null);
    view7f0a05ba = null;
    view7f0a0180.setOnClickListener(null);
    view7f0a0180 = null;
  }
}
