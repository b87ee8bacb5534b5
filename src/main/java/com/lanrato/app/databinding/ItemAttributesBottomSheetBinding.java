/*
 * Gives typed access to the views of the item_attributes_bottom_sheet layout, which shows a
 * product image, name, prices, an offer percentage, quantity controls, a variant RecyclerView,
 * add-to-cart, notify and out-of-stock texts, and a close icon. It also carries an
 * AttributesBottomSheetViewModel that layout expressions can read. Callers create an instance
 * through inflate or bind, where the short overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. The view model is assigned through the abstract setViewmodel,
 * which a concrete subclass implements, and read back with getViewmodel. The views come from the
 * subclass and are fixed for the life of the binding.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.pdp.attributebottomsheet.AttributesBottomSheetViewModel;

import com.lanrato.app.R;

public abstract class ItemAttributesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btProductQua;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clProductOptions;

  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final CardView cvProductCartOptions;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivPdpQuaMinus;

  @NonNull
  public final AppCompatImageView ivPdpQuaPlus;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final RecyclerView rvPdpVariantItems;

  @NonNull
  public final AppCompatTextView tvPdpNotifyMe;

  @NonNull
  public final AppCompatTextView tvPdpOfferPercentage;

  @NonNull
  public final AppCompatTextView tvPdpOutOfStock;

  @NonNull
  public final AppCompatTextView tvPdpProductActualPrice;

  @NonNull
  public final AppCompatTextView tvProductAddCart;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductQuantity;

  @NonNull
  public final AppCompatTextView tvQuantity;

  /**
   * A ConstraintLayout Group shows or hides the views it references as one unit, so changing its
   * visibility affects every member.
   */
  @NonNull
  public final Group vgOutOfStock;

  /**
   * Also a Group, so its visibility applies to each view it references together.
   */
  @NonNull
  public final Group vgPdpOfferPrice;

  /**
   * Despite its name, this is an AppCompatImageView, not a plain View.
   */
  @NonNull
  public final AppCompatImageView view;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewPdpPrice;

  @Bindable
  protected AttributesBottomSheetViewModel mViewmodel;

  /**
   * All 23 views are resolved by the subclass before this constructor runs. _localFieldCount sizes
   * the base class's observer table for any observed fields the layout uses.
   */
  protected ItemAttributesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btProductQua, ConstraintLayout clBottomSheet,
      ConstraintLayout clProductOptions, ConstraintLayout clQuantity,
      CardView cvProductCartOptions, AppCompatImageView ivCross, AppCompatImageView ivPdpQuaMinus,
      AppCompatImageView ivPdpQuaPlus, AppCompatImageView ivProduct, RecyclerView rvPdpVariantItems,
      AppCompatTextView tvPdpNotifyMe, AppCompatTextView tvPdpOfferPercentage,
      AppCompatTextView tvPdpOutOfStock, AppCompatTextView tvPdpProductActualPrice,
      AppCompatTextView tvProductAddCart, AppCompatTextView tvProductName,
      AppCompatTextView tvProductPrice, AppCompatTextView tvProductQuantity,
      AppCompatTextView tvQuantity, Group vgOutOfStock, Group vgPdpOfferPrice,
      AppCompatImageView view, View viewPdpPrice) {
    // super must run before the fields are assigned, because Java requires the superclass
    // constructor call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btProductQua = btProductQua;
    this.clBottomSheet = clBottomSheet;
    this.clProductOptions = clProductOptions;
    this.clQuantity = clQuantity;
    this.cvProductCartOptions = cvProductCartOptions;
    this.ivCross = ivCross;
    this.ivPdpQuaMinus = ivPdpQuaMinus;
    this.ivPdpQuaPlus = ivPdpQuaPlus;
    this.ivProduct = ivProduct;
    this.rvPdpVariantItems = rvPdpVariantItems;
    this.tvPdpNotifyMe = tvPdpNotifyMe;
    this.tvPdpOfferPercentage = tvPdpOfferPercentage;
    this.tvPdpOutOfStock = tvPdpOutOfStock;
    this.tvPdpProductActualPrice = tvPdpProductActualPrice;
    this.tvProductAddCart = tvProductAddCart;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQuantity = tvProductQuantity;
    this.tvQuantity = tvQuantity;
    this.vgOutOfStock = vgOutOfStock;
    this.vgPdpOfferPrice = vgPdpOfferPrice;
    this.view = view;
    this.viewPdpPrice = viewPdpPrice;
  }

  /**
   * Implemented by the concrete subclass, which decides how storing the model triggers a rebind.
   * Passing null is allowed by the annotation.
   */
  public abstract void setViewmodel(
      @Nullable AttributesBottomSheetViewModel viewmodel);

  /**
   * Only reads the stored model. It returns null if setViewmodel has not yet been called with a
   * value.
   */
  @Nullable
  public AttributesBottomSheetViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAttributesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params and is the parent only when attachToRoot is true. The returned
   * binding has no view model until setViewmodel is called.
   */
  @NonNull
  public static ItemAttributesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttributesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_attributes_bottom_sheet and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<ItemAttributesBottomSheetBinding>inflateInternal(inflater, R.layout.item_attributes_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAttributesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and the caller adds it where it is
    // needed.
    return ViewDataBinding.<ItemAttributesBottomSheetBinding>inflateInternal(inflater, R.layout.item_attributes_bottom_sheet, null, false, component);
  }

  /**
   * view must have been inflated from item_attributes_bottom_sheet. The parameter name shadows
   * nothing here because the method is static and cannot reach the view field.
   */
  public static ItemAttributesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttributesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is an
    // ItemAttributesBottomSheetBinding.
    return (ItemAttributesBottomSheetBinding)bind(component, view, R.layout.item_attributes_bottom_sheet);
  }
}
