/*
 * Binds an EffectsFragment's view fields to views found under a given root view, and routes clicks
 * on the clear-filters text to the fragment's clearArFilters. The constructor fills the fields and
 * registers the listener; unbind later nulls those fields and detaches the listener, and may
 * succeed only once per binding.
 */
package io.elvovel.groupstreaming.ui.effects;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.elvovel.groupstreaming.ui.R;

public class EffectsFragment_ViewBinding implements Unbinder {
  private EffectsFragment target;

  /**
   * Own reference to the clear-filters view, so unbind can still remove its listener after the
   * fragment's field is nulled.
   */
  private View clearArFiltersView;

  @UiThread
  public EffectsFragment_ViewBinding(final EffectsFragment fragment, View source) {
    this.target = fragment;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    fragment.arFiltersList = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'arFiltersList'", RecyclerView.class);
    fragment.voiceFiltersList = Utils.findRequiredViewAsType(source, R.id.rvVoiceFilters, "field 'voiceFiltersList'", RecyclerView.class);
    fragment.tabLayoutFilters = Utils.findRequiredViewAsType(source, R.id.tabLayoutFilters, "field 'tabLayoutFilters'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvClearArFilters, "field 'tvClearArFilters' and method 'clearArFilters'");
    fragment.tvClearArFilters = Utils.castView(view, R.id.tvClearArFilters, "field 'tvClearArFilters'", TextView.class);
    clearArFiltersView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap clears filters once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.clearArFilters();
      }
    });
    fragment.rlDownloadFilters = Utils.findRequiredViewAsType(source, R.id.rlDownload, "field 'rlDownloadFilters'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EffectsFragment target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arFiltersList = null;
    target.voiceFiltersList = null;
    target.tabLayoutFilters = null;
    target.tvClearArFilters = null;
    target.rlDownloadFilters = null;

    clearArFiltersView.setOnClickListener(null);
    clearArFiltersView = null;
  }
}
