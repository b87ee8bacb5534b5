/*
 * Holds one public final field per id'd view of the item_history_product_detail layout: a root
 * ConstraintLayout, a product image and nine text views, fixed once by the constructor. Callers
 * get an instance either from the inflate overloads, which build a new tree from that layout
 * through ViewDataBinding.inflateInternal, or from the bind overloads, which wrap a tree that
 * already exists. Overloads with no component argument fill in DataBindingUtil's default component
 * and forward to the deprecated ones that take it.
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

public abstract class ItemHistoryProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductItem;

  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final AppCompatTextView tvCancelledItemDetails;

  @NonNull
  public final AppCompatTextView tvCartSoldByLabel;

  @NonNull
  public final AppCompatTextView tvHistorySizeAndColor;

  @NonNull
  public final AppCompatTextView tvOrderCancel;

  @NonNull
  public final AppCompatTextView tvProductBasePrice;

  @NonNull
  public final AppCompatTextView tvProductCasePrice;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductOrderId;

  @NonNull
  public final AppCompatTextView tvSellerName;

  /**
   * Views must arrive in field order; nine of them share AppCompatTextView, so a swapped argument
   * compiles and only shows up as text in the wrong place.
   */
  protected ItemHistoryProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProductItem, AppCompatImageView ivProductImg,
      AppCompatTextView tvCancelledItemDetails, AppCompatTextView tvCartSoldByLabel,
      AppCompatTextView tvHistorySizeAndColor, AppCompatTextView tvOrderCancel,
      AppCompatTextView tvProductBasePrice, AppCompatTextView tvProductCasePrice,
      AppCompatTextView tvProductName, AppCompatTextView tvProductOrderId,
      AppCompatTextView tvSellerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductItem = clProductItem;
    this.ivProductImg = ivProductImg;
    this.tvCancelledItemDetails = tvCancelledItemDetails;
    this.tvCartSoldByLabel = tvCartSoldByLabel;
    this.tvHistorySizeAndColor = tvHistorySizeAndColor;
    this.tvOrderCancel = tvOrderCancel;
    this.tvProductBasePrice = tvProductBasePrice;
    this.tvProductCasePrice = tvProductCasePrice;
    this.tvProductName = tvProductName;
    this.tvProductOrderId = tvProductOrderId;
    this.tvSellerName = tvSellerName;
  }

  @NonNull
  public static ItemHistoryProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list's parent as root with attachToRoot false lets the top view keep the width
    // and height the layout declares.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_product_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_product_detail, null, false, component);
  }

  public static ItemHistoryProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on the top view of an item_history_product_detail tree; the result is cast to
    // this type.
    return (ItemHistoryProductDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_history_product_detail);
  }
}
