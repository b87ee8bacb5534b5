/*
 * Binds the live stream player activity's layout views to its fields and sends clicks on seven of
 * those views to its handler methods, then undoes all of it in unbind. The two-argument
 * constructor looks up each view by id inside the source view, casts it to the field's type and
 * stores it on the target. For each clickable view it also keeps the view in a private field, so
 * that unbind can detach the listener later. The one-argument constructor uses the activity
 * window's decor view as the source. unbind may run only once after construction, and a second
 * call throws IllegalStateException.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.live_stream.heart_animation.HeartsView;

import com.lanrato.app.R;
import com.google.android.material.tabs.TabLayout;

import org.webrtc.SurfaceViewRenderer;

public class WebRTCStreamPlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in; unbind sets it to null and uses that null to detect a
   * repeated unbind.
   */
  private WebRTCStreamPlayerActivity target;

  /**
   * These fields keep each view that has a click listener, including done, btnBuyCoins and
   * ibCloseGift, which have no field on the target, so unbind can still reach them and remove
   * their listeners.
   */
  private View tvNoOfViewersView;

  private View ivSendMessageView;

  private View ibCloseStreamingView;

  private View ibMuteView;

  private View doneView;

  private View btnBuyCoinsView;

  private View ibCloseGiftView;

  @UiThread
  public WebRTCStreamPlayerActivity_ViewBinding(WebRTCStreamPlayerActivity target) {
    // The decor view spans the whole window, so any id inside the content view can be found from
    // it; the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebRTCStreamPlayerActivity_ViewBinding(final WebRTCStreamPlayerActivity target,
      View source) {
    this.target = target;

    // Holder reused for each view that gets both a field and a listener, so the same instance is
    // cast, stored and given the listener.
    View view;
    // The findRequired helpers throw if the id is absent or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.tvCoinSpent = Utils.findRequiredViewAsType(source, R.id.tvCoinSpent, "field 'tvCoinSpent'", TextView.class);
    // tvNoOfViewers is both a field and a click source, so it is looked up once and then cast,
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tvNoOfViewers, "field 'tvNoOfViewers' and method 'viewers'");
    target.tvNoOfViewers = Utils.castView(view, R.id.tvNoOfViewers, "field 'tvNoOfViewers'", TextView.class);
    tvNoOfViewersView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before it
    // calls doClick, so a double tap runs viewers() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, so it holds the activity until unbind
        // removes the listener.
        target.viewers();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSendMessage, "field 'ivSendMessage' and method 'onViewClicked'");
    target.ivSendMessage = Utils.castView(view, R.id.ivSendMessage, "field 'ivSendMessage'", ImageView.class);
    ivSendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // ivSendMessage and ibCloseStreaming share onViewClicked and pass in the clicked view p0,
        // so the activity must tell them apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.etSendMessage = Utils.findRequiredViewAsType(source, R.id.etSendMessage, "field 'etSendMessage'", EditText.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibCloseStreaming, "field 'ibCloseStreaming' and method 'onViewClicked'");
    target.ibCloseStreaming = Utils.castView(view, R.id.ibCloseStreaming, "field 'ibCloseStreaming'", ImageButton.class);
    ibCloseStreamingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.ivHeart, "field 'ivHeart'", ImageView.class);
    target.rvPresetMessages = Utils.findRequiredViewAsType(source, R.id.rvPresetMessages, "field 'rvPresetMessages'", RecyclerView.class);
    // The field name tlGiftCategories does not match its id R.id.tabLayout; renaming either one
    // means changing this line.
    target.tlGiftCategories = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tlGiftCategories'", TabLayout.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rvGifts, "field 'rvGifts'", RecyclerView.class);
    target.rlGiftsParent = Utils.findRequiredViewAsType(source, R.id.rlGiftsParent, "field 'rlGiftsParent'", CoordinatorLayout.class);
    target.ivGifts = Utils.findRequiredViewAsType(source, R.id.ivGifts, "field 'ivGifts'", AppCompatImageView.class);
    // WebRTC surface renderer that the player's video is drawn into; it is looked up like any
    // other view.
    target.cameraViewRenderer = Utils.findRequiredViewAsType(source, R.id.camera_view_renderer, "field 'cameraViewRenderer'", SurfaceViewRenderer.class);
    target.tvNoGifts = Utils.findRequiredViewAsType(source, R.id.tvNoGifts, "field 'tvNoGifts'", TextView.class);
    target.rlGiftViewer = Utils.findRequiredViewAsType(source, R.id.rlGiftViewer, "field 'rlGiftViewer'", RelativeLayout.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tvGiftCoin, "field 'tvGiftCoin'", TextView.class);
    target.tvGiftSender = Utils.findRequiredViewAsType(source, R.id.tvGiftSender, "field 'tvGiftSender'", TextView.class);
    target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.ivGiftImage, "field 'ivGiftImage'", AppCompatImageView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", AppCompatImageView.class);
    target.ivGiftGif = Utils.findRequiredViewAsType(source, R.id.ivGiftGif, "field 'ivGiftGif'", AppCompatImageView.class);
    target.heartsView = Utils.findRequiredViewAsType(source, R.id.heartsView, "field 'heartsView'", HeartsView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    // These ids use snake case (tv_coin, fl_coin_one…) while the fields use camel case, so the two
    // do not map by name.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.flCoinOne = Utils.findRequiredViewAsType(source, R.id.fl_coin_one, "field 'flCoinOne'", FrameLayout.class);
    target.flCoinTwo = Utils.findRequiredViewAsType(source, R.id.fl_coin_two, "field 'flCoinTwo'", FrameLayout.class);
    target.flCoinThree = Utils.findRequiredViewAsType(source, R.id.fl_coin_three, "field 'flCoinThree'", FrameLayout.class);
    target.clCoin = Utils.findRequiredViewAsType(source, R.id.clCoin, "field 'clCoin'", CoordinatorLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibMute, "field 'ibMute' and method 'mute'");
    target.ibMute = Utils.castView(view, R.id.ibMute, "field 'ibMute'", ImageButton.class);
    ibMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mute();
      }
    });
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvLiveStreamStatus = Utils.findRequiredViewAsType(source, R.id.tvLiveStreamStatus, "field 'tvLiveStreamStatus'", TextView.class);
    // bottomSheet is bound as a plain View with no cast, so any view type in the layout is
    // accepted.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.viewerList = Utils.findRequiredViewAsType(source, R.id.viewerList, "field 'viewerList'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // done, btnBuyCoins and ibCloseGift have only a click handler and no field; the looked-up view
    // is kept only in the private field here.
    view = Utils.findRequiredView(source, R.id.done, "method 'done'");
    doneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyCoins, "method 'btnBuyCoins'");
    btnBuyCoinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBuyCoins();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibCloseGift, "method 'ibCloseGift'");
    ibCloseGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ibCloseGift();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebRTCStreamPlayerActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the guard above even if a step below throws.
    this.target = null;

    // Setting every bound field to null drops the activity's references to the views from this
    // layout.
    target.tvCoinSpent = null;
    target.tvNoOfViewers = null;
    target.ivSendMessage = null;
    target.etSendMessage = null;
    target.rvMessages = null;
    target.ibCloseStreaming = null;
    target.ivHeart = null;
    target.rvPresetMessages = null;
    target.tlGiftCategories = null;
    target.rvGifts = null;
    target.rlGiftsParent = null;
    target.ivGifts = null;
    target.cameraViewRenderer = null;
    target.tvNoGifts = null;
    target.rlGiftViewer = null;
    target.tvGiftName = null;
    target.tvGiftCoin = null;
    target.tvGiftSender = null;
    target.ivGiftImage = null;
    target.ivUserImage = null;
    target.ivGiftGif = null;
    target.heartsView = null;
    target.tvTimer = null;
    target.llTimer = null;
    target.tvCoin = null;
    target.flCoinOne = null;
    target.flCoinTwo = null;
    target.flCoinThree = null;
    target.clCoin = null;
    target.tvBalance = null;
    target.ibMute = null;
    target.tvMessage = null;
    target.tvLiveStreamStatus = null;
    target.bottomSheet = null;
    target.viewerList = null;
    target.viewPager = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target; the saved view is then dropped as well.
    tvNoOfViewersView.setOnClickListener(null);
    tvNoOfViewersView = null;
    ivSendMessageView.setOnClickListener(null);
    ivSendMessageView = null;
    ibCloseStreamingView.setOnClickListener(null);
    ibCloseStreamingView = null;
    ibMuteView.setOnClickListener(null);
    ibMuteView = null;
    doneView.setOnClickListener(null);
    doneView = null;
    btnBuyCoinsView.setOnClickListener(null);
    btnBuyCoinsView = null;
    ibCloseGiftView.setOnClickListener(null);
    ibCloseGiftView = null;
  }
}
