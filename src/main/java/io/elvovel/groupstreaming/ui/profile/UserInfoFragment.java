/*
 * Bottom sheet that fetches one user's details by the userId argument as soon as its view is made.
 * It fills in the name, identifier and picture when the SDK answers. The answer may come after the
 * sheet has closed, so the callback checks the activity and the binding before touching any view.
 * A failed fetch leaves the fields as laid out.
 */
package io.elvovel.groupstreaming.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.elvovel.groupstreaming.ui.ElvovelUiSdk;
import io.elvovel.groupstreaming.ui.R;
import io.elvovel.gs.builder.user.FetchUserDetailsQuery;

/**
 * A user's name, identifier and picture (argument userId), from the SDK.
 */
public class UserInfoFragment extends BottomSheetDialogFragment {

  @BindView(R.id.ivUserImage)
  AppCompatImageView ivUserImage;
  @BindView(R.id.tvUserIdetifier)
  TextView tvUserIdetifier;
  @BindView(R.id.tvUserName)
  TextView tvUserName;

  private Unbinder unbinder;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_user_info, container, false);
    unbinder = ButterKnife.bind(this, view);
    ElvovelUiSdk.getInstance().getElvovel().fetchUserDetails(new FetchUserDetailsQuery.Builder()
        .setUserId(requireArguments().getString("userId")).build(), (result, error) -> {
      if (result == null || getActivity() == null) {
        return;
      }
      getActivity().runOnUiThread(() -> {
        // onDestroyView nulls unbinder, so null here means the views are already unbound.
        if (unbinder == null) {
          return;
        }
        tvUserName.setText(result.getUserName());
        tvUserIdetifier.setText(result.getUserIdentifier());
        if (result.getUserProfilePic() != null && !result.getUserProfilePic().isEmpty()) {
          Glide.with(this).load(result.getUserProfilePic()).into(ivUserImage);
        }
      });
    });
    return view;
  }

  @Override
  public void onDestroyView() {
    unbinder.unbind();
    // Set to null so a late fetch callback can tell the views are gone.
    unbinder = null;
    super.onDestroyView();
  }
}
