/*
 * Gives typed access to the views of the item_history_orders layout: two ConstraintLayouts, a
 * divider View, an image view, a LinearLayout, a RecyclerView and eleven text views, each held in
 * a public final field. The constructor sets every field once; the concrete subclass calls it
 * after locating the views in the tree. The inflate overloads build that tree from the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Overloads with no component argument pass DataBindingUtil's default component on to the
 * deprecated ones that take it.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

public abstract class ItemHistoryOrdersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderItem;

  @NonNull
  public final ConstraintLayout cvImageStore;

  @NonNull
  public final View dividerPickingStarted;

  @NonNull
  public final AppCompatImageView ivStoreIcon;

  @NonNull
  public final LinearLayout llRating;

  /**
   * Only the RecyclerView reference is held; nothing in these bindings attaches an adapter to it,
   * so the code using the binding supplies one.
   */
  @NonNull
  public final RecyclerView rvOrderStoreItems;

  @NonNull
  public final AppCompatTextView tvDriverRating;

  @NonNull
  public final AppCompatTextView tvDriverTotalRating;

  @NonNull
  public final AppCompatTextView tvOrderDetails;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvReasonText;

  @NonNull
  public final AppCompatTextView tvStoreId;

  @NonNull
  public final AppCompatTextView tvStoreName;

  @NonNull
  public final AppCompatTextView tvStoreRating;

  @NonNull
  public final AppCompatTextView tvStoreTotalRating;

  @NonNull
  public final AppCompatTextView tvTrackOrder;

  @NonNull
  public final AppCompatTextView tvViewMore;

  /**
   * Parameters come in the same alphabetical order as the fields; the subclass must pass views in
   * exactly this order, since eleven share the AppCompatTextView type and a swap would still
   * compile.
   */
  protected ItemHistoryOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderItem, ConstraintLayout cvImageStore,
      View dividerPickingStarted, AppCompatImageView ivStoreIcon, LinearLayout llRating,
      RecyclerView rvOrderStoreItems, AppCompatTextView tvDriverRating,
      AppCompatTextView tvDriverTotalRating, AppCompatTextView tvOrderDetails,
      AppCompatTextView tvOrderStatus, AppCompatTextView tvReasonText,
      AppCompatTextView tvStoreId, AppCompatTextView tvStoreName,
      AppCompatTextView tvStoreRating, AppCompatTextView tvStoreTotalRating,
      AppCompatTextView tvTrackOrder, AppCompatTextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderItem = clOrderItem;
    this.cvImageStore = cvImageStore;
    this.dividerPickingStarted = dividerPickingStarted;
    this.ivStoreIcon = ivStoreIcon;
    this.llRating = llRating;
    this.rvOrderStoreItems = rvOrderStoreItems;
    this.tvDriverRating = tvDriverRating;
    this.tvDriverTotalRating = tvDriverTotalRating;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReasonText = tvReasonText;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
    this.tvStoreRating = tvStoreRating;
    this.tvStoreTotalRating = tvStoreTotalRating;
    this.tvTrackOrder = tvTrackOrder;
    this.tvViewMore = tvViewMore;
  }

  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root, the item's top view gets layout params from that parent even when attachToRoot
    // is false; attachToRoot true adds the tree to root at once, which a RecyclerView adapter
    // cannot use because the row would already have a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHistoryOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_orders, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHistoryOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_history_orders, null, false, component);
  }

  public static ItemHistoryOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the top of an item_history_orders tree; the library returns the binding for
    // that layout, cast here to this type.
    return (ItemHistoryOrdersBinding)ViewDataBinding.bind(component, view, R.layout.item_history_orders);
  }
}
