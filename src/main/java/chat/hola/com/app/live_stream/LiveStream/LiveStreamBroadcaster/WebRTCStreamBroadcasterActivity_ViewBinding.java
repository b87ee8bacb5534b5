/*
 * Connects a WebRTCStreamBroadcasterActivity to its layout: each field is looked up by id under
 * the given root view and cast to its declared type. Three of those views also get debounced click
 * listeners that call viewers, endLiveStreaming and done on the activity. The binding keeps its
 * own references to those three views so that unbind can detach their listeners after nulling
 * every field. The target field marks whether the binding is live, so unbind works once and throws
 * on a second call.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

import org.webrtc.SurfaceViewRenderer;

public class WebRTCStreamBroadcasterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private WebRTCStreamBroadcasterActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's own field has
   * been nulled.
   */
  private View viewTvNoOfViewers;

  private View viewBtnCloseLiveStream;

  private View viewDone;

  @UiThread
  public WebRTCStreamBroadcasterActivity_ViewBinding(WebRTCStreamBroadcasterActivity target) {
    // Activity shortcut that uses the window's decor view as the root, so every id is searched
    // across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebRTCStreamBroadcasterActivity_ViewBinding(final WebRTCStreamBroadcasterActivity target,
      View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener. It holds the found
    // view across the lookup, the cast and the listener setup.
    View view;
    target.etSendMessage = Utils.findRequiredViewAsType(source, R.id.etSendMessage, "field 'etSendMessage'", EditText.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvLiveStreamStatus = Utils.findRequiredViewAsType(source, R.id.tvLiveStreamStatus, "field 'tvLiveStreamStatus'", TextView.class);
    // The description names both the field and the method, so an error for a missing id points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.tvNoOfViewers, "field 'tvNoOfViewers' and method 'viewers'");
    // castView checks the already-found view against TextView before storing it, separately from
    // the lookup above.
    target.tvNoOfViewers = Utils.castView(view, R.id.tvNoOfViewers, "field 'tvNoOfViewers'", TextView.class);
    viewTvNoOfViewers = view;
    // DebouncingOnClickListener ignores taps that arrive before the current click has been
    // handled, so a quick double tap calls viewers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewers();
      }
    });
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    target.llStartStreaming = Utils.findRequiredViewAsType(source, R.id.llStartStreaming, "field 'llStartStreaming'", LinearLayout.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    // The field name and the layout id differ here; the lookup goes by rvPresetMessages.
    target.rvPresetChatMessages = Utils.findRequiredViewAsType(source, R.id.rvPresetMessages, "field 'rvPresetChatMessages'", RecyclerView.class);
    target.ivSendMessage = Utils.findRequiredViewAsType(source, R.id.ivSendMessage, "field 'ivSendMessage'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnCloseLiveStream, "field 'btnCloseLiveStream' and method 'endLiveStreaming'");
    target.btnCloseLiveStream = Utils.castView(view, R.id.btnCloseLiveStream, "field 'btnCloseLiveStream'", Button.class);
    viewBtnCloseLiveStream = view;
    // Same debounced pattern, so repeated taps on the close button before the first is handled do
    // not call endLiveStreaming again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endLiveStreaming();
      }
    });
    target.rlGiftViewer = Utils.findRequiredViewAsType(source, R.id.rlGiftViewer, "field 'rlGiftViewer'", RelativeLayout.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tvGiftCoin, "field 'tvGiftCoin'", TextView.class);
    target.tvGiftSender = Utils.findRequiredViewAsType(source, R.id.tvGiftSender, "field 'tvGiftSender'", TextView.class);
    target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.ivGiftImage, "field 'ivGiftImage'", AppCompatImageView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", AppCompatImageView.class);
    target.ivGiftGif = Utils.findRequiredViewAsType(source, R.id.ivGiftGif, "field 'ivGiftGif'", AppCompatImageView.class);
    target.heartsView = Utils.findRequiredViewAsType(source, R.id.heartsView, "field 'heartsView'", HeartsView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", AppCompatImageView.class);
    // The WebRTC renderer is found like any other view; the binding does not initialise it.
    target.cameraViewRenderer = Utils.findRequiredViewAsType(source, R.id.camera_view_renderer, "field 'cameraViewRenderer'", SurfaceViewRenderer.class);
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    target.tvEarned = Utils.findRequiredViewAsType(source, R.id.tvEarned, "field 'tvEarned'", TextView.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tvViews, "field 'tvViews'", TextView.class);
    target.tvGifts = Utils.findRequiredViewAsType(source, R.id.tvGifts, "field 'tvGifts'", TextView.class);
    target.tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tvLiveTime, "field 'tvLiveTime'", TextView.class);
    // No type is requested here, so the found View is assigned as it is.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.viewerList = Utils.findRequiredViewAsType(source, R.id.viewerList, "field 'viewerList'", RecyclerView.class);
    target.tvViewer = Utils.findRequiredViewAsType(source, R.id.tvViewer, "field 'tvViewer'", TextView.class);
    // The third view with a listener; done is both the field and the handler method name.
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'done'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.done();
      }
    });
    target.tvShareMessage = Utils.findRequiredViewAsType(source, R.id.tvShareMessage, "field 'tvShareMessage'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", Button.class);
    target.switchShare = Utils.findRequiredViewAsType(source, R.id.switchShare, "field 'switchShare'", Switch.class);
    target.rlStreamEnd = Utils.findRequiredViewAsType(source, R.id.rlStreamEnd, "field 'rlStreamEnd'", RelativeLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", CoordinatorLayout.class);
    target.ivStreamPhoto = Utils.findRequiredViewAsType(source, R.id.ivStreamPhoto, "field 'ivStreamPhoto'", ImageView.class);
    // This lookup is scoped to the activity's root. It is separate from the ivProfilePic id that
    // ViewHolder looks up in its row.
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebRTCStreamBroadcasterActivity target = this.target;
    // Throws on a second call, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so that the activity holds no view references after unbind.
    target.etSendMessage = null;
    target.tvTimer = null;
    target.tvLiveStreamStatus = null;
    target.tvNoOfViewers = null;
    target.llTimer = null;
    target.llStartStreaming = null;
    target.rvMessages = null;
    target.rvPresetChatMessages = null;
    target.ivSendMessage = null;
    target.btnCloseLiveStream = null;
    target.rlGiftViewer = null;
    target.tvGiftName = null;
    target.tvGiftCoin = null;
    target.tvGiftSender = null;
    target.ivGiftImage = null;
    target.ivUserImage = null;
    target.ivGiftGif = null;
    target.heartsView = null;
    target.rlHeader = null;
    target.ivMute = null;
    target.cameraViewRenderer = null;
    target.tvCoins = null;
    target.tvEarned = null;
    target.tvViews = null;
    target.tvGifts = null;
    target.tvLiveTime = null;
    target.bottomSheet = null;
    target.viewerList = null;
    target.tvViewer = null;
    target.done = null;
    target.tvShareMessage = null;
    target.btnShare = null;
    target.switchShare = null;
    target.rlStreamEnd = null;
    target.clContent = null;
    target.ivStreamPhoto = null;
    target.ivProfilePic = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were just nulled. Each listener captures the activity, so leaving them attached would keep
    // it reachable from the views.
    viewTvNoOfViewers.setOnClickListener(null);
    viewTvNoOfViewers = null;
    viewBtnCloseLiveStream.setOnClickListener(null);
    viewBtnCloseLiveStream = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
