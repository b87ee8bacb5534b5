/*
 * Bottom sheet for one co-host, named by the memberId argument. It keeps its own copies of their
 * audio and video flags, seeded from the arguments. Each toggle flips the copy, reports the new
 * value to the activity, which must implement ActionCallback, and redraws. Removing the co-host
 * reports both the initiatorId and memberId arguments and closes the sheet.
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

/**
 * The host's settings for one co-host (arguments initiatorId, memberId, remoteAudio, remoteVideo):
 * mute them, turn their video off, or remove them from the live.
 */
public class RemoteUserSettings extends BottomSheetDialogFragment {

  @BindView(R.id.tvRemoteAudio)
  TextView tvRemoteAudio;
  @BindView(R.id.tvRemoteVideo)
  TextView tvRemoteVideo;
  @BindView(R.id.ivRemoteAudio)
  AppCompatImageView ivRemoteAudio;
  @BindView(R.id.ivRemoteVideo)
  AppCompatImageView ivRemoteVideo;
  @BindView(R.id.rlKickOut)
  RelativeLayout rlKickOut;

  private Unbinder unbinder;
  /**
   * The sheet's view of the co-host's media; a missing argument counts as on.
   */
  private boolean audio, video;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_remote_user_settings, container, false);
    unbinder = ButterKnife.bind(this, view);
    audio = requireArguments().getBoolean("remoteAudio", true);
    video = requireArguments().getBoolean("remoteVideo", true);
    show();
    return view;
  }

  private void show() {
    // One format string per state takes the setting's name; e.g. audio on fills ism_setting_on
    // with ism_their_sound.
    tvRemoteAudio.setText(getString(audio ? R.string.ism_setting_on : R.string.ism_setting_off,
        getString(R.string.ism_their_sound)));
    tvRemoteVideo.setText(getString(video ? R.string.ism_setting_on : R.string.ism_setting_off,
        getString(R.string.ism_their_video)));
    // The icon's selected state follows the flag, with selected meaning on.
    ivRemoteAudio.setSelected(audio);
    ivRemoteVideo.setSelected(video);
  }

  private ActionCallback host() {
    // The cast throws ClassCastException when the hosting activity does not implement
    // ActionCallback.
    return (ActionCallback) requireActivity();
  }

  public void toggleRemoteUsersAudioState() {
    audio = !audio;
    // The flag is flipped before the call, so the host gets the new value; e.g. audio true becomes
    // false, and false is sent.
    host().onRemoteUserMediaSettingsUpdated(requireArguments().getString("memberId"),
        SettingsFragment.AUDIO, SettingsFragment.REMOTE, null, audio, true);
    show();
  }

  public void toggleRemoteUsersVideoState() {
    video = !video;
    host().onRemoteUserMediaSettingsUpdated(requireArguments().getString("memberId"),
        SettingsFragment.VIDEO, SettingsFragment.REMOTE, null, video, true);
    show();
  }

  public void kickOutRemoteUser() {
    host().removeMemberRequested(requireArguments().getString("initiatorId"),
        requireArguments().getString("memberId"));
    // Dismissed once the request is handed over, without waiting for it to complete.
    dismiss();
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }
}
