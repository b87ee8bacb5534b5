/*
 * Holds typed references to the views of the activity_review_product layout, together with the
 * ReviewProductViewModel bound to it. The static inflate and bind methods create instances by
 * handing R.layout.activity_review_product to ViewDataBinding's inflateInternal or bind helpers.
 * When the caller gives no binding component, they use DataBindingUtil's default one. The
 * constructor passes the root view and field count to the superclass, then stores each view
 * reference it receives. The viewModel field is @Bindable and is read through getViewModel;
 * setting it is left abstract.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.review.ReviewProductViewModel;

import com.lanrato.app.R;

public abstract class ActivityReviewProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDriver;

  @NonNull
  public final ConstraintLayout clDriverReview;

  @NonNull
  public final ConstraintLayout clEcomHeader;

  @NonNull
  public final ConstraintLayout clEcomRating;

  @NonNull
  public final ConstraintLayout clProductRating;

  @NonNull
  public final ConstraintLayout clReviewData;

  @NonNull
  public final ConstraintLayout clReviewProActionBar;

  @NonNull
  public final ConstraintLayout clSellerReview;

  @NonNull
  public final AppCompatEditText etReviewAboutSeller;

  @NonNull
  public final AppCompatEditText etReviewDriver;

  @NonNull
  public final AppCompatEditText etReviewProDesc;

  @NonNull
  public final AppCompatEditText etReviewProTitle;

  @NonNull
  public final AppCompatEditText etReviewSeller;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flRating;

  /**
   * This field holds a binding object rather than a view, so the views of the included layout are
   * reached through its own fields.
   */
  @NonNull
  public final ItemReviewPurchaseProductBinding includeReviewProPurchase;

  @NonNull
  public final AppCompatImageView ivReviewProCross;

  @NonNull
  public final AppCompatImageView ivReviewProduct;

  @NonNull
  public final AppCompatImageView ivRiderImage;

  @NonNull
  public final RecyclerView rvRateDriver;

  @NonNull
  public final RecyclerView rvRateSeller;

  @NonNull
  public final RecyclerView rvReviewProImages;

  @NonNull
  public final RecyclerView rvReviewProRatings;

  @NonNull
  public final AppCompatTextView tvAboutSeller;

  @NonNull
  public final AppCompatTextView tvDriver;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverRatingTitle;

  @NonNull
  public final AppCompatTextView tvIsRider;

  @NonNull
  public final AppCompatTextView tvRateSeller;

  @NonNull
  public final AppCompatTextView tvReviewPro;

  @NonNull
  public final AppCompatTextView tvReviewProColor;

  @NonNull
  public final AppCompatTextView tvReviewProDesc;

  @NonNull
  public final AppCompatTextView tvReviewProName;

  @NonNull
  public final AppCompatTextView tvReviewProPrice;

  @NonNull
  public final AppCompatTextView tvReviewProSubmit;

  @NonNull
  public final AppCompatTextView tvReviewProSubmitDine;

  @NonNull
  public final AppCompatTextView tvReviewProTitle;

  @NonNull
  public final AppCompatTextView tvReviewProTxt;

  @NonNull
  public final AppCompatTextView tvReviewProduct;

  @NonNull
  public final AppCompatTextView tvReviewSeller;

  @NonNull
  public final AppCompatTextView tvSelllerRatingTitle;

  @NonNull
  public final AppCompatImageView viewDashLine;

  @Bindable
  protected ReviewProductViewModel viewModel;

  protected ActivityReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDriver, ConstraintLayout clDriverReview, ConstraintLayout clEcomHeader,
      ConstraintLayout clEcomRating, ConstraintLayout clProductRating,
      ConstraintLayout clReviewData, ConstraintLayout clReviewProActionBar,
      ConstraintLayout clSellerReview, AppCompatEditText etReviewAboutSeller,
      AppCompatEditText etReviewDriver, AppCompatEditText etReviewProDesc,
      AppCompatEditText etReviewProTitle, AppCompatEditText etReviewSeller, FrameLayout flHeader,
      FrameLayout flRating, ItemReviewPurchaseProductBinding includeReviewProPurchase,
      AppCompatImageView ivReviewProCross, AppCompatImageView ivReviewProduct,
      AppCompatImageView ivRiderImage, RecyclerView rvRateDriver, RecyclerView rvRateSeller,
      RecyclerView rvReviewProImages, RecyclerView rvReviewProRatings,
      AppCompatTextView tvAboutSeller, AppCompatTextView tvDriver, AppCompatTextView tvDriverName,
      AppCompatTextView tvDriverRatingTitle, AppCompatTextView tvIsRider,
      AppCompatTextView tvRateSeller, AppCompatTextView tvReviewPro,
      AppCompatTextView tvReviewProColor, AppCompatTextView tvReviewProDesc,
      AppCompatTextView tvReviewProName, AppCompatTextView tvReviewProPrice,
      AppCompatTextView tvReviewProSubmit, AppCompatTextView tvReviewProSubmitDine,
      AppCompatTextView tvReviewProTitle, AppCompatTextView tvReviewProTxt,
      AppCompatTextView tvReviewProduct, AppCompatTextView tvReviewSeller,
      AppCompatTextView tvSelllerRatingTitle, AppCompatImageView viewDashLine) {
    // Java requires the superclass constructor to run first. ViewDataBinding uses _localFieldCount
    // to size its tracking of observable fields used by layout expressions. The field assignments
    // below simply copy each parameter into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDriver = clDriver;
    this.clDriverReview = clDriverReview;
    this.clEcomHeader = clEcomHeader;
    this.clEcomRating = clEcomRating;
    this.clProductRating = clProductRating;
    this.clReviewData = clReviewData;
    this.clReviewProActionBar = clReviewProActionBar;
    this.clSellerReview = clSellerReview;
    this.etReviewAboutSeller = etReviewAboutSeller;
    this.etReviewDriver = etReviewDriver;
    this.etReviewProDesc = etReviewProDesc;
    this.etReviewProTitle = etReviewProTitle;
    this.etReviewSeller = etReviewSeller;
    this.flHeader = flHeader;
    this.flRating = flRating;
    this.includeReviewProPurchase = includeReviewProPurchase;
    this.ivReviewProCross = ivReviewProCross;
    this.ivReviewProduct = ivReviewProduct;
    this.ivRiderImage = ivRiderImage;
    this.rvRateDriver = rvRateDriver;
    this.rvRateSeller = rvRateSeller;
    this.rvReviewProImages = rvReviewProImages;
    this.rvReviewProRatings = rvReviewProRatings;
    this.tvAboutSeller = tvAboutSeller;
    this.tvDriver = tvDriver;
    this.tvDriverName = tvDriverName;
    this.tvDriverRatingTitle = tvDriverRatingTitle;
    this.tvIsRider = tvIsRider;
    this.tvRateSeller = tvRateSeller;
    this.tvReviewPro = tvReviewPro;
    this.tvReviewProColor = tvReviewProColor;
    this.tvReviewProDesc = tvReviewProDesc;
    this.tvReviewProName = tvReviewProName;
    this.tvReviewProPrice = tvReviewProPrice;
    this.tvReviewProSubmit = tvReviewProSubmit;
    this.tvReviewProSubmitDine = tvReviewProSubmitDine;
    this.tvReviewProTitle = tvReviewProTitle;
    this.tvReviewProTxt = tvReviewProTxt;
    this.tvReviewProduct = tvReviewProduct;
    this.tvReviewSeller = tvReviewSeller;
    this.tvSelllerRatingTitle = tvSelllerRatingTitle;
    this.viewDashLine = viewDashLine;
  }

  /**
   * Accepts null, which leaves the layout with no view model to read from.
   */
  public abstract void setViewModel(@Nullable ReviewProductViewModel viewModel);

  @Nullable
  public ReviewProductViewModel getViewModel() {
    // Returns whatever was last stored in the field, or null if no view model has been set.
    return viewModel;
  }

  @NonNull
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path, with no parent. It runs inflate(inflater), then inflate(inflater,
    // defaultComponent), then inflateInternal(inflater, layout, null, false, component). The
    // result therefore has no parent and no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload from adapters or fragments. A non-null root supplies the layout params.
    // When attachToRoot is true, the inflated view is also added to root, and the caller must not
    // add it again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller pass an explicit binding component instead of the
    // default one. The layout id is fixed, so every overload inflates the same layout.
    return ViewDataBinding.<ActivityReviewProductBinding>inflateInternal(inflater, R.layout.activity_review_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-less case: a null root and false for attach, which keeps the view detached.
    return ViewDataBinding.<ActivityReviewProductBinding>inflateInternal(inflater, R.layout.activity_review_product, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, for example one set through
   * setContentView. It uses the default binding component.
   */
  public static ActivityReviewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can produce the binding for that layout. The result
    // is cast back to this class because the helper's declared return type is ViewDataBinding.
    return (ActivityReviewProductBinding)bind(component, view, R.layout.activity_review_product);
  }
}
