/*
 * Wires a fragment to its layout. The constructor looks up two image views in the given root,
 * stores them in the fragment's fields, and routes clicks on the action button to
 * requestCopublish. unbind reverses this once, clearing the fields and the button's listener.
 */
package io.elvovel.groupstreaming.ui.action.request;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class RequestCopublishFragment_ViewBinding implements Unbinder {
  private RequestCopublishFragment target;

  private View btActionView;

  @UiThread
  public RequestCopublishFragment_ViewBinding(final RequestCopublishFragment target, View source) {
    this.target = target;

    View view;
    target.ivInitiatorImage = Utils.findRequiredViewAsType(source, R.id.ivInitiatorImage, "field 'ivInitiatorImage'", AppCompatImageView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", AppCompatImageView.class);
    // The fragment has no field for the button. It is kept in btActionView only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btAction, "method 'requestCopublish'");
    btActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.requestCopublish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestCopublishFragment target = this.target;
    // A null target means unbind already ran. A second call throws instead of touching references
    // that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInitiatorImage = null;
    target.ivUserImage = null;

    btActionView.setOnClickListener(null);
    btActionView = null;
  }
}
