/*
 * Holds typed references to the id'd views of the activity_history_order_detail screen, including
 * nested bindings for two included layouts, plus one bindable HistoryOrderDetailViewModel. The
 * constructor takes the views as positional arguments and copies them into final fields. A
 * subclass must therefore pass them in exactly the declared order, or fields will point at the
 * wrong views, or the call fails on a type mismatch. All static inflate and bind factories go
 * through ViewDataBinding with R.layout.activity_history_order_detail. The model reaches the views
 * only through the abstract setViewModel.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

import chat.hola.com.app.orderdetails.HistoryOrderDetailViewModel;

import com.lanrato.app.R;

/**
 * Abstract because storing the model and pushing values into views belong to the subclass that
 * inflate and bind return.
 */
public abstract class ActivityHistoryOrderDetailBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a plain view; that layout's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutAccountingDetailsBinding accoutingDetails;

  /**
   * Like every view field here, it is final and set once in the constructor, so it always refers
   * to the view from this inflation.
   */
  @NonNull
  public final ConstraintLayout clBoxItem;

  @NonNull
  public final FrameLayout flOrder;

  /**
   * Another nested binding for an included layout, used as the screen's header; its views are
   * reached through this object.
   */
  @NonNull
  public final LayoutBackArrowBtnHeaderBinding incHeader;

  /**
   * Each RecyclerView here shows its own list, and nothing in this class sets an adapter or layout
   * manager, so the code that owns the screen has to set them.
   */
  @NonNull
  public final RecyclerView rvBoxOrders;

  @NonNull
  public final RecyclerView rvCancelled;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final RecyclerView rvOrdersPacking;

  @NonNull
  public final RecyclerView rvPendingShipmentOrders;

  @NonNull
  public final RecyclerView rvPrescriptionPreview;

  /**
   * One text view whose name covers both cancel and reorder; which action it shows is decided
   * outside this class.
   */
  @NonNull
  public final AppCompatTextView tvCancelOrReorder;

  @NonNull
  public final AppCompatTextView tvCancelled;

  /**
   * The billing header, address, landmark and phone views come in a separate set from the delivery
   * ones below, so each address is filled on its own.
   */
  @NonNull
  public final AppCompatTextView tvDetailBillingAddHeader;

  @NonNull
  public final AppCompatTextView tvDetailBillingAddLandMark;

  @NonNull
  public final AppCompatTextView tvDetailBillingAddphoneNum;

  @NonNull
  public final AppCompatTextView tvDetailBillingAddress;

  @NonNull
  public final AppCompatTextView tvDetailDeliveryAddHeader;

  @NonNull
  public final AppCompatTextView tvDetailDeliveryAddLandMark;

  @NonNull
  public final AppCompatTextView tvDetailDeliveryAddphoneNum;

  @NonNull
  public final AppCompatTextView tvDetailDeliveryAddress;

  @NonNull
  public final AppCompatTextView tvOrderNo;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPendingShipment;

  @NonNull
  public final AppCompatTextView tvPrescriptionUploadTitle;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so the
   * cancelled section can be hidden or shown in one call.
   */
  @NonNull
  public final Group vgCancelled;

  /**
   * Group for the pending-shipment section; its visibility applies to every view it references.
   */
  @NonNull
  public final Group vgPendingShipment;

  /**
   * Group for the prescription-upload section; it works the same way as the two groups above.
   */
  @NonNull
  public final Group vgPrescriptionUpload;

  /**
   * An AppCompatImageView field whose name is simply view; don't mix it up with the View-typed
   * fields and parameters.
   */
  @NonNull
  public final AppCompatImageView view;

  @NonNull
  public final AppCompatImageView viewCancelled;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPrescriptionUploadDivider;

  /**
   * Also a plain View; unlike the image views around it, it has no image-specific methods.
   */
  @NonNull
  public final View viewPriceDetails;

  @NonNull
  public final AppCompatImageView viewShipment;

  @NonNull
  public final AppCompatImageView viewShipmentBelow;

  /**
   * Bindable model; null until the subclass's setViewModel stores one, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected HistoryOrderDetailViewModel mViewModel;

  protected ActivityHistoryOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAccountingDetailsBinding accoutingDetails,
      ConstraintLayout clBoxItem, FrameLayout flOrder, LayoutBackArrowBtnHeaderBinding incHeader,
      RecyclerView rvBoxOrders, RecyclerView rvCancelled, RecyclerView rvOrders,
      RecyclerView rvOrdersPacking, RecyclerView rvPendingShipmentOrders,
      RecyclerView rvPrescriptionPreview, AppCompatTextView tvCancelOrReorder,
      AppCompatTextView tvCancelled, AppCompatTextView tvDetailBillingAddHeader,
      AppCompatTextView tvDetailBillingAddLandMark, AppCompatTextView tvDetailBillingAddphoneNum,
      AppCompatTextView tvDetailBillingAddress, AppCompatTextView tvDetailDeliveryAddHeader,
      AppCompatTextView tvDetailDeliveryAddLandMark, AppCompatTextView tvDetailDeliveryAddphoneNum,
      AppCompatTextView tvDetailDeliveryAddress, AppCompatTextView tvOrderNo,
      AppCompatTextView tvOrderTime, AppCompatTextView tvPendingShipment,
      AppCompatTextView tvPrescriptionUploadTitle, Group vgCancelled, Group vgPendingShipment,
      Group vgPrescriptionUpload, AppCompatImageView view, AppCompatImageView viewCancelled,
      View viewPrescriptionUploadDivider, View viewPriceDetails, AppCompatImageView viewShipment,
      AppCompatImageView viewShipmentBelow) {
    // _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
    // can listen to; the rest of the arguments are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accoutingDetails = accoutingDetails;
    this.clBoxItem = clBoxItem;
    this.flOrder = flOrder;
    this.incHeader = incHeader;
    this.rvBoxOrders = rvBoxOrders;
    this.rvCancelled = rvCancelled;
    this.rvOrders = rvOrders;
    this.rvOrdersPacking = rvOrdersPacking;
    this.rvPendingShipmentOrders = rvPendingShipmentOrders;
    this.rvPrescriptionPreview = rvPrescriptionPreview;
    this.tvCancelOrReorder = tvCancelOrReorder;
    this.tvCancelled = tvCancelled;
    this.tvDetailBillingAddHeader = tvDetailBillingAddHeader;
    this.tvDetailBillingAddLandMark = tvDetailBillingAddLandMark;
    this.tvDetailBillingAddphoneNum = tvDetailBillingAddphoneNum;
    this.tvDetailBillingAddress = tvDetailBillingAddress;
    this.tvDetailDeliveryAddHeader = tvDetailDeliveryAddHeader;
    this.tvDetailDeliveryAddLandMark = tvDetailDeliveryAddLandMark;
    this.tvDetailDeliveryAddphoneNum = tvDetailDeliveryAddphoneNum;
    this.tvDetailDeliveryAddress = tvDetailDeliveryAddress;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPendingShipment = tvPendingShipment;
    this.tvPrescriptionUploadTitle = tvPrescriptionUploadTitle;
    this.vgCancelled = vgCancelled;
    this.vgPendingShipment = vgPendingShipment;
    this.vgPrescriptionUpload = vgPrescriptionUpload;
    this.view = view;
    this.viewCancelled = viewCancelled;
    this.viewPrescriptionUploadDivider = viewPrescriptionUploadDivider;
    this.viewPriceDetails = viewPriceDetails;
    this.viewShipment = viewShipment;
    this.viewShipmentBelow = viewShipmentBelow;
  }

  /**
   * An implementation must store the model and request a rebind, or the views keep showing the
   * previous order.
   */
  public abstract void setViewModel(@Nullable HistoryOrderDetailViewModel viewModel);

  @Nullable
  public HistoryOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false only uses parent, when non-null,
    // for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends up here or in the next method, always with
    // R.layout.activity_history_order_detail.
    return ViewDataBinding.<ActivityHistoryOrderDetailBinding>inflateInternal(inflater, R.layout.activity_history_order_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivityHistoryOrderDetailBinding>inflateInternal(inflater, R.layout.activity_history_order_detail, null, false, component);
  }

  public static ActivityHistoryOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_history_order_detail layout, since
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (ActivityHistoryOrderDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_history_order_detail);
  }
}
