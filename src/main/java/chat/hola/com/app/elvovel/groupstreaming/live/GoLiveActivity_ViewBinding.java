/*
 * Connects GoLiveActivity's layout to its fields and click handlers through ButterKnife. The
 * constructor looks up each required view by id under the source root, casts it into the matching
 * activity field, and attaches a debouncing click listener that forwards to an activity method.
 * Every clickable view is also kept in a local field so that unbind can detach its listener. Call
 * unbind only once: it clears every activity field and listener, and a second call throws.
 */
package chat.hola.com.app.elvovel.groupstreaming.live;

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

import com.lanrato.app.R;

public class GoLiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private GoLiveActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners; some, such as
   * rlSingleStreamView, have no field on the activity.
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
    // Uses the window's decor view as the root, so ids anywhere in the activity window resolve;
    // the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoLiveActivity_ViewBinding(final GoLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.rlPublic, "field 'rlPublic' and method 'togglePublicStreamType'");
    target.rlPublic = Utils.castView(view, R.id.rlPublic, "field 'rlPublic'", RelativeLayout.class);
    rlPublicView = view;
    // The debouncing listener drops further clicks until its re-enable runs on the main thread, so
    // a fast double tap calls togglePublicStreamType once.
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
    // Views with no click handler are looked up and cast in one step, failing if the id is missing
    // or the view has another type.
    target.tvMultiStream = Utils.findRequiredViewAsType(source, R.id.tvMultiStream, "field 'tvMultiStream'", TextView.class);
    target.ivMultiStream = Utils.findRequiredViewAsType(source, R.id.ivMultiStream, "field 'ivMultiStream'", AppCompatImageView.class);
    target.tvSingleStream = Utils.findRequiredViewAsType(source, R.id.tvSingleStream, "field 'tvSingleStream'", TextView.class);
    target.ivSingleStream = Utils.findRequiredViewAsType(source, R.id.ivSingleStream, "field 'ivSingleStream'", AppCompatImageView.class);
    target.etStreamDescription = Utils.findRequiredViewAsType(source, R.id.etStreamDescription, "field 'etStreamDescription'", AppCompatEditText.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    // The field arView is bound to the layout id surface, so the field name and the id differ
    // here.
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
    // Bound for its click only; the activity keeps no field for this view.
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
    // goLive is reached only through this tap, debounced like every other handler.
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
    // Guards against double unbind, after which target and the view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in this method still leaves the binding marked as cleared.
    this.target = null;

    // Nulling the activity's fields drops its references to views once the binding ends.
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

    // Each anonymous listener captures target, so removing it releases that reference from the
    // view before the view field is dropped.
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
