/*
 * Binds the broadcaster activity's layout views into its fields and later clears them, following
 * ButterKnife's Unbinder contract. Each constructor finds every required view by resource id under
 * a root view, casts it to its field's type and stores it on the activity. The no-root constructor
 * uses the window's decor view as that root. unbind works only once: it drops the stored activity
 * and nulls every field, and a second call throws.
 */
package chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chat.hola.com.app.live_stream.heart_animation.HeartsView;

import com.lanrato.app.R;

public class RTMPStreamBroadcasterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; kept so unbind can reach the same fields, and set to null by
   * unbind so a repeat call can be detected.
   */
  private RTMPStreamBroadcasterActivity target;

  @UiThread
  public RTMPStreamBroadcasterActivity_ViewBinding(RTMPStreamBroadcasterActivity target) {
    // The decor view is the window's top-level view, so the search covers the whole content; the
    // activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RTMPStreamBroadcasterActivity_ViewBinding(RTMPStreamBroadcasterActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error, so the layout must hold all of these ids.
    target.clRootLayout = Utils.findRequiredViewAsType(source, R.id.clRootLayout, "field 'clRootLayout'", CoordinatorLayout.class);
    target.etSendMessage = Utils.findRequiredViewAsType(source, R.id.etSendMessage, "field 'etSendMessage'", EditText.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvLiveStreamStatus = Utils.findRequiredViewAsType(source, R.id.tvLiveStreamStatus, "field 'tvLiveStreamStatus'", TextView.class);
    target.tvNoOfViewers = Utils.findRequiredViewAsType(source, R.id.tvNoOfViewers, "field 'tvNoOfViewers'", TextView.class);
    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.glSurfaceView, "field 'glSurfaceView'", GLSurfaceView.class);
    target.llTimer = Utils.findRequiredViewAsType(source, R.id.llTimer, "field 'llTimer'", LinearLayout.class);
    target.llStartStreaming = Utils.findRequiredViewAsType(source, R.id.llStartStreaming, "field 'llStartStreaming'", LinearLayout.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", RecyclerView.class);
    // Here the id and field names differ: the view under rvPresetMessages goes into
    // rvPresetChatMessages, and the error text uses the field name.
    target.rvPresetChatMessages = Utils.findRequiredViewAsType(source, R.id.rvPresetMessages, "field 'rvPresetChatMessages'", RecyclerView.class);
    target.ivSendMessage = Utils.findRequiredViewAsType(source, R.id.ivSendMessage, "field 'ivSendMessage'", AppCompatImageView.class);
    target.ivCloseLiveStream = Utils.findRequiredViewAsType(source, R.id.ivCloseLiveStream, "field 'ivCloseLiveStream'", AppCompatImageView.class);
    target.rlGiftViewer = Utils.findRequiredViewAsType(source, R.id.rlGiftViewer, "field 'rlGiftViewer'", RelativeLayout.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvGiftCoin = Utils.findRequiredViewAsType(source, R.id.tvGiftCoin, "field 'tvGiftCoin'", TextView.class);
    target.tvGiftSender = Utils.findRequiredViewAsType(source, R.id.tvGiftSender, "field 'tvGiftSender'", TextView.class);
    target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.ivGiftImage, "field 'ivGiftImage'", AppCompatImageView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.ivUserImage, "field 'ivUserImage'", AppCompatImageView.class);
    target.ivGiftGif = Utils.findRequiredViewAsType(source, R.id.ivGiftGif, "field 'ivGiftGif'", AppCompatImageView.class);
    target.heartsView = Utils.findRequiredViewAsType(source, R.id.heartsView, "field 'heartsView'", HeartsView.class);
    // Each lookup is independent of the others, so their order carries no meaning.
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'ivMute'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RTMPStreamBroadcasterActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference before the fields means any later call hits the guard above,
    // while the local copy still lets the fields below be reached.
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so code touching these
    // fields after unbind sees null.
    target.clRootLayout = null;
    target.etSendMessage = null;
    target.tvTimer = null;
    target.tvLiveStreamStatus = null;
    target.tvNoOfViewers = null;
    target.glSurfaceView = null;
    target.llTimer = null;
    target.llStartStreaming = null;
    target.rvMessages = null;
    target.rvPresetChatMessages = null;
    target.ivSendMessage = null;
    target.ivCloseLiveStream = null;
    target.rlGiftViewer = null;
    target.tvGiftName = null;
    target.tvGiftCoin = null;
    target.tvGiftSender = null;
    target.ivGiftImage = null;
    target.ivUserImage = null;
    target.ivGiftGif = null;
    target.heartsView = null;
    target.ivMute = null;
  }
}
