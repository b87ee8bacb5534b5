/*
 * Gives typed access to the views of the activity_history_product_detail layout for a screen that
 * shows one order's product details, addresses, shipping and return options. Each field holds a
 * view or an included layout's binding, and the constructor fills them in once. A concrete
 * subclass implements setViewmodel to attach a HistoryProductDetailViewModel for the layout's
 * binding expressions. All four static inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout resource. Both bind overloads wrap a view that already exists.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.historyproductdetail.HistoryProductDetailViewModel;

import com.lanrato.app.R;

public abstract class ActivityHistoryProductDetailBinding extends ViewDataBinding {
  /**
   * A binding of an included layout, not a plain view, so its own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutAccountingDetailsBinding accoutingDetails;

  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout clReturnProduct;

  @NonNull
  public final ConstraintLayout clTracking;

  @NonNull
  public final AppCompatImageView dashLineViewBottom;

  @NonNull
  public final AppCompatImageView dashLineViewTop;

  /**
   * A second included layout with its own binding, holding the product row itself.
   */
  @NonNull
  public final ItemHistoryProductDetailBinding historyProductDetail;

  /**
   * The included header layout's binding; its back-arrow views are reached through this object.
   */
  @NonNull
  public final LayoutBackArrowBtnHeaderBinding incHeader;

  @NonNull
  public final AppCompatImageView ivBoxIcon;

  @NonNull
  public final AppCompatImageView ivItemNext;

  @NonNull
  public final RatingBar rbProductRatings;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final AppCompatTextView tvBoxCount;

  @NonNull
  public final AppCompatTextView tvCancelOrReorder;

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
  public final AppCompatTextView tvDownloadInvoice;

  @NonNull
  public final AppCompatTextView tvOrderStatus;

  @NonNull
  public final AppCompatTextView tvOrderTime;

  @NonNull
  public final AppCompatTextView tvPackageId;

  @NonNull
  public final AppCompatTextView tvProductReview;

  @NonNull
  public final AppCompatTextView tvReturnPolicy;

  @NonNull
  public final AppCompatTextView tvReturnProduct;

  @NonNull
  public final AppCompatTextView tvShippingAlongWith;

  @NonNull
  public final AppCompatTextView tvShippingWith;

  /**
   * A ConstraintLayout Group, which sets the visibility of all its referenced views together, so
   * showing or hiding return products goes through this one view.
   */
  @NonNull
  public final Group vgReturnProducts;

  @NonNull
  public final AppCompatImageView view;

  @Bindable
  protected HistoryProductDetailViewModel mViewmodel;

  /**
   * The base constructor gets the binding component, the root view and the count of observable
   * local fields. Every other argument is stored as is in its matching final field.
   */
  protected ActivityHistoryProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAccountingDetailsBinding accoutingDetails,
      ConstraintLayout clBox, ConstraintLayout clReturnProduct, ConstraintLayout clTracking,
      AppCompatImageView dashLineViewBottom, AppCompatImageView dashLineViewTop,
      ItemHistoryProductDetailBinding historyProductDetail, LayoutBackArrowBtnHeaderBinding incHeader,
      AppCompatImageView ivBoxIcon, AppCompatImageView ivItemNext, RatingBar rbProductRatings,
      RecyclerView rvOrders, AppCompatTextView tvBoxCount, AppCompatTextView tvCancelOrReorder,
      AppCompatTextView tvDetailBillingAddHeader, AppCompatTextView tvDetailBillingAddLandMark,
      AppCompatTextView tvDetailBillingAddphoneNum, AppCompatTextView tvDetailBillingAddress,
      AppCompatTextView tvDetailDeliveryAddHeader, AppCompatTextView tvDetailDeliveryAddLandMark,
      AppCompatTextView tvDetailDeliveryAddphoneNum, AppCompatTextView tvDetailDeliveryAddress,
      AppCompatTextView tvDownloadInvoice, AppCompatTextView tvOrderStatus,
      AppCompatTextView tvOrderTime, AppCompatTextView tvPackageId,
      AppCompatTextView tvProductReview, AppCompatTextView tvReturnPolicy,
      AppCompatTextView tvReturnProduct, AppCompatTextView tvShippingAlongWith,
      AppCompatTextView tvShippingWith, Group vgReturnProducts, AppCompatImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accoutingDetails = accoutingDetails;
    this.clBox = clBox;
    this.clReturnProduct = clReturnProduct;
    this.clTracking = clTracking;
    this.dashLineViewBottom = dashLineViewBottom;
    this.dashLineViewTop = dashLineViewTop;
    this.historyProductDetail = historyProductDetail;
    this.incHeader = incHeader;
    this.ivBoxIcon = ivBoxIcon;
    this.ivItemNext = ivItemNext;
    this.rbProductRatings = rbProductRatings;
    this.rvOrders = rvOrders;
    this.tvBoxCount = tvBoxCount;
    this.tvCancelOrReorder = tvCancelOrReorder;
    this.tvDetailBillingAddHeader = tvDetailBillingAddHeader;
    this.tvDetailBillingAddLandMark = tvDetailBillingAddLandMark;
    this.tvDetailBillingAddphoneNum = tvDetailBillingAddphoneNum;
    this.tvDetailBillingAddress = tvDetailBillingAddress;
    this.tvDetailDeliveryAddHeader = tvDetailDeliveryAddHeader;
    this.tvDetailDeliveryAddLandMark = tvDetailDeliveryAddLandMark;
    this.tvDetailDeliveryAddphoneNum = tvDetailDeliveryAddphoneNum;
    this.tvDetailDeliveryAddress = tvDetailDeliveryAddress;
    this.tvDownloadInvoice = tvDownloadInvoice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvPackageId = tvPackageId;
    this.tvProductReview = tvProductReview;
    this.tvReturnPolicy = tvReturnPolicy;
    this.tvReturnProduct = tvReturnProduct;
    this.tvShippingAlongWith = tvShippingAlongWith;
    this.tvShippingWith = tvShippingWith;
    this.vgReturnProducts = vgReturnProducts;
    this.view = view;
  }

  /**
   * Left abstract so that the concrete binding can store the view model and trigger re-evaluation
   * of the layout's binding expressions. Null is accepted, which detaches the model.
   */
  public abstract void setViewmodel(@Nullable HistoryProductDetailViewModel viewmodel);

  @Nullable
  public HistoryProductDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityHistoryProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so most callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload that passes a null parent and false for attaching. The root is then
    // inflated without a parent, and the caller must add it to a view hierarchy, for example with
    // setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters declared on the XML root
    // element.
    return ViewDataBinding.<ActivityHistoryProductDetailBinding>inflateInternal(inflater, R.layout.activity_history_product_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root at once. When it is
    // false, root is used only to work out layout parameters.
    return ViewDataBinding.<ActivityHistoryProductDetailBinding>inflateInternal(inflater, R.layout.activity_history_product_detail, root, attachToRoot, component);
  }

  public static ActivityHistoryProductDetailBinding bind(@NonNull View view) {
    // For a view hierarchy that was already inflated from this layout, such as one set through
    // setContentView, so its views can be wrapped without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of activity_history_product_detail. A view from any
    // other layout yields no binding of this type.
    return (ActivityHistoryProductDetailBinding)bind(component, view, R.layout.activity_history_product_detail);
  }
}
