/*
 * Looks up the go-live screen's views by resource id, stores them in the activity's fields and
 * wires click handlers on nine views to the activity's methods, using Butter Knife. Construction
 * does all the binding at once and must run on the UI thread after the activity's layout is in
 * place, since each lookup requires its view to exist. The binding keeps each clicked view in its
 * own field so that unbind can detach the listeners later. Unbind then clears both the activity's
 * view fields and these references, and may run only once.
 */
package io.elvovel.groupstreaming.ui.live;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class GoLiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private GoLiveActivity target;

  /**
   * Views that carry a click listener, kept here because unbind must reset each listener; several
   * of them, such as the single- and multi-stream rows, have no field on the activity.
   */
  private View rlPublicView;
  private View rlPrivateView;
  private View ivRemoveCoverImageView;
  private View rlSingleStreamView;
  private View rlMultiStreamView;
  private View ivEffectsView;
  private View tvGoLiveView;
  private View ivCloseView;
  private View rlCoverImageView;

  @UiThread
  public GoLiveActivity_ViewBinding(GoLiveActivity target) {
    // Uses the window's decor view as the root, so every id must be in the activity's content
    // layout; calling this before setContentView makes the first lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoLiveActivity_ViewBinding(final GoLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not the given class, so a layout mismatch surfaces here rather than as a later
    // null.
    view = Utils.findRequiredView(source, R.id.rlPublic, "field 'rlPublic' and method 'togglePublicStreamType'");
    target.rlPublic = Utils.castView(view, R.id.rlPublic, "field 'rlPublic'", RelativeLayout.class);
    rlPublicView = view;
    // The debouncing listener drops a further click that arrives before the main thread has
    // handled its next posted task, which keeps a double tap from toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePublicStreamType();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrivate, "field 'rlPrivate' and method 'togglePrivateStreamType'");
    target.rlPrivate = Utils.castView(view, R.id.rlPrivate, "field 'rlPrivate'", RelativeLayout.class);
    rlPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.togglePrivateStreamType();
      }
    });
    target.tvMultiStream = Utils.findRequiredViewAsType(source, R.id.tvMultiStream, "field 'tvMultiStream'", TextView.class);
    target.ivMultiStream = Utils.findRequiredViewAsType(source, R.id.ivMultiStream, "field 'ivMultiStream'", AppCompatImageView.class);
    target.tvSingleStream = Utils.findRequiredViewAsType(source, R.id.tvSingleStream, "field 'tvSingleStream'", TextView.class);
    target.ivSingleStream = Utils.findRequiredViewAsType(source, R.id.ivSingleStream, "field 'ivSingleStream'", AppCompatImageView.class);
    target.etStreamDescription = Utils.findRequiredViewAsType(source, R.id.etStreamDescription, "field 'etStreamDescription'", AppCompatEditText.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    // The view with id surface is stored in the field named arView; the id and the field name
    // differ, so renaming either one needs this line changed too.
    target.arView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'arView'", SurfaceView.class);
    target.ivCoverImage = Utils.findRequiredViewAsType(source, R.id.ivCoverImage, "field 'ivCoverImage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ivRemoveCoverImage, "field 'ivRemoveCoverImage' and method 'removeCoverImage'");
    target.ivRemoveCoverImage = Utils.castView(view, R.id.ivRemoveCoverImage, "field 'ivRemoveCoverImage'", AppCompatImageView.class);
    ivRemoveCoverImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeCoverImage();
      }
    });
    target.ivCoverImagePlaceHolder = Utils.findRequiredViewAsType(source, R.id.ivCoverImagePlaceHolder, "field 'ivCoverImagePlaceHolder'", AppCompatImageView.class);
    // Bound only for its click, so the view is found but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rlSingleStream, "method 'toggleSingleGuestLive'");
    rlSingleStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSingleGuestLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMultiStream, "method 'toggleMultiGuestLive'");
    rlMultiStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMultiGuestLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEffects, "method 'showEffects'");
    ivEffectsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEffects();
      }
    });
    // goLive is reached only through this listener, and the debouncing keeps a quick double tap
    // from calling it twice in a row.
    view = Utils.findRequiredView(source, R.id.tvGoLive, "method 'goLive'");
    tvGoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'exit'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCoverImage, "method 'addCoverImageFromGallery'");
    rlCoverImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCoverImageFromGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoLiveActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they are not used after unbinding.
    target.rlPublic = null;
    target.rlPrivate = null;
    target.tvMultiStream = null;
    target.ivMultiStream = null;
    target.tvSingleStream = null;
    target.ivSingleStream = null;
    target.etStreamDescription = null;
    target.rlParent = null;
    target.arView = null;
    target.ivCoverImage = null;
    target.ivRemoveCoverImage = null;
    target.ivCoverImagePlaceHolder = null;

    // Each listener captures target, so clearing it breaks the link from the view back to the
    // activity; the field is then nulled so this binding holds no views.
    rlPublicView.setOnClickListener(null);
    rlPublicView = null;
    rlPrivateView.setOnClickListener(null);
    rlPrivateView = null;
    ivRemoveCoverImageView.setOnClickListener(null);
    ivRemoveCoverImageView = null;
    rlSingleStreamView.setOnClickListener(null);
    rlSingleStreamView = null;
    rlMultiStreamView.setOnClickListener(null);
    rlMultiStreamView = null;
    ivEffectsView.setOnClickListener(null);
    ivEffectsView = null;
    tvGoLiveView.setOnClickListener(null);
    tvGoLiveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rlCoverImageView.setOnClickListener(null);
    rlCoverImageView = null;
  }
}
