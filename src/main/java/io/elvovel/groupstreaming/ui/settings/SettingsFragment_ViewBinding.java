/*
 * Binds a SettingsFragment to views found under a root view. The constructor looks up fourteen
 * text and image views and three row layouts, and stores them in the fragment's fields. It also
 * attaches click listeners to eight rows that call the fragment's leave, toggle and visibility
 * methods. The clickable rows are kept in this object's own fields so unbind can detach their
 * listeners later. unbind clears the fragment's view fields, removes each listener and drops the
 * fragment reference; it works once per binding, since a second call throws.
 */
package io.elvovel.groupstreaming.ui.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.elvovel.groupstreaming.ui.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null and afterwards treats null as meaning
   * the binding is already released.
   */
  private SettingsFragment target;

  /**
   * Clickable rows are stored here rather than read back from the fragment, because five of them
   * have no fragment field at all; unbind needs every one to remove its listener.
   */
  private View rlLeaveView;
  private View rlLocalAudioView;
  private View rlLocalVideoView;
  private View rlRemoteVideoView;
  private View rlRemoteAudioView;
  private View rlNetworkStatsView;
  private View rlChatView;
  private View rlControlsView;

  /**
   * Call on the UI thread after source has been inflated. A missing id or a view of the wrong
   * class makes the lookup fail, and the quoted text labels which field or method needed that
   * view.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable row: it holds the found view while it is cast into
    // the fragment field, saved for unbind and given a listener.
    View view;
    target.tvLocalAudio = Utils.findRequiredViewAsType(source, R.id.tvLocalAudio, "field 'tvLocalAudio'", TextView.class);
    target.tvLocalVideo = Utils.findRequiredViewAsType(source, R.id.tvLocalVideo, "field 'tvLocalVideo'", TextView.class);
    target.tvRemoteAudio = Utils.findRequiredViewAsType(source, R.id.tvRemoteAudio, "field 'tvRemoteAudio'", TextView.class);
    target.tvRemoteVideo = Utils.findRequiredViewAsType(source, R.id.tvRemoteVideo, "field 'tvRemoteVideo'", TextView.class);
    target.tvNetworkStats = Utils.findRequiredViewAsType(source, R.id.tvNetworkStats, "field 'tvNetworkStats'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
    target.tvControls = Utils.findRequiredViewAsType(source, R.id.tvControls, "field 'tvControls'", TextView.class);
    target.ivLocalAudio = Utils.findRequiredViewAsType(source, R.id.ivLocalAudio, "field 'ivLocalAudio'", AppCompatImageView.class);
    target.ivLocalVideo = Utils.findRequiredViewAsType(source, R.id.ivLocalVideo, "field 'ivLocalVideo'", AppCompatImageView.class);
    target.ivRemoteAudio = Utils.findRequiredViewAsType(source, R.id.ivRemoteAudio, "field 'ivRemoteAudio'", AppCompatImageView.class);
    target.ivRemoteVideo = Utils.findRequiredViewAsType(source, R.id.ivRemoteVideo, "field 'ivRemoteVideo'", AppCompatImageView.class);
    target.ivNetworkStats = Utils.findRequiredViewAsType(source, R.id.ivNetworkStats, "field 'ivNetworkStats'", AppCompatImageView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.ivChat, "field 'ivChat'", AppCompatImageView.class);
    target.ivControls = Utils.findRequiredViewAsType(source, R.id.ivControls, "field 'ivControls'", AppCompatImageView.class);
    // rlLeave is both a fragment field and a click target, so it is found untyped first and then
    // cast separately, letting one lookup serve both uses.
    view = Utils.findRequiredView(source, R.id.rlLeave, "field 'rlLeave' and method 'leaveBroadcast'");
    target.rlLeave = Utils.castView(view, R.id.rlLeave, "field 'rlLeave'", RelativeLayout.class);
    rlLeaveView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap normally
    // runs leaveBroadcast only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leaveBroadcast();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLocalAudio, "field 'rlLocalAudio' and method 'toggleLocalAudioState'");
    target.rlLocalAudio = Utils.castView(view, R.id.rlLocalAudio, "field 'rlLocalAudio'", RelativeLayout.class);
    rlLocalAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleLocalAudioState();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLocalVideo, "field 'rlLocalVideo' and method 'toggleLocalVideoState'");
    target.rlLocalVideo = Utils.castView(view, R.id.rlLocalVideo, "field 'rlLocalVideo'", RelativeLayout.class);
    rlLocalVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleLocalVideoState();
      }
    });
    // From here on, rows bind only a click method, with no fragment field, so this object holds
    // the only reference to each of these views.
    view = Utils.findRequiredView(source, R.id.rlRemoteVideo, "method 'toggleRemoteVideoState'");
    rlRemoteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleRemoteVideoState();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRemoteAudio, "method 'toggleRemoteAudioState'");
    rlRemoteAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleRemoteAudioState();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNetworkStats, "method 'updateNetworkStatsVisibility'");
    rlNetworkStatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateNetworkStatsVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChat, "method 'updateChatMessagesVisibility'");
    rlChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateChatMessagesVisibility();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlControls, "method 'updateControlButtonsVisibility'");
    rlControlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateControlButtonsVisibility();
      }
    });
  }

  /**
   * Subclasses that override this must call super, as required by CallSuper, or the fields and
   * listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Makes a second unbind fail at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks this binding as spent, so the guard above
    // trips on any later call.
    this.target = null;

    target.tvLocalAudio = null;
    target.tvLocalVideo = null;
    target.tvRemoteAudio = null;
    target.tvRemoteVideo = null;
    target.tvNetworkStats = null;
    target.tvChat = null;
    target.tvControls = null;
    target.ivLocalAudio = null;
    target.ivLocalVideo = null;
    target.ivRemoteAudio = null;
    target.ivRemoteVideo = null;
    target.ivNetworkStats = null;
    target.ivChat = null;
    target.ivControls = null;
    target.rlLeave = null;
    target.rlLocalAudio = null;
    target.rlLocalVideo = null;

    // The listeners are removed too, because each anonymous listener captures target and would
    // otherwise keep the fragment reachable through the views.
    rlLeaveView.setOnClickListener(null);
    rlLeaveView = null;
    rlLocalAudioView.setOnClickListener(null);
    rlLocalAudioView = null;
    rlLocalVideoView.setOnClickListener(null);
    rlLocalVideoView = null;
    rlRemoteVideoView.setOnClickListener(null);
    rlRemoteVideoView = null;
    rlRemoteAudioView.setOnClickListener(null);
    rlRemoteAudioView = null;
    rlNetworkStatsView.setOnClickListener(null);
    rlNetworkStatsView = null;
    rlChatView.setOnClickListener(null);
    rlChatView = null;
    rlControlsView.setOnClickListener(null);
    rlControlsView = null;
  }
}
