/*
 * Bottom sheet of the publisher's own settings in a live. Seven flags are seeded from the
 * arguments when the view is made and redrawn together by show after every change. Media toggles
 * go to the activity's onRemoteUserMediaSettingsUpdated with a kind (AUDIO or VIDEO) and a scope
 * (LOCAL or REMOTE). Chat and controls go to onSettingsChange with an ActionEnum value. The
 * activity must implement ActionCallback.
 */
package io.elvovel.groupstreaming.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.settings.callbacks.ActionCallback;
import io.elvovel.groupstreaming.ui.settings.callbacks.ActionEnum;

/**
 * The publisher's settings in a live: own microphone and camera, everyone else's sound and video,
 * the network stats, the chat and the controls shown; leave. The state comes in the arguments
 * (localAudio, localVideo, remoteAudio, remoteVideo, networkStats, chat, controls) and each change
 * goes to the screen below (an ActionCallback); the media engine under it is a stand-in.
 */
public class SettingsFragment extends BottomSheetDialogFragment {

  /** The media settings, as onRemoteUserMediaSettingsUpdated names them. */
  public static final String AUDIO = "audio";
  public static final String VIDEO = "video";
  /**
   * Scope sent with each media change: LOCAL for the publisher's own microphone and camera, REMOTE
   * for everyone else's sound and video.
   */
  public static final int LOCAL = 0;
  public static final int REMOTE = 1;

  @BindView(R.id.tvLocalAudio)
  TextView tvLocalAudio;
  @BindView(R.id.tvLocalVideo)
  TextView tvLocalVideo;
  @BindView(R.id.tvRemoteAudio)
  TextView tvRemoteAudio;
  @BindView(R.id.tvRemoteVideo)
  TextView tvRemoteVideo;
  @BindView(R.id.tvNetworkStats)
  TextView tvNetworkStats;
  @BindView(R.id.tvChat)
  TextView tvChat;
  @BindView(R.id.tvControls)
  TextView tvControls;
  @BindView(R.id.ivLocalAudio)
  AppCompatImageView ivLocalAudio;
  @BindView(R.id.ivLocalVideo)
  AppCompatImageView ivLocalVideo;
  @BindView(R.id.ivRemoteAudio)
  AppCompatImageView ivRemoteAudio;
  @BindView(R.id.ivRemoteVideo)
  AppCompatImageView ivRemoteVideo;
  @BindView(R.id.ivNetworkStats)
  AppCompatImageView ivNetworkStats;
  @BindView(R.id.ivChat)
  AppCompatImageView ivChat;
  @BindView(R.id.ivControls)
  AppCompatImageView ivControls;
  @BindView(R.id.rlLeave)
  RelativeLayout rlLeave;
  @BindView(R.id.rlLocalAudio)
  RelativeLayout rlLocalAudio;
  @BindView(R.id.rlLocalVideo)
  RelativeLayout rlLocalVideo;

  private Unbinder unbinder;
  /**
   * The sheet's own copy of each setting; it is not written back to the arguments, so a reopened
   * sheet starts again from what the caller passes.
   */
  private boolean localAudio, localVideo, remoteAudio, remoteVideo, networkStats, chat, controls;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_settings, container, false);
    unbinder = ButterKnife.bind(this, view);
    Bundle arguments = requireArguments();
    localAudio = arguments.getBoolean("localAudio", true);
    localVideo = arguments.getBoolean("localVideo", true);
    remoteAudio = arguments.getBoolean("remoteAudio", true);
    remoteVideo = arguments.getBoolean("remoteVideo", true);
    // The only setting that is off when its argument is missing.
    networkStats = arguments.getBoolean("networkStats", false);
    chat = arguments.getBoolean("chat", true);
    controls = arguments.getBoolean("controls", true);
    show();
    return view;
  }

  /**
   * All seven rows are redrawn each time, so one change cannot leave another row stale.
   */
  private void show() {
    state(tvLocalAudio, ivLocalAudio, localAudio, R.string.ism_microphone);
    state(tvLocalVideo, ivLocalVideo, localVideo, R.string.ism_camera);
    state(tvRemoteAudio, ivRemoteAudio, remoteAudio, R.string.ism_others_sound);
    state(tvRemoteVideo, ivRemoteVideo, remoteVideo, R.string.ism_others_video);
    state(tvNetworkStats, ivNetworkStats, networkStats, R.string.ism_network_stats);
    state(tvChat, ivChat, chat, R.string.ism_chat);
    state(tvControls, ivControls, controls, R.string.ism_controls);
  }

  /**
   * E.g. on with ism_microphone sets ism_setting_on formatted with the microphone's name and
   * selects the icon; off uses ism_setting_off and clears the selection.
   */
  private void state(TextView text, AppCompatImageView icon, boolean on, int name) {
    text.setText(getString(on ? R.string.ism_setting_on : R.string.ism_setting_off,
        getString(name)));
    icon.setSelected(on);
  }

  private ActionCallback host() {
    // Throws ClassCastException if the activity does not implement ActionCallback.
    return (ActionCallback) requireActivity();
  }

  public void toggleLocalAudioState() {
    localAudio = !localAudio;
    // Local changes carry no member id and true as the last argument; the remote toggles below
    // send false there.
    host().onRemoteUserMediaSettingsUpdated(null, AUDIO, LOCAL, null, localAudio, true);
    show();
  }

  public void toggleLocalVideoState() {
    localVideo = !localVideo;
    host().onRemoteUserMediaSettingsUpdated(null, VIDEO, LOCAL, null, localVideo, true);
    show();
  }

  public void toggleRemoteAudioState() {
    remoteAudio = !remoteAudio;
    // No member id is sent, unlike RemoteUserSettings, which names one co-host.
    host().onRemoteUserMediaSettingsUpdated(null, AUDIO, REMOTE, null, remoteAudio, false);
    show();
  }

  public void toggleRemoteVideoState() {
    remoteVideo = !remoteVideo;
    host().onRemoteUserMediaSettingsUpdated(null, VIDEO, REMOTE, null, remoteVideo, false);
    show();
  }

  public void updateNetworkStatsVisibility() {
    networkStats = !networkStats;
    show();
  }

  public void updateChatMessagesVisibility() {
    chat = !chat;
    // The value sent is the state after the flip; e.g. chat shown (true) sends false.
    host().onSettingsChange(ActionEnum.ChatMessagesVisibilityToggleAction.getValue(), chat);
    show();
  }

  public void updateControlButtonsVisibility() {
    controls = !controls;
    host().onSettingsChange(ActionEnum.ControlButtonsVisibilityToggleAction.getValue(), controls);
    show();
  }

  public void leaveBroadcast() {
    // The host is asked to stop first, and the sheet then closes without waiting.
    host().stopPublishingRequested();
    dismiss();
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }
}
