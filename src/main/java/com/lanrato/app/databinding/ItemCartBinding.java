/*
 * Gives typed, final access to the views of the item_cart layout and offers static ways to get an
 * instance, either by inflating R.layout.item_cart or by wrapping a view already inflated from it.
 * The abstract class only stores the views its constructor receives, and ItemCartBindingImpl
 * supplies them from the view tree and keeps the rebind state. Each overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which
 * calls the ViewDataBinding helpers with the item_cart layout id.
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

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductItem;

  @NonNull
  public final AppCompatImageView ivCartProductImg;

  @NonNull
  public final AppCompatTextView tvCartBasePrice;

  @NonNull
  public final AppCompatTextView tvCartFinalPrice;

  @NonNull
  public final AppCompatTextView tvCartMore;

  @NonNull
  public final AppCompatTextView tvCartOfferCount;

  @NonNull
  public final AppCompatTextView tvCartPharmacyMfgBy;

  @NonNull
  public final AppCompatTextView tvCartProductDiscount;

  @NonNull
  public final AppCompatTextView tvCartProductName;

  @NonNull
  public final AppCompatTextView tvCartProductQuantity;

  @NonNull
  public final AppCompatTextView tvCartRemove;

  @NonNull
  public final AppCompatTextView tvCartSizeAndColor;

  @NonNull
  public final AppCompatTextView tvCartSoldByLabel;

  @NonNull
  public final AppCompatTextView tvPharmacyMedQuantity;

  @NonNull
  public final AppCompatTextView tvSellerName;

  /**
   * Each view is stored once in its final field, and the parameters come in alphabetical field
   * order rather than the order of the layout's id table, so ItemCartBindingImpl takes views from
   * scattered array slots, such as slot 10 for tvCartBasePrice.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductItem, AppCompatImageView ivCartProductImg,
      AppCompatTextView tvCartBasePrice, AppCompatTextView tvCartFinalPrice,
      AppCompatTextView tvCartMore, AppCompatTextView tvCartOfferCount,
      AppCompatTextView tvCartPharmacyMfgBy, AppCompatTextView tvCartProductDiscount,
      AppCompatTextView tvCartProductName, AppCompatTextView tvCartProductQuantity,
      AppCompatTextView tvCartRemove, AppCompatTextView tvCartSizeAndColor,
      AppCompatTextView tvCartSoldByLabel, AppCompatTextView tvPharmacyMedQuantity,
      AppCompatTextView tvSellerName) {
    // ItemCartBindingImpl passes 0 for _localFieldCount, which matches its onFieldChange never
    // reporting a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductItem = clProductItem;
    this.ivCartProductImg = ivCartProductImg;
    this.tvCartBasePrice = tvCartBasePrice;
    this.tvCartFinalPrice = tvCartFinalPrice;
    this.tvCartMore = tvCartMore;
    this.tvCartOfferCount = tvCartOfferCount;
    this.tvCartPharmacyMfgBy = tvCartPharmacyMfgBy;
    this.tvCartProductDiscount = tvCartProductDiscount;
    this.tvCartProductName = tvCartProductName;
    this.tvCartProductQuantity = tvCartProductQuantity;
    this.tvCartRemove = tvCartRemove;
    this.tvCartSizeAndColor = tvCartSizeAndColor;
    this.tvCartSoldByLabel = tvCartSoldByLabel;
    this.tvPharmacyMedQuantity = tvPharmacyMedQuantity;
    this.tvSellerName = tvSellerName;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The app-wide default component is filled in here; with attachToRoot true the new view is
    // added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_cart and returns its binding, and the cast holds because this
    // layout id is the one whose binding extends ItemCartBinding.
    return (ItemCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this forwards to the overload that inflates the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // A null parent and false leave the view unattached and without parent layout params until the
    // caller adds it to a container.
    return (ItemCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  public static ItemCartBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, so the view must have been inflated from
    // item_cart.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass's bind which binding to build for this view.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
