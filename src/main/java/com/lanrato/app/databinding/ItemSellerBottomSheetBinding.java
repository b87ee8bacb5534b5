/*
 * Holds typed references to the views of the item_seller_bottom_sheet layout, plus one bindable
 * SellerBottomSheetViewModel. Callers obtain an instance through inflate or bind, then call
 * setViewmodel, which a concrete subclass must implement. getViewmodel only returns the stored
 * field. The two Group fields let code show or hide several views at once instead of touching each
 * view in turn.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.pdp.sellerbottomsheet.SellerBottomSheetViewModel;

import com.lanrato.app.R;

public abstract class ItemSellerBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final AppCompatImageView ivCross;

  /**
   * A RecyclerView that receives no adapter or layout manager in this class, so the code that uses
   * this binding has to supply both.
   */
  @NonNull
  public final RecyclerView rvSellerRating;

  @NonNull
  public final AppCompatTextView tvAboutSeller;

  @NonNull
  public final AppCompatTextView tvSelleSinceLabel;

  @NonNull
  public final AppCompatTextView tvSellerName;

  @NonNull
  public final AppCompatTextView tvSellerScore;

  @NonNull
  public final AppCompatTextView tvSellerSinceVal;

  @NonNull
  public final AppCompatTextView tvTermsAndCond;

  @NonNull
  public final AppCompatTextView tvTermsAndCondDesc;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting this
   * one field toggles a whole set of views together.
   */
  @NonNull
  public final Group vgSellerInfo;

  /**
   * Like vgSellerInfo, this Group switches all of its referenced views in one step.
   */
  @NonNull
  public final Group vgTermsAndConditions;

  /**
   * Despite the general field name, this is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final AppCompatImageView viewTandc;

  @Bindable
  protected SellerBottomSheetViewModel mViewmodel;

  /**
   * Assigns the fourteen views in parameter order, so a subclass must pass them in exactly this
   * sequence, from clBottomSheet through viewTandc.
   */
  protected ItemSellerBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheet, AppCompatImageView ivCross,
      RecyclerView rvSellerRating, AppCompatTextView tvAboutSeller,
      AppCompatTextView tvSelleSinceLabel, AppCompatTextView tvSellerName,
      AppCompatTextView tvSellerScore, AppCompatTextView tvSellerSinceVal,
      AppCompatTextView tvTermsAndCond, AppCompatTextView tvTermsAndCondDesc, Group vgSellerInfo,
      Group vgTermsAndConditions, AppCompatImageView view, AppCompatImageView viewTandc) {
    // The superclass receives the component, the root view and the count of observed fields before
    // any view is stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheet = clBottomSheet;
    this.ivCross = ivCross;
    this.rvSellerRating = rvSellerRating;
    this.tvAboutSeller = tvAboutSeller;
    this.tvSelleSinceLabel = tvSelleSinceLabel;
    this.tvSellerName = tvSellerName;
    this.tvSellerScore = tvSellerScore;
    this.tvSellerSinceVal = tvSellerSinceVal;
    this.tvTermsAndCond = tvTermsAndCond;
    this.tvTermsAndCondDesc = tvTermsAndCondDesc;
    this.vgSellerInfo = vgSellerInfo;
    this.vgTermsAndConditions = vgTermsAndConditions;
    this.view = view;
    this.viewTandc = viewTandc;
  }

  @Nullable
  public SellerBottomSheetViewModel getViewmodel() {
    // Returns the last model set, or null if none has been set yet.
    return mViewmodel;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and whether it triggers a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable SellerBottomSheetViewModel viewmodel);

  @NonNull
  public static ItemSellerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSellerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSellerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Selects the layout by R.layout.item_seller_bottom_sheet and casts the binding the library
    // creates to this type.
    return (ItemSellerBottomSheetBinding)ViewDataBinding.<ItemSellerBottomSheetBinding>inflateInternal(inflater, R.layout.item_seller_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSellerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and the caller adds it to a
    // container.
    return (ItemSellerBottomSheetBinding)ViewDataBinding.<ItemSellerBottomSheetBinding>inflateInternal(inflater, R.layout.item_seller_bottom_sheet, null, false, component);
  }

  public static ItemSellerBottomSheetBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_seller_bottom_sheet tree and returns the binding for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSellerBottomSheetBinding)bind(component, view, R.layout.item_seller_bottom_sheet);
  }
}
