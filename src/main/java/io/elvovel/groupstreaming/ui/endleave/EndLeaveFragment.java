/*
 * Shows a bottom sheet that confirms either ending or leaving a broadcast. The isInitiator
 * argument is read once when the view is created; it picks the action label and the warning and
 * decides which request endLeaveBroadcast later sends. The request goes to the hosting activity
 * when it implements ActionCallback, and the sheet is then dismissed.
 */
package io.elvovel.groupstreaming.ui.endleave;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.elvovel.groupstreaming.ui.R;
import io.elvovel.groupstreaming.ui.settings.callbacks.ActionCallback;

/**
 * Confirms ending the broadcast (its host, argument isInitiator) or leaving it; the screen that
 * opened the sheet (an ActionCallback) does it.
 */
public class EndLeaveFragment extends BottomSheetDialogFragment {

  @BindView(R.id.tvAction)
  TextView tvAction;
  @BindView(R.id.tvCancel)
  TextView tvCancel;
  @BindView(R.id.tvWarning)
  TextView tvWarning;

  private Unbinder unbinder;
  /**
   * Set from the arguments in onCreateView; it stays false until then.
   */
  private boolean initiator;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_end_leave, container, false);
    unbinder = ButterKnife.bind(this, view);
    // requireArguments throws if the sheet was opened without arguments; a bundle without the key
    // gives false, which means leave.
    initiator = requireArguments().getBoolean("isInitiator");
    tvAction.setText(initiator ? R.string.ism_end_broadcast : R.string.ism_leave_broadcast);
    tvWarning.setText(initiator ? R.string.ism_end_warning : R.string.ism_leave_warning);
    return view;
  }

  /**
   * Closes the sheet and sends no request.
   */
  public void dismissDialog() {
    dismiss();
  }

  public void endLeaveBroadcast() {
    // When the activity does not implement ActionCallback, no request is sent, but the sheet is
    // still dismissed below.
    if (getActivity() instanceof ActionCallback) {
      ActionCallback host = (ActionCallback) getActivity();
      if (initiator) {
        host.endBroadcastRequested();
      } else {
        host.leaveBroadcastRequested();
      }
    }
    dismiss();
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    super.onDestroyView();
  }
}
