/*
 * Finds the fragment's name, identifier and image views inside a given root view and assigns them
 * to its fields, and unbind sets those fields back to null. No click listeners are attached, so
 * unbinding only clears references.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  /**
   * There is no target-only constructor; the caller must pass the root view to search, and binding
   * fails if any of the three ids is missing.
   */
  @UiThread
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserIdetifier = Utils.findRequiredViewAsType(source, R.id.tvUserIdetifier, "field 'tvUserIdetifier'", TextView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // Guards against unbinding twice, since target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserIdetifier = null;
    target.ivUserImage = null;
  }
}
