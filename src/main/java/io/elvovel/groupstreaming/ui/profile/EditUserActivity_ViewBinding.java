/*
 * Binds EditUserActivity to its layout: required views under a root are found, cast and stored on
 * the activity. Three clickable views get listeners that call checkCameraPermissions,
 * validateUserDetails and back. unbind reverses this exactly once, clearing the activity's fields
 * and detaching each listener through the views kept in this object's fields.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.view.View;
import android.widget.RelativeLayout;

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

public class EditUserActivity_ViewBinding implements Unbinder {
  private EditUserActivity target;

  private View view2131361920;

  private View view2131361892;

  private View view2131361896;

  @UiThread
  public EditUserActivity_ViewBinding(EditUserActivity target) {
    // With no root given, the lookups search the window's decor view, so the layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserActivity_ViewBinding(final EditUserActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting its description string, if the id is absent or the view has
    // another type, so a layout without rlParent stops binding here.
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
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", AppCompatEditText.class);
    target.etUserIdentifier = Utils.findRequiredViewAsType(source, R.id.etUserIdentifier, "field 'etUserIdentifier'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'validateUserDetails'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", AppCompatButton.class);
    view2131361892 = view;
    // btSave calls validateUserDetails; the debouncing listener ignores a click that arrives while
    // an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateUserDetails();
      }
    });
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", AppCompatImageView.class);
    // ibBack only gets a click handler, so it has no activity field and is held here just for
    // unbind.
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
    EditUserActivity target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlParent = null;
    target.ibAddImage = null;
    target.etUserName = null;
    target.etUserIdentifier = null;
    target.btSave = null;
    target.ivProfilePic = null;

    // Removing each listener frees its captured reference to the activity.
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131361892.setOnClickListener(null);
    view2131361892 = null;
    view2131361896.setOnClickListener(null);
    view2131361896 = null;
  }
}
