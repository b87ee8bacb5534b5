/*
 * Binds the user details screen's views to fields on the activity and routes four button clicks to
 * its methods, then undoes both on unbind. The constructor looks up each required view in a source
 * tree, casts it where a typed field is needed, stores it on the target, and keeps its own
 * reference to each clickable view so its listener can be detached later. unbind may run only
 * once, after binding.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class UserDetailsActivity_ViewBinding implements Unbinder {
  private UserDetailsActivity target;

  /**
   * Held here, separate from the target's fields, so unbind can clear listeners; ibBack has no
   * target field, so ibBackView is its only reference.
   */
  private View ibEditView;
  private View ibDeleteView;
  private View btSwitchUserView;
  private View ibBackView;

  @UiThread
  public UserDetailsActivity_ViewBinding(UserDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDetailsActivity_ViewBinding(final UserDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibEdit, "field 'ibEdit' and method 'editUser'");
    target.ibEdit = Utils.castView(view, R.id.ibEdit, "field 'ibEdit'", AppCompatImageButton.class);
    ibEditView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, so editUser is not fired twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibDelete, "field 'ibDelete' and method 'deleteUser'");
    target.ibDelete = Utils.castView(view, R.id.ibDelete, "field 'ibDelete'", AppCompatImageButton.class);
    ibDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteUser();
      }
    });
    // These two text views and the image view below get no listener, so unbind only nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvNameValue, "field 'tvName'", TextView.class);
    target.tvUserIdentifier = Utils.findRequiredViewAsType(source, R.id.tvUserIdentifierValue, "field 'tvUserIdentifier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSwitchUser, "field 'btSwitchUser' and method 'switchUser'");
    target.btSwitchUser = Utils.castView(view, R.id.btSwitchUser, "field 'btSwitchUser'", AppCompatButton.class);
    btSwitchUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchUser();
      }
    });
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", AppCompatImageView.class);
    // The back button is wired to a click handler only and is not stored on the target.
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
    UserDetailsActivity target = this.target;
    // A second unbind fails fast because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibEdit = null;
    target.ibDelete = null;
    target.tvName = null;
    target.tvUserIdentifier = null;
    target.btSwitchUser = null;
    target.ivProfilePic = null;

    // Removing listeners drops the anonymous classes, each of which holds the activity through the
    // captured target, so the views stop keeping it reachable.
    ibEditView.setOnClickListener(null);
    ibEditView = null;
    ibDeleteView.setOnClickListener(null);
    ibDeleteView = null;
    btSwitchUserView.setOnClickListener(null);
    btSwitchUserView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
