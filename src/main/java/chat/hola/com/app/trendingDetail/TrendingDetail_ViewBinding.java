/*
 * Connects the TrendingDetail screen's layout views to its fields and routes taps on six of them
 * (camera, search, profile picture, back, subscribe, post video) to the matching TrendingDetail
 * methods. The constructor does all lookups and listener wiring up front. unbind() later undoes
 * both, and may run only once per binding. The six clickable views are also kept here, because
 * unbind() needs them to detach the listeners after the target's own fields are cleared.
 */
package chat.hola.com.app.trendingDetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.models.InternetErrorView;

import com.lanrato.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TrendingDetail_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value means the bindings are already
   * cleared.
   */
  private TrendingDetail target;

  /**
   * This view and the five like it are held only so unbind() can remove their click listeners.
   */
  private View cameraView;

  private View searchView;

  private View profilePicView;

  private View backView;

  private View subscribeView;

  private View postVideoView;

  @UiThread
  public TrendingDetail_ViewBinding(TrendingDetail target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrendingDetail_ViewBinding(final TrendingDetail target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the typed field and for the click listener;
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ivCamera, "field 'ivCamera' and method 'camera'");
    target.ivCamera = Utils.castView(view, R.id.ivCamera, "field 'ivCamera'", ImageView.class);
    cameraView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
    // itself on the main thread, so a quick double tap calls camera() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.profilePicIv, "field 'profilePicIv' and method 'profile'");
    target.profilePicIv = Utils.castView(view, R.id.profilePicIv, "field 'profilePicIv'", ImageView.class);
    profilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views that have no click handler are found and cast in one step, and a missing id fails with
    // the given description.
    target.ivImageTop = Utils.findRequiredViewAsType(source, R.id.ivImageTop, "field 'ivImageTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The layout id tvSubscribers feeds the field tvSubscriber; the two names differ on purpose
    // and must stay paired.
    target.tvSubscriber = Utils.findRequiredViewAsType(source, R.id.tvSubscribers, "field 'tvSubscriber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tbSubscribe, "field 'tbSubscribe' and method 'subscribe'");
    target.tbSubscribe = Utils.castView(view, R.id.tbSubscribe, "field 'tbSubscribe'", ToggleButton.class);
    subscribeView = view;
    // As a CompoundButton, tbSubscribe flips its checked state before this listener runs, so
    // subscribe() is called after the toggle has already changed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subscribe();
      }
    });
    target.recyclerDetail = Utils.findRequiredViewAsType(source, R.id.recyclerTrendingDetail, "field 'recyclerDetail'", RecyclerView.class);
    target.tvPrivateMessage = Utils.findRequiredViewAsType(source, R.id.tvPrivateMessage, "field 'tvPrivateMessage'", TextView.class);
    target.flMap = Utils.findRequiredViewAsType(source, R.id.flMap, "field 'flMap'", FrameLayout.class);
    target.llSubscribe = Utils.findRequiredViewAsType(source, R.id.llSubscribe, "field 'llSubscribe'", LinearLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.llNetworkError, "field 'llNetworkError'", InternetErrorView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    // mapOverlay is bound as a plain View with no cast, so any view type in the layout fits.
    target.mapOverlay = Utils.findRequiredView(source, R.id.mapOverlay, "field 'mapOverlay'");
    target.llMusicContainer = Utils.findRequiredViewAsType(source, R.id.llMusicContainer, "field 'llMusicContainer'", LinearLayout.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.ivMusic, "field 'ivMusic'", ImageView.class);
    target.tvSound = Utils.findRequiredViewAsType(source, R.id.tvSound, "field 'tvSound'", TextView.class);
    target.tvDubs = Utils.findRequiredViewAsType(source, R.id.tvDubs, "field 'tvDubs'", TextView.class);
    target.cbLike = Utils.findRequiredViewAsType(source, R.id.cbLike, "field 'cbLike'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.postVideo, "field 'postVideo' and method 'postVideo'");
    target.postVideo = Utils.castView(view, R.id.postVideo, "field 'postVideo'", FloatingActionButton.class);
    postVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // unbind() hits the exception instead of running again.
    TrendingDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding views after unbinding; the set
    // must match the fields assigned in the constructor.
    target.ivCamera = null;
    target.ivSearch = null;
    target.profilePicIv = null;
    target.ivBack = null;
    target.ivImageTop = null;
    target.tvTitle = null;
    target.tvSubscriber = null;
    target.tbSubscribe = null;
    target.recyclerDetail = null;
    target.tvPrivateMessage = null;
    target.flMap = null;
    target.llSubscribe = null;
    target.llNetworkError = null;
    target.llEmpty = null;
    target.ivEmpty = null;
    target.mapOverlay = null;
    target.llMusicContainer = null;
    target.ivMusic = null;
    target.tvSound = null;
    target.tvDubs = null;
    target.cbLike = null;
    target.postVideo = null;

    // Each anonymous listener captures the target, so it is removed from its view before the
    // stored view is dropped, or the views would keep the activity reachable.
    cameraView.setOnClickListener(null);
    cameraView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    profilePicView.setOnClickListener(null);
    profilePicView = null;
    backView.setOnClickListener(null);
    backView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    postVideoView.setOnClickListener(null);
    postVideoView = null;
  }
}
