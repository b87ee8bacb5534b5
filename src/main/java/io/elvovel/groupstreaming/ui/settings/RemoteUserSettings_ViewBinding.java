/*
 * Connects a RemoteUserSettings instance to its layout: the constructor finds the required views
 * in source, stores them in the target's fields, and attaches debounced click handlers for
 * kick-out, remote video and remote audio. The clickable views are kept here so unbind can detach
 * their listeners. Call unbind once when the target's views go away. It nulls the target's view
 * fields and removes the click handlers, and a second call throws.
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

public class RemoteUserSettings_ViewBinding implements Unbinder {
  private RemoteUserSettings target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached.
   */
  private View kickOutView;

  private View remoteVideoView;

  private View remoteAudioView;

  @UiThread
  public RemoteUserSettings_ViewBinding(final RemoteUserSettings target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, and uses the quoted text in the
    // error message.
    target.tvRemoteAudio = Utils.findRequiredViewAsType(source, R.id.tvRemoteAudio, "field 'tvRemoteAudio'", TextView.class);
    target.tvRemoteVideo = Utils.findRequiredViewAsType(source, R.id.tvRemoteVideo, "field 'tvRemoteVideo'", TextView.class);
    target.ivRemoteAudio = Utils.findRequiredViewAsType(source, R.id.ivRemoteAudio, "field 'ivRemoteAudio'", AppCompatImageView.class);
    target.ivRemoteVideo = Utils.findRequiredViewAsType(source, R.id.ivRemoteVideo, "field 'ivRemoteVideo'", AppCompatImageView.class);
    // One lookup serves both the rlKickOut field and the kickOutRemoteUser click handler.
    view = Utils.findRequiredView(source, R.id.rlKickOut, "field 'rlKickOut' and method 'kickOutRemoteUser'");
    target.rlKickOut = Utils.castView(view, R.id.rlKickOut, "field 'rlKickOut'", RelativeLayout.class);
    kickOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.kickOutRemoteUser();
      }
    });
    // rlRemoteVideo gets only a click handler, so the target has no field for it.
    view = Utils.findRequiredView(source, R.id.rlRemoteVideo, "method 'toggleRemoteUsersVideoState'");
    remoteVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleRemoteUsersVideoState();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRemoteAudio, "method 'toggleRemoteUsersAudioState'");
    remoteAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleRemoteUsersAudioState();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoteUserSettings target = this.target;
    // The target reference doubles as the bound flag, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemoteAudio = null;
    target.tvRemoteVideo = null;
    target.ivRemoteAudio = null;
    target.ivRemoteVideo = null;
    target.rlKickOut = null;

    // Removing the listeners drops the anonymous handlers, which still hold the target.
    kickOutView.setOnClickListener(null);
    kickOutView = null;
    remoteVideoView.setOnClickListener(null);
    remoteVideoView = null;
    remoteAudioView.setOnClickListener(null);
    remoteAudioView = null;
  }
}
