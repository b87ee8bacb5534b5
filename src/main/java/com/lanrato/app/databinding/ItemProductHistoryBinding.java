/*
 * Gives typed access to the views of the item_product_history layout and creates that binding
 * either by inflating the layout or by wrapping a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_product_history. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before they delegate. A concrete subclass finds the nine
 * views and passes them to the protected constructor, which keeps each one in a final field.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemProductHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductItem;

  @NonNull
  public final AppCompatImageView ivItemNext;

  @NonNull
  public final AppCompatImageView ivProductImg;

  @NonNull
  public final RatingBar rbProductRatings;

  @NonNull
  public final AppCompatTextView tvPharmacyItemQuantity;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductReview;

  @NonNull
  public final AppCompatTextView tvProductStatus;

  @NonNull
  public final Group vgHistoryProducts;

  /**
   * Takes views that the subclass has already found. The base constructor records the component,
   * root and local field count before each view is stored once.
   */
  protected ItemProductHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductItem, AppCompatImageView ivItemNext, AppCompatImageView ivProductImg,
      RatingBar rbProductRatings, AppCompatTextView tvPharmacyItemQuantity,
      AppCompatTextView tvProductName, AppCompatTextView tvProductReview,
      AppCompatTextView tvProductStatus, Group vgHistoryProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductItem = clProductItem;
    this.ivItemNext = ivItemNext;
    this.ivProductImg = ivProductImg;
    this.rbProductRatings = rbProductRatings;
    this.tvPharmacyItemQuantity = tvPharmacyItemQuantity;
    this.tvProductName = tvProductName;
    this.tvProductReview = tvProductReview;
    this.tvProductStatus = tvProductStatus;
    this.vgHistoryProducts = vgHistoryProducts;
  }

  @NonNull
  public static ItemProductHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is detached and no parent layout params apply to
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root.
    // Otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class from the layout id, so the cast holds only while this id
    // maps to this binding type.
    return (ItemProductHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same detached result as the single-argument
    // inflate.
    return (ItemProductHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_history, null, false, component);
  }

  public static ItemProductHistoryBinding bind(@NonNull View view) {
    // Binds over a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_product_history. A view from any other layout does
    // not yield this type.
    return (ItemProductHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_product_history);
  }
}
