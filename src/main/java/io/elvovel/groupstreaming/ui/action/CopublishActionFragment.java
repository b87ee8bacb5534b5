/*
 * Each subclass names its layout; the base inflates it and binds it with ButterKnife in
 * onCreateView, then unbinds it in onDestroyView. Subclasses reach the host activity through
 * callbacks() and fill image views from string arguments through picture().
 */
package io.elvovel.groupstreaming.ui.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

/**
 * What the co-publish action sheets share: their layout bound, the screen below (the
 * CopublishActionCallbacks it implements), and the users' pictures (arguments userImage,
 * initiatorImage).
 */
public abstract class CopublishActionFragment extends Fragment {

  private Unbinder unbinder;

  protected abstract int layout();

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(layout(), container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  protected CopublishActionCallbacks callbacks() {
    // The host activity must implement CopublishActionCallbacks; otherwise this cast throws
    // ClassCastException.
    return (CopublishActionCallbacks) requireActivity();
  }

  protected void picture(AppCompatImageView view, String key) {
    // Missing arguments, a missing key or an empty string leave the image view unchanged.
    String url = getArguments() == null ? null : getArguments().getString(key);
    if (url != null && !url.isEmpty()) {
      Glide.with(this).load(url).into(view);
    }
  }

  @Override
  public void onDestroyView() {
    // Releases the bound views. unbinder is set in onCreateView, so this relies on that method
    // having run.
    unbinder.unbind();
    super.onDestroyView();
  }
}
