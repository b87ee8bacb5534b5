/*
 * Holds public references to the nineteen views of the item_layout_order layout. Among them are a
 * RecyclerView, rvOrderStores, and two ConstraintLayout Group views that change the visibility of
 * the views they reference as one unit. Instances come from the static factories: inflate creates
 * a new tree from the layout, and bind wraps a tree already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to deprecated variants that call
 * ViewDataBinding with R.layout.item_layout_order. Every field is final and is assigned once in
 * the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

/**
 * Abstract, so a subclass locates the views and passes them to the constructor; this type fixes
 * only the fields and the factories.
 */
public abstract class ItemLayoutOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOrderItem;

  @NonNull
  public final AppCompatImageView ivSuperOrder;

  /**
   * This class only holds the RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrderStores;

  @NonNull
  public final AppCompatTextView tvHistoryMyOrders;

  @NonNull
  public final AppCompatTextView tvOrderDetails;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderOnDate;

  @NonNull
  public final AppCompatTextView tvOrderOnHeading;

  @NonNull
  public final AppCompatTextView tvOrderRating;

  @NonNull
  public final AppCompatTextView tvOrderRatingText;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvReorder;

  @NonNull
  public final AppCompatTextView tvStoreRating;

  @NonNull
  public final AppCompatTextView tvStoreRatingText;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final AppCompatTextView tvTotalAmountHeading;

  /**
   * Setting visibility on a Group applies it to every view that Group references in the layout.
   * Toggling vgHyperLocalOrderOn or vgHyperLocalRating therefore shows or hides a set of views
   * together rather than one view.
   */
  @NonNull
  public final Group vgHyperLocalOrderOn;

  @NonNull
  public final Group vgHyperLocalRating;

  /**
   * The view arguments follow field order, and thirteen of them are AppCompatTextView. Swapping
   * two of those still compiles but wires the wrong view; for example, tvOrderRatingText passed in
   * tvOrderRating's position would make each field point at the other view. No argument is checked
   * for null.
   */
  protected ItemLayoutOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clOrderItem, AppCompatImageView ivSuperOrder,
      RecyclerView rvOrderStores, AppCompatTextView tvHistoryMyOrders,
      AppCompatTextView tvOrderDetails, AppCompatTextView tvOrderNo, AppCompatTextView tvOrderOnDate,
      AppCompatTextView tvOrderOnHeading, AppCompatTextView tvOrderRating,
      AppCompatTextView tvOrderRatingText, AppCompatTextView tvOrderTime, AppCompatTextView tvReorder,
      AppCompatTextView tvStoreRating, AppCompatTextView tvStoreRatingText,
      AppCompatTextView tvTotalAmount, AppCompatTextView tvTotalAmountHeading,
      Group vgHyperLocalOrderOn, Group vgHyperLocalRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clOrderItem = clOrderItem;
    this.ivSuperOrder = ivSuperOrder;
    this.rvOrderStores = rvOrderStores;
    this.tvHistoryMyOrders = tvHistoryMyOrders;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderOnDate = tvOrderOnDate;
    this.tvOrderOnHeading = tvOrderOnHeading;
    this.tvOrderRating = tvOrderRating;
    this.tvOrderRatingText = tvOrderRatingText;
    this.tvOrderTime = tvOrderTime;
    this.tvReorder = tvReorder;
    this.tvStoreRating = tvStoreRating;
    this.tvStoreRatingText = tvStoreRatingText;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountHeading = tvTotalAmountHeading;
    this.vgHyperLocalOrderOn = vgHyperLocalOrderOn;
    this.vgHyperLocalRating = vgHyperLocalRating;
  }

  /**
   * attachToRoot true adds the inflated tree to root. With false, root may be null and only
   * supplies layout params.
   */
  @NonNull
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutOrderBinding>inflateInternal(inflater, R.layout.item_layout_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload, fixed to a null root and attachToRoot false.
    return ViewDataBinding.<ItemLayoutOrderBinding>inflateInternal(inflater, R.layout.item_layout_order, null, false, component);
  }

  @Deprecated
  public static ItemLayoutOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for this layout id to this type; the cast
    // relies on the id matching this class.
    return (ItemLayoutOrderBinding)bind(component, view, R.layout.item_layout_order);
  }
}
