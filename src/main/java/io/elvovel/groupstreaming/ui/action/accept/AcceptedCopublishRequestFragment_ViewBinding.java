/*
 * Connects an AcceptedCopublishRequestFragment to its inflated layout through the ButterKnife
 * Unbinder contract. The constructor looks up two views, stores them in the fragment's fields and
 * makes the start-publish button call the fragment's startPublishing. unbind clears those fields
 * and the listener, and it may run only once per binding.
 */
package io.elvovel.groupstreaming.ui.action.accept;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class AcceptedCopublishRequestFragment_ViewBinding implements Unbinder {
  private AcceptedCopublishRequestFragment target;

  private View btStartPublishView;

  @UiThread
  public AcceptedCopublishRequestFragment_ViewBinding(
      final AcceptedCopublishRequestFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", AppCompatImageView.class);
    target.tvAcceptedHeading = Utils.findRequiredViewAsType(source, R.id.tvAcceptedHeading, "field 'tvAcceptedHeading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btStartPublish, "method 'startPublishing'");
    btStartPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.startPublishing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptedCopublishRequestFragment target = this.target;
    // A second call finds target already null and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImage = null;
    target.tvAcceptedHeading = null;

    // The button keeps its reference, so dropping the listener stops it from reaching the old
    // fragment.
    btStartPublishView.setOnClickListener(null);
    btStartPublishView = null;
  }
}
