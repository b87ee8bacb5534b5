/*
 * Wires the views of the RTMP player activity's layout into the activity's fields and connects two
 * of them to its click handler, then undoes all of it on unbind. The constructor looks up each id
 * under a source view and casts it to the field's type. It installs debounced listeners on the
 * send and close buttons, and both listeners call onViewClicked with the tapped view. unbind may
 * run only once per binding; it nulls every bound field and removes both listeners, so this object
 * no longer reaches the activity or its views.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.hola.com.app.live_stream.heart_animation.HeartsView;

import com.lanrato.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class RTMPStreamPlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private RTMPStreamPlayerActivity target;

  /**
   * Kept apart from target.ivSendMessage because unbind clears that field before it removes this
   * view's listener, so the view must still be reachable here.
   */
  private View ivSendMessageView;

  private View ivCloseStreamingView;

  @UiThread
  public RTMPStreamPlayerActivity_ViewBinding(RTMPStreamPlayerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RTMPStreamPlayerActivity_ViewBinding(final RTMPStreamPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent or
    // the view is not of the given class, so a layout change that drops or retypes a view fails
    // here at bind time.
    target.tvNoOfViewers = Utils.findRequiredViewAsType(source, R.id.tvNoOfViewers, "field 'tvNoOfViewers'", TextView.class);
    // Find and cast are split into two steps because the raw view is also needed to attach the
    // listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.ivSendMessage, "field 'ivSendMessage' and method 'onViewClicked'");
    target.ivSendMessage = Utils.castView(view, R.id.ivSendMessage, "field 'ivSendMessage'", ImageView.class);
    ivSendMessageView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables clicks
    // after the previous one, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSendMessage = Utils.findRequiredViewAsType(source, R.id.etSendMessage, "field 'etSendMessage'", EditText.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivCloseStreaming, "field 'ivCloseStreaming' and method 'onViewClicked'");
    target.ivCloseStreaming = Utils.castView(view, R.id.ivCloseStreaming, "field 'ivCloseStreaming'", ImageView.class);
    ivCloseStreamingView = view;
    // Same handler as the send button, so onViewClicked must tell the two apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.ivHeart, "field 'ivHeart'", ImageView.class);
    target.rvPresetMessages = Utils.findRequiredViewAsType(source, R.id.rvPresetMessages, "field 'rvPresetMessages'", RecyclerView.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rvGifts, "field 'rvGifts'", RecyclerView.class);
    target.rlGiftsParent = Utils.findRequiredViewAsType(source, R.id.rlGiftsParent, "field 'rlGiftsParent'", CoordinatorLayout.class);
    target.ivGifts = Utils.findRequiredViewAsType(source, R.id.ivGifts, "field 'ivGifts'", AppCompatImageView.class);
    target.player_view = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'player_view'", PlayerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RTMPStreamPlayerActivity target = this.target;
    // The field is copied into a local and then nulled first, so a repeated unbind throws instead
    // of clearing everything twice.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    // Clearing the fields lets the views be released even while the activity object itself stays
    // alive.
    target.tvNoOfViewers = null;
    target.ivSendMessage = null;
    target.etSendMessage = null;
    target.rvMessages = null;
    target.ivCloseStreaming = null;
    target.ivHeart = null;
    target.rvPresetMessages = null;
    target.rvGifts = null;
    target.rlGiftsParent = null;
    target.ivGifts = null;
    target.player_view = null;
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

    // Removing the listeners drops the anonymous classes, which still hold the activity captured
    // at construction.
    ivSendMessageView.setOnClickListener(null);
    ivSendMessageView = null;
    ivCloseStreamingView.setOnClickListener(null);
    ivCloseStreamingView = null;
  }
}
