/*
 * Holds direct references to the twenty-one views of the item_home_products_list layout, so
 * callers can use them as typed fields. Callers get an instance from a static inflate method,
 * which builds a new view tree from the layout resource, or from bind, which wraps a tree that was
 * already inflated from it. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which call into ViewDataBinding with this layout's resource
 * id. Every field is final and is set once by the protected constructor, so a subclass must supply
 * every view when it calls that constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

/**
 * Abstract, so a subclass decides how the views are located in the tree; this type only fixes the
 * public view fields and the factory methods.
 */
public abstract class ItemHomeProductsListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHomeItemAddProduct;

  @NonNull
  public final ConstraintLayout clAddRemoveProducts;

  @NonNull
  public final ConstraintLayout clProductMain;

  @NonNull
  public final ConstraintLayout clShadow;

  @NonNull
  public final AppCompatImageView ivAddItem;

  @NonNull
  public final AppCompatImageView ivHomeItemAddProduct;

  @NonNull
  public final AppCompatImageView ivHomeItemProducts;

  @NonNull
  public final AppCompatImageView ivHomeItemRemoveProduct;

  @NonNull
  public final AppCompatImageView ivRemoveItem;

  @NonNull
  public final RatingBar rbHomeItemProductRatings;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvDealTimer;

  @NonNull
  public final AppCompatTextView tvHomeItemProductCategories;

  @NonNull
  public final AppCompatTextView tvHomeItemProductName;

  @NonNull
  public final AppCompatTextView tvHomeItemProductOfferPrice;

  @NonNull
  public final AppCompatTextView tvHomeItemProductPrice;

  @NonNull
  public final AppCompatTextView tvHomeItemProductQuantity;

  @NonNull
  public final AppCompatTextView tvHomeOffer;

  @NonNull
  public final AppCompatTextView tvItemQuantity;

  @NonNull
  public final AppCompatTextView tvOutOfStock;

  @NonNull
  public final AppCompatTextView tvPrescriptionRequired;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks, and the subclass
   * shown passes 0. The view arguments follow field order, and eleven of them are
   * AppCompatTextView. Swapping two of those, for example tvHomeItemProductPrice and
   * tvHomeItemProductOfferPrice, still compiles but wires each field to the other view.
   */
  protected ItemHomeProductsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHomeItemAddProduct, ConstraintLayout clAddRemoveProducts,
      ConstraintLayout clProductMain, ConstraintLayout clShadow, AppCompatImageView ivAddItem,
      AppCompatImageView ivHomeItemAddProduct, AppCompatImageView ivHomeItemProducts,
      AppCompatImageView ivHomeItemRemoveProduct, AppCompatImageView ivRemoveItem,
      RatingBar rbHomeItemProductRatings, AppCompatTextView tvAdd, AppCompatTextView tvDealTimer,
      AppCompatTextView tvHomeItemProductCategories, AppCompatTextView tvHomeItemProductName,
      AppCompatTextView tvHomeItemProductOfferPrice, AppCompatTextView tvHomeItemProductPrice,
      AppCompatTextView tvHomeItemProductQuantity, AppCompatTextView tvHomeOffer,
      AppCompatTextView tvItemQuantity, AppCompatTextView tvOutOfStock,
      AppCompatTextView tvPrescriptionRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeItemAddProduct = btnHomeItemAddProduct;
    this.clAddRemoveProducts = clAddRemoveProducts;
    this.clProductMain = clProductMain;
    this.clShadow = clShadow;
    this.ivAddItem = ivAddItem;
    this.ivHomeItemAddProduct = ivHomeItemAddProduct;
    this.ivHomeItemProducts = ivHomeItemProducts;
    this.ivHomeItemRemoveProduct = ivHomeItemRemoveProduct;
    this.ivRemoveItem = ivRemoveItem;
    this.rbHomeItemProductRatings = rbHomeItemProductRatings;
    this.tvAdd = tvAdd;
    this.tvDealTimer = tvDealTimer;
    this.tvHomeItemProductCategories = tvHomeItemProductCategories;
    this.tvHomeItemProductName = tvHomeItemProductName;
    this.tvHomeItemProductOfferPrice = tvHomeItemProductOfferPrice;
    this.tvHomeItemProductPrice = tvHomeItemProductPrice;
    this.tvHomeItemProductQuantity = tvHomeItemProductQuantity;
    this.tvHomeOffer = tvHomeOffer;
    this.tvItemQuantity = tvItemQuantity;
    this.tvOutOfStock = tvOutOfStock;
    this.tvPrescriptionRequired = tvPrescriptionRequired;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root may be null and
   * only supplies layout params for the new root view.
   */
  @NonNull
  public static ItemHomeProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent layout
   * params until it is added to a container.
   */
  @NonNull
  public static ItemHomeProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeProductsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_products_list and returns the binding typed as
    // this class, with component passed along to it.
    return ViewDataBinding.<ItemHomeProductsListBinding>inflateInternal(inflater, R.layout.item_home_products_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above, fixed to no parent and attachToRoot false.
    return ViewDataBinding.<ItemHomeProductsListBinding>inflateInternal(inflater, R.layout.item_home_products_list, null, false, component);
  }

  @Deprecated
  public static ItemHomeProductsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under this layout's id; the cast to this type
    // relies on that id matching this class.
    return (ItemHomeProductsListBinding)bind(component, view, R.layout.item_home_products_list);
  }
}
