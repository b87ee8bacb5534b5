/*
 * Binds the request-star-profile screen's views into fields of RequestStarProfileActivity and
 * sends taps on six of them to activity methods. The constructor looks up each view under a source
 * view and casts it to the expected widget type. It also keeps a private reference to every
 * clickable view, so unbind can later remove its listener. unbind clears the activity's fields and
 * listeners, and it may run only once, because a second call throws.
 */
package chat.hola.com.app.request_star_profile.request_star;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrato.app.R;

public class RequestStarProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how unbind detects that it has already run.
   */
  private RequestStarProfileActivity target;

  /**
   * These references exist only so unbind can remove the click listeners. For iV_back this is the
   * only reference, since the activity has no field for it.
   */
  private View rLCategoryView;
  private View tVChooseFileView;
  private View rLRequestView;
  private View eTEmailView;
  private View eTNumberView;
  private View iVBackView;

  @UiThread
  public RequestStarProfileActivity_ViewBinding(RequestStarProfileActivity target) {
    // Searches from the window's decor view, so any id in the activity's window can be found. The
    // layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestStarProfileActivity_ViewBinding(final RequestStarProfileActivity target,
      View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // findRequiredView throws if the id is absent. The description names both the field and the
    // method, so the error message says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.rL_category, "field 'rL_category' and method 'starCategory'");
    target.rL_category = Utils.castView(view, R.id.rL_category, "field 'rL_category'", RelativeLayout.class);
    rLCategoryView = view;
    // A DebouncingOnClickListener ignores a tap that arrives before the previous one has finished
    // posting, so a quick double tap calls starCategory only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starCategory();
      }
    });
    target.tV_category = Utils.findRequiredViewAsType(source, R.id.tV_category, "field 'tV_category'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tV_chooseFile, "field 'tV_chooseFile' and method 'chooseFile'");
    target.tV_chooseFile = Utils.castView(view, R.id.tV_chooseFile, "field 'tV_chooseFile'", TextView.class);
    tVChooseFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFile();
      }
    });
    target.tV_status = Utils.findRequiredViewAsType(source, R.id.tV_status, "field 'tV_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rL_request, "field 'rL_request' and method 'makeStarReuest'");
    target.rL_request = Utils.castView(view, R.id.rL_request, "field 'rL_request'", RelativeLayout.class);
    rLRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeStarReuest();
      }
    });
    target.iV_idProof = Utils.findRequiredViewAsType(source, R.id.iV_idProof, "field 'iV_idProof'", ImageView.class);
    target.eT_userName = Utils.findRequiredViewAsType(source, R.id.eT_userName, "field 'eT_userName'", EditText.class);
    target.eT_fullName = Utils.findRequiredViewAsType(source, R.id.eT_fullName, "field 'eT_fullName'", EditText.class);
    target.eT_knownAs = Utils.findRequiredViewAsType(source, R.id.eT_knownAs, "field 'eT_knownAs'", EditText.class);
    // Verification of the email field is started by tapping it, not by text changes, because only
    // a click listener is attached here.
    view = Utils.findRequiredView(source, R.id.eT_email, "field 'eT_email' and method 'verifyEmail'");
    target.eT_email = Utils.castView(view, R.id.eT_email, "field 'eT_email'", EditText.class);
    eTEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.eT_number, "field 'eT_number' and method 'verifyPhoneNumber'");
    target.eT_number = Utils.castView(view, R.id.eT_number, "field 'eT_number'", EditText.class);
    eTNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyPhoneNumber();
      }
    });
    target.eT_desc = Utils.findRequiredViewAsType(source, R.id.eT_desc, "field 'eT_desc'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cbTerms, "field 'cbTerms'", CheckBox.class);
    // Only a click handler is bound for iV_back, and no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iV_back, "method 'ivBack'");
    iVBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestStarProfileActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the listener views that
    // were already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure partway through still leaves the binder marked as unbound.
    this.target = null;

    target.root = null;
    target.rL_category = null;
    target.tV_category = null;
    target.tV_chooseFile = null;
    target.tV_status = null;
    target.rL_request = null;
    target.iV_idProof = null;
    target.eT_userName = null;
    target.eT_fullName = null;
    target.eT_knownAs = null;
    target.eT_email = null;
    target.eT_number = null;
    target.eT_desc = null;
    target.progressBar = null;
    target.cbTerms = null;

    // Each anonymous listener holds a reference to target. Detaching the listeners stops the views
    // from keeping the activity alive after unbind.
    rLCategoryView.setOnClickListener(null);
    rLCategoryView = null;
    tVChooseFileView.setOnClickListener(null);
    tVChooseFileView = null;
    rLRequestView.setOnClickListener(null);
    rLRequestView = null;
    eTEmailView.setOnClickListener(null);
    eTEmailView = null;
    eTNumberView.setOnClickListener(null);
    eTNumberView = null;
    iVBackView.setOnClickListener(null);
    iVBackView = null;
  }
}
