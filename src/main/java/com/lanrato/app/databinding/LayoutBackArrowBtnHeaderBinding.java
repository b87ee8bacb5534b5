/*
 * Holds typed references to the views of layout_back_arrow_btn_header: the root ConstraintLayout,
 * three image views and four text views. A subclass sets these final fields once through the
 * protected constructor. The inflate overloads create the views and bind attaches to an existing
 * tree, both through ViewDataBinding helpers keyed by R.layout.layout_back_arrow_btn_header.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutBackArrowBtnHeaderBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0, so it is the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout clProductListHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvCenterCategoryName;

  @NonNull
  public final AppCompatTextView tvClearFilter;

  @NonNull
  public final AppCompatTextView tvLeftCategoryName;

  /**
   * Declared as an image view despite its tv prefix; code that treats it as a text view would fail
   * the cast.
   */
  @NonNull
  public final AppCompatImageView tvPlpCart;

  /**
   * Argument order must match the subclass's casts position by position; _localFieldCount is 0
   * from the subclass.
   */
  protected LayoutBackArrowBtnHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProductListHeader, AppCompatImageView ivBack,
      AppCompatImageView ivSearch, AppCompatTextView tvCartCount,
      AppCompatTextView tvCenterCategoryName, AppCompatTextView tvClearFilter,
      AppCompatTextView tvLeftCategoryName, AppCompatImageView tvPlpCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductListHeader = clProductListHeader;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tvCartCount = tvCartCount;
    this.tvCenterCategoryName = tvCenterCategoryName;
    this.tvClearFilter = tvClearFilter;
    this.tvLeftCategoryName = tvLeftCategoryName;
    this.tvPlpCart = tvPlpCart;
  }

  @NonNull
  public static LayoutBackArrowBtnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params written on the root are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBackArrowBtnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBackArrowBtnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns the binding built for that layout id.
    return (LayoutBackArrowBtnHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_back_arrow_btn_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBackArrowBtnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutBackArrowBtnHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_back_arrow_btn_header, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an included header; the default
   * component is used.
   */
  public static LayoutBackArrowBtnHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBackArrowBtnHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for the view.
    return (LayoutBackArrowBtnHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_back_arrow_btn_header);
  }
}
