/*
 * Holds typed references to the views of the item_history_order_detail layout, one public final
 * field per view that has an id there, so callers reach those views directly instead of searching
 * the tree for them. The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * that layout, while the bind overloads wrap a view tree that is already inflated. Each overload
 * without a component argument supplies DataBindingUtil's default component and forwards to the
 * one that takes it. The fields are set once, by the constructor the concrete subclass calls with
 * the views it found, and never change afterwards.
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

public abstract class ItemHistoryOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductItem;

  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final AppCompatTextView tvCartSoldByLabel;

  @NonNull
  public final AppCompatTextView tvHistorySizeAndColor;

  @NonNull
  public final AppCompatTextView tvProductBasePrice;

  @NonNull
  public final AppCompatTextView tvProductCasePrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductOrderId;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductStatus;

  @NonNull
  public final AppCompatTextView tvSellerName;

  @NonNull
  public final View view;

  /**
   * Views arrive in the same order as the field declarations; _localFieldCount tells the base
   * class how many observable fields to track, and the subclass in this package passes 0.
   */
  protected ItemHistoryOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductItem, AppCompatImageView ivProductImg,
      AppCompatTextView tvCartSoldByLabel, AppCompatTextView tvHistorySizeAndColor,
      AppCompatTextView tvProductBasePrice, AppCompatTextView tvProductCasePrice,
      AppCompatTextView tvProductName, AppCompatTextView tvProductOrderId,
      AppCompatTextView tvProductPrice, AppCompatTextView tvProductStatus,
      AppCompatTextView tvSellerName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductItem = clProductItem;
    this.ivProductImg = ivProductImg;
    this.tvCartSoldByLabel = tvCartSoldByLabel;
    this.tvHistorySizeAndColor = tvHistorySizeAndColor;
    this.tvProductBasePrice = tvProductBasePrice;
    this.tvProductCasePrice = tvProductCasePrice;
    this.tvProductName = tvProductName;
    this.tvProductOrderId = tvProductOrderId;
    this.tvProductPrice = tvProductPrice;
    this.tvProductStatus = tvProductStatus;
    this.tvSellerName = tvSellerName;
    this.view = view;
  }

  @NonNull
  public static ItemHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and is not
    // attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, LayoutInflater uses it to build layout params for the item's top view
    // even if attachToRoot is false, so the row keeps the width and height its layout declares.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_order_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_order_detail, null, false, component);
  }

  public static ItemHistoryOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the top view of an inflated item_history_order_detail tree; the binding
    // the library returns for it is cast to this type.
    return (ItemHistoryOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_history_order_detail);
  }
}
