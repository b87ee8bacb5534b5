/*
 * Connects StreamDetailsActivity's view fields and its back-button handler to views found under a
 * root view, and clears them again on unbind. Each binding instance serves one target, and unbind
 * is valid only once after construction.
 */
package io.elvovel.groupstreaming.ui.streamdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.elvovel.groupstreaming.ui.R;

public class StreamDetailsActivity_ViewBinding implements Unbinder {
  private StreamDetailsActivity target;

  private View viewIbBack;

  @UiThread
  public StreamDetailsActivity_ViewBinding(StreamDetailsActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreamDetailsActivity_ViewBinding(final StreamDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has a
    // different type; the quoted text names the field in that error.
    target.tvStreamName = Utils.findRequiredViewAsType(source, R.id.tvStreamName, "field 'tvStreamName'", TextView.class);
    target.tvInitiatedBy = Utils.findRequiredViewAsType(source, R.id.tvInitiatedBy, "field 'tvInitiatedBy'", TextView.class);
    target.tvConnectionState = Utils.findRequiredViewAsType(source, R.id.tvConnectionState, "field 'tvConnectionState'", TextView.class);
    target.ivStreamImage = Utils.findRequiredViewAsType(source, R.id.ivStreamImage, "field 'ivStreamImage'", AppCompatImageView.class);
    target.abLayout = Utils.findRequiredViewAsType(source, R.id.abLayout, "field 'abLayout'", AppBarLayout.class);
    target.clToolbar = Utils.findRequiredViewAsType(source, R.id.clToolbar, "field 'clToolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    // Kept so unbind can remove the click listener from the same view it was set on.
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StreamDetailsActivity target = this.target;
    // A second unbind call finds target already null and throws, since the line below clears it on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStreamName = null;
    target.tvInitiatedBy = null;
    target.tvConnectionState = null;
    target.ivStreamImage = null;
    target.abLayout = null;
    target.clToolbar = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
