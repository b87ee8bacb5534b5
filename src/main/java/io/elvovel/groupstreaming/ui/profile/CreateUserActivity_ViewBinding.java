/*
 * Binds CreateUserActivity to its layout. Each required view is found under a root view, cast to
 * its field's type and stored on the activity. Four clickable views get listeners that call back,
 * checkCameraPermissions and validateUserDetails. unbind undoes this once, using the clickable
 * views kept in this object's own fields to detach their listeners.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class CreateUserActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * cleared.
   */
  private CreateUserActivity target;

  private View view2131362257;

  private View view2131361920;

  private View view2131361898;

  private View view2131361896;

  @UiThread
  public CreateUserActivity_ViewBinding(CreateUserActivity target) {
    // The window's decor view is the search root, so the content view must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateUserActivity_ViewBinding(final CreateUserActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the view is missing or, in
    // castView, has another type.
    view = Utils.findRequiredView(source, R.id.tvSelectUser, "field 'tvSelectUser' and method 'back'");
    target.tvSelectUser = Utils.castView(view, R.id.tvSelectUser, "field 'tvSelectUser'", TextView.class);
    view2131362257 = view;
    // Both tvSelectUser and ibBack lead to back(); the debouncing listener drops a click that
    // arrives while an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ibAddImage, "field 'ibAddImage' and method 'checkCameraPermissions'");
    target.ibAddImage = Utils.castView(view, R.id.ibAddImage, "field 'ibAddImage'", AppCompatImageButton.class);
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkCameraPermissions();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", AppCompatEditText.class);
    target.etUserIdentifier = Utils.findRequiredViewAsType(source, R.id.etUserIdentifier, "field 'etUserIdentifier'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btCreate, "field 'btCreate' and method 'validateUserDetails'");
    target.btCreate = Utils.castView(view, R.id.btCreate, "field 'btCreate'", AppCompatButton.class);
    view2131361898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateUserDetails();
      }
    });
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", AppCompatImageView.class);
    // ibBack has no field on the activity; only view2131361896 holds it, so unbind can reach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    view2131361896 = view;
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
    CreateUserActivity target = this.target;
    // A second call fails here, because target is cleared before the activity's fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectUser = null;
    target.rlParent = null;
    target.ibAddImage = null;
    target.etName = null;
    target.etUserIdentifier = null;
    target.btCreate = null;
    target.ivProfilePic = null;

    // Each anonymous listener holds the activity, so removing it lets the views drop that
    // reference.
    view2131362257.setOnClickListener(null);
    view2131362257 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131361898.setOnClickListener(null);
    view2131361898 = null;
    view2131361896.setOnClickListener(null);
    view2131361896 = null;
  }
}
