/*
 * Holds the seventeen views of the item_grid_product layout in final fields: a button, images, a
 * radio button, a rating bar, text views and two ConstraintLayouts. The abstract class only stores
 * the views its constructor receives from a subclass. Static methods produce an instance either by
 * inflating R.layout.item_grid_product, with or without a parent, or by wrapping a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to deprecated ones that take the component explicitly and call the ViewDataBinding helpers.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

/**
 * Because the class is abstract, an instance comes only through the static methods below, which
 * return a subclass built for this layout.
 */
public abstract class ItemGridProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHomeItemAddProduct;

  @NonNull
  public final ConstraintLayout clGridListItem;

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final AppCompatImageView ivAddItem;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivRemoveItem;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final RatingBar rbHomeItemProductRatings;

  @NonNull
  public final AppCompatTextView tvActualPrice;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvFinalPrice;

  @NonNull
  public final AppCompatTextView tvItemQuantity;

  @NonNull
  public final AppCompatTextView tvOnOffer;

  @NonNull
  public final AppCompatTextView tvOutOfStock;

  @NonNull
  public final AppCompatTextView tvPrescriptionRequired;

  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * Parameters come in alphabetical field order and each is stored once in its final field, so a
   * subclass must pass its views in this order whatever slot order it maps them from.
   */
  protected ItemGridProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHomeItemAddProduct, ConstraintLayout clGridListItem,
      ConstraintLayout clShadow, AppCompatImageView ivAddItem, AppCompatImageView ivProductImage,
      AppCompatImageView ivRemoveItem, AppCompatRadioButton radioButton,
      RatingBar rbHomeItemProductRatings, AppCompatTextView tvActualPrice,
      AppCompatTextView tvAdd, AppCompatTextView tvBrandName, AppCompatTextView tvFinalPrice,
      AppCompatTextView tvItemQuantity, AppCompatTextView tvOnOffer,
      AppCompatTextView tvOutOfStock, AppCompatTextView tvPrescriptionRequired,
      AppCompatTextView tvProductName) {
    // The superclass is set up before any field is assigned, as Java requires of a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeItemAddProduct = btnHomeItemAddProduct;
    this.clGridListItem = clGridListItem;
    this.clShadow = clShadow;
    this.ivAddItem = ivAddItem;
    this.ivProductImage = ivProductImage;
    this.ivRemoveItem = ivRemoveItem;
    this.radioButton = radioButton;
    this.rbHomeItemProductRatings = rbHomeItemProductRatings;
    this.tvActualPrice = tvActualPrice;
    this.tvAdd = tvAdd;
    this.tvBrandName = tvBrandName;
    this.tvFinalPrice = tvFinalPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvOnOffer = tvOnOffer;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPrescriptionRequired = tvPrescriptionRequired;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; with attachToRoot true the view is added to root,
    // otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_grid_product being the layout whose binding extends this class.
    return (ItemGridProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this forwards to the overload that inflates the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached, and the caller adds it to a container
    // itself.
    return (ItemGridProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_grid_product, null, false, component);
  }

  public static ItemGridProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_grid_product rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass's bind which binding to create for the view.
    return (ItemGridProductBinding)bind(component, view, R.layout.item_grid_product);
  }
}
