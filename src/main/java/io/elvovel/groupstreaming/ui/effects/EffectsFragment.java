/*
 * Shows a bottom sheet with two tabs, face filters and voice filters, each backed by its own
 * horizontal list, plus a download row that is made visible. The views are bound with ButterKnife
 * when the view is created and unbound when it is destroyed, so the bound fields are usable only
 * between those two calls. Each list gets a layout manager here but no adapter.
 */
package io.elvovel.groupstreaming.ui.effects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

import io.elvovel.groupstreaming.ui.R;

/**
 * The face (AR) and voice filters of a publisher. Both run on the camera's and microphone's
 * frames, devices missing here: the lists are empty and the sheet says so.
 */
public class EffectsFragment extends BottomSheetDialogFragment {

  @BindView(R.id.rvFilters)
  RecyclerView arFiltersList;
  @BindView(R.id.rvVoiceFilters)
  RecyclerView voiceFiltersList;
  @BindView(R.id.tabLayoutFilters)
  TabLayout tabLayoutFilters;
  @BindView(R.id.tvClearArFilters)
  TextView tvClearArFilters;
  @BindView(R.id.rlDownload)
  RelativeLayout rlDownloadFilters;

  private Unbinder unbinder;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.ism_bottomsheet_effects, container, false);
    // Binding must come before any use of the @BindView fields below, which are null until then.
    unbinder = ButterKnife.bind(this, view);
    tabLayoutFilters.addTab(tabLayoutFilters.newTab().setText(R.string.ism_face_filters));
    tabLayoutFilters.addTab(tabLayoutFilters.newTab().setText(R.string.ism_voice_filters));
    // Horizontal and not reversed, so items run from left to right.
    arFiltersList.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.HORIZONTAL, false));
    voiceFiltersList.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.HORIZONTAL, false));
    // The download row is always shown when the sheet opens.
    rlDownloadFilters.setVisibility(View.VISIBLE);
    return view;
  }

  /**
   * Has no body, so calling it changes no view and no filter state.
   */
  public void clearArFilters() {
    // No filter can be on without the camera.
  }

  @Override
  public void onDestroyView() {
    // The fragment can outlive its view, so the bound view references are released here before the
    // view goes.
    unbinder.unbind();
    super.onDestroyView();
  }
}
