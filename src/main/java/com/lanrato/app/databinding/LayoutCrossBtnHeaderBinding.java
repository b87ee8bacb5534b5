/*
 * Holds typed references to the views of layout_cross_btn_header: a ConstraintLayout, an image
 * view and a text view. A subclass sets these fields once through the protected constructor. The
 * inflate overloads create the views from R.layout.layout_cross_btn_header, and bind attaches to
 * an existing tree. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class LayoutCrossBtnHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clActionBar;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are assigned straight to the same-named fields, so the subclass must pass them in
   * this order.
   */
  protected LayoutCrossBtnHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActionBar, AppCompatImageView ivBackBtn, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clActionBar = clActionBar;
    this.ivBackBtn = ivBackBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutCrossBtnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCrossBtnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root decides the LayoutParams type of the inflated root; attachToRoot true also
    // adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCrossBtnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCrossBtnHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cross_btn_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCrossBtnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (LayoutCrossBtnHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cross_btn_header, null, false, component);
  }

  public static LayoutCrossBtnHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCrossBtnHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding.bind builds for the given view.
    return (LayoutCrossBtnHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_cross_btn_header);
  }
}
