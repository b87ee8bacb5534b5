/*
 * Gives typed access to the views of the product details layout,
 * R.layout.activity_product_details, and holds a slot for a ProductDetailsViewModel. A caller gets
 * an instance either from an inflate overload, which builds a new view tree from the layout, or
 * from a bind overload, which wraps a view tree that was already inflated from it. The caller then
 * hands over the model through setViewmodel, which a concrete subclass implements. Every view
 * reference is final, so it is filled once by the constructor and stays fixed for the life of the
 * binding. The overloads that take no component pass DataBindingUtil.getDefaultComponent() down to
 * the deprecated overloads, which take the component explicitly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import chat.hola.com.app.ecom.pdp.ProductDetailsViewModel;

import com.lanrato.app.R;

/**
 * Abstract because setViewmodel has no body here, so only a subclass can supply the model-to-view
 * wiring. The shared view fields and the static factories live in this class.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btProductQua;

  @NonNull
  public final CardView cardViewPdp;

  @NonNull
  public final ConstraintLayout clPdp;

  @NonNull
  public final ConstraintLayout clPdpScroll;

  @NonNull
  public final ConstraintLayout clProductOptions;

  @NonNull
  public final ConstraintLayout clQuantity;

  @NonNull
  public final CardView cvProductCartOptions;

  /**
   * Fields typed as plain View are used only through the base View API, such as visibility, click
   * listeners and layout params. No widget-specific methods are reachable without a cast.
   */
  @NonNull
  public final View dummyView1;

  @NonNull
  public final View dummyView10;

  @NonNull
  public final View dummyView2;

  @NonNull
  public final View dummyView3;

  @NonNull
  public final View dummyView7;

  @NonNull
  public final View dummyViewDisclaimer;

  @NonNull
  public final View dummyViewPharmacyProductDetails;

  @NonNull
  public final View dummyViewPharmacySubstitutesDetails;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views position against.
   * Changing its position moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideLinePdp;

  /**
   * This is a nested binding, not a single view. Views from the included toolbar layout are
   * reached through this object's own fields, for example include.getRoot().
   */
  @NonNull
  public final ToolbarProductDetailsBinding include;

  @NonNull
  public final AppCompatImageView ivPdpInfo;

  @NonNull
  public final AppCompatImageView ivPdpQuaMinus;

  @NonNull
  public final AppCompatImageView ivPdpQuaPlus;

  @NonNull
  public final AppCompatImageView ivPdpRatingStar;

  /**
   * This is a plain LinearLayout, so any children added at runtime are stacked in its orientation
   * rather than positioned by constraints.
   */
  @NonNull
  public final LinearLayout llPdpProductImagePosition;

  /**
   * A NestedScrollView scrolls exactly one direct child. Any views that must scroll together have
   * to sit inside that child.
   */
  @NonNull
  public final NestedScrollView nsPdp;

  /**
   * A RecyclerView shows nothing until code outside this class gives it both an adapter and a
   * layout manager. This binding provides neither, for any of the RecyclerView fields below.
   */
  @NonNull
  public final RecyclerView rvPdpAllOffers;

  @NonNull
  public final RecyclerView rvPdpAlsoViewed;

  @NonNull
  public final RecyclerView rvPdpHighlights;

  @NonNull
  public final RecyclerView rvPdpProductReviews;

  @NonNull
  public final RecyclerView rvPdpProductReviewsImages;

  @NonNull
  public final RecyclerView rvPdpRatingDistribution;

  @NonNull
  public final RecyclerView rvPdpRatingOn;

  @NonNull
  public final RecyclerView rvPdpSpecifications;

  @NonNull
  public final RecyclerView rvPdpVariants;

  @NonNull
  public final RecyclerView rvPharmacyProductDetailsInfo;

  @NonNull
  public final RecyclerView rvPharmacySubstitutesInfo;

  @NonNull
  public final RecyclerView rvViewSellersDetails;

  @NonNull
  public final AppCompatTextView tvDisclaimerHeading;

  @NonNull
  public final AppCompatTextView tvDisclaimerInfo;

  @NonNull
  public final AppCompatTextView tvPdpAllReviewsTitle;

  @NonNull
  public final AppCompatTextView tvPdpAllSpecificationsTitle;

  @NonNull
  public final AppCompatTextView tvPdpAlsoViewed;

  @NonNull
  public final AppCompatTextView tvPdpAvailableOffers;

  @NonNull
  public final AppCompatTextView tvPdpBrandName;

  @NonNull
  public final AppCompatTextView tvPdpCurrentRateVal;

  @NonNull
  public final AppCompatTextView tvPdpDescriptionTxt;

  @NonNull
  public final AppCompatTextView tvPdpNotifyMe;

  @NonNull
  public final AppCompatTextView tvPdpOfferPercentage;

  @NonNull
  public final AppCompatTextView tvPdpOtherSellers;

  @NonNull
  public final AppCompatTextView tvPdpOutOfStock;

  @NonNull
  public final AppCompatTextView tvPdpPharmacyBrandName;

  @NonNull
  public final AppCompatTextView tvPdpProductActualPrice;

  @NonNull
  public final AppCompatTextView tvPdpProductAllHighlightsTitle;

  @NonNull
  public final AppCompatTextView tvPdpProductDesMore;

  @NonNull
  public final AppCompatTextView tvPdpProductDescription;

  @NonNull
  public final AppCompatTextView tvPdpProductHighlightsTitle;

  @NonNull
  public final AppCompatTextView tvPdpProductName;

  @NonNull
  public final AppCompatTextView tvPdpProductOffer;

  @NonNull
  public final AppCompatTextView tvPdpProductPrice;

  @NonNull
  public final AppCompatTextView tvPdpProductRating;

  @NonNull
  public final AppCompatTextView tvPdpProductSpecificationsTitle;

  @NonNull
  public final AppCompatTextView tvPdpRateOption;

  @NonNull
  public final AppCompatTextView tvPdpRatingReviewTitle;

  @NonNull
  public final AppCompatTextView tvPdpRatingsCount;

  @NonNull
  public final AppCompatTextView tvPdpRatingsReviewDetails;

  @NonNull
  public final AppCompatTextView tvPdpSellerInfoTitle;

  @NonNull
  public final AppCompatTextView tvPdpSellerName;

  @NonNull
  public final AppCompatTextView tvPdpSizeChart;

  @NonNull
  public final AppCompatTextView tvPharmacyHtmlAttributesAllDetails;

  @NonNull
  public final AppCompatTextView tvPharmacyMedQuantityInfo;

  @NonNull
  public final AppCompatTextView tvPharmacyMfgTagText;

  @NonNull
  public final AppCompatTextView tvPharmacyProductDetails;

  @NonNull
  public final AppCompatTextView tvPharmacySubstitutesHeading;

  @NonNull
  public final AppCompatTextView tvPharmacySubstitutesViewAll;

  @NonNull
  public final AppCompatTextView tvPrescriptionText;

  @NonNull
  public final AppCompatTextView tvProductAddCart;

  /**
   * A ViewPager shows pages only after a PagerAdapter is set on it. Its current page index can be
   * read to keep another view in step with it.
   */
  @NonNull
  public final ViewPager vPPdpProductImages;

  /**
   * A ConstraintLayout Group carries no content of its own. Setting visibility or elevation on it
   * applies that value to every view it references, so changing a member view's visibility
   * directly can be overridden by the group.
   */
  @NonNull
  public final Group vgOutOfStock;

  @NonNull
  public final Group vgPdpAllReviews;

  @NonNull
  public final Group vgPdpOfferPrice;

  @NonNull
  public final Group vgPdpOtherSellers;

  @NonNull
  public final View viewAllOffers;

  @NonNull
  public final View viewDummy13;

  @NonNull
  public final View viewDummy6;

  @NonNull
  public final View viewDummy9;

  @NonNull
  public final View viewOtherSellers;

  @NonNull
  public final View viewPdpAllDetails;

  @NonNull
  public final View viewPdpPrice;

  @NonNull
  public final View viewPdpVarients;

  @NonNull
  public final View viewRating;

  @NonNull
  public final View viewdummy10;

  @NonNull
  public final View viewdummy11;

  @Bindable
  protected ProductDetailsViewModel viewmodel;

  /**
   * The constructor is protected, so only subclasses create instances, normally through the
   * inflate and bind factories. Its arguments are matched purely by position: two swapped
   * parameters of the same type would still compile, but would store the wrong view in each field.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btProductQua, CardView cardViewPdp, ConstraintLayout clPdp,
      ConstraintLayout clPdpScroll, ConstraintLayout clProductOptions,
      ConstraintLayout clQuantity, CardView cvProductCartOptions, View dummyView1,
      View dummyView10, View dummyView2, View dummyView3, View dummyView7, View dummyViewDisclaimer,
      View dummyViewPharmacyProductDetails, View dummyViewPharmacySubstitutesDetails,
      Guideline guideLinePdp, ToolbarProductDetailsBinding include, AppCompatImageView ivPdpInfo,
      AppCompatImageView ivPdpQuaMinus, AppCompatImageView ivPdpQuaPlus,
      AppCompatImageView ivPdpRatingStar, LinearLayout llPdpProductImagePosition,
      NestedScrollView nsPdp, RecyclerView rvPdpAllOffers, RecyclerView rvPdpAlsoViewed,
      RecyclerView rvPdpHighlights, RecyclerView rvPdpProductReviews,
      RecyclerView rvPdpProductReviewsImages, RecyclerView rvPdpRatingDistribution,
      RecyclerView rvPdpRatingOn, RecyclerView rvPdpSpecifications, RecyclerView rvPdpVariants,
      RecyclerView rvPharmacyProductDetailsInfo, RecyclerView rvPharmacySubstitutesInfo,
      RecyclerView rvViewSellersDetails, AppCompatTextView tvDisclaimerHeading,
      AppCompatTextView tvDisclaimerInfo, AppCompatTextView tvPdpAllReviewsTitle,
      AppCompatTextView tvPdpAllSpecificationsTitle, AppCompatTextView tvPdpAlsoViewed,
      AppCompatTextView tvPdpAvailableOffers, AppCompatTextView tvPdpBrandName,
      AppCompatTextView tvPdpCurrentRateVal, AppCompatTextView tvPdpDescriptionTxt,
      AppCompatTextView tvPdpNotifyMe, AppCompatTextView tvPdpOfferPercentage,
      AppCompatTextView tvPdpOtherSellers, AppCompatTextView tvPdpOutOfStock,
      AppCompatTextView tvPdpPharmacyBrandName, AppCompatTextView tvPdpProductActualPrice,
      AppCompatTextView tvPdpProductAllHighlightsTitle, AppCompatTextView tvPdpProductDesMore,
      AppCompatTextView tvPdpProductDescription, AppCompatTextView tvPdpProductHighlightsTitle,
      AppCompatTextView tvPdpProductName, AppCompatTextView tvPdpProductOffer,
      AppCompatTextView tvPdpProductPrice, AppCompatTextView tvPdpProductRating,
      AppCompatTextView tvPdpProductSpecificationsTitle, AppCompatTextView tvPdpRateOption,
      AppCompatTextView tvPdpRatingReviewTitle, AppCompatTextView tvPdpRatingsCount,
      AppCompatTextView tvPdpRatingsReviewDetails, AppCompatTextView tvPdpSellerInfoTitle,
      AppCompatTextView tvPdpSellerName, AppCompatTextView tvPdpSizeChart,
      AppCompatTextView tvPharmacyHtmlAttributesAllDetails,
      AppCompatTextView tvPharmacyMedQuantityInfo, AppCompatTextView tvPharmacyMfgTagText,
      AppCompatTextView tvPharmacyProductDetails, AppCompatTextView tvPharmacySubstitutesHeading,
      AppCompatTextView tvPharmacySubstitutesViewAll, AppCompatTextView tvPrescriptionText,
      AppCompatTextView tvProductAddCart, ViewPager vPPdpProductImages, Group vgOutOfStock,
      Group vgPdpAllReviews, Group vgPdpOfferPrice, Group vgPdpOtherSellers, View viewAllOffers,
      View viewDummy13, View viewDummy6, View viewDummy9, View viewOtherSellers,
      View viewPdpAllDetails, View viewPdpPrice, View viewPdpVarients, View viewRating,
      View viewdummy10, View viewdummy11) {
    // Java requires this super call to come first. It passes the component, the root view and the
    // local field count to ViewDataBinding unchanged, before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    // From here on, each view parameter is copied one-to-one into the final field of the same
    // name. Leaving any final field unassigned would fail to compile.
    this.btProductQua = btProductQua;
    this.cardViewPdp = cardViewPdp;
    this.clPdp = clPdp;
    this.clPdpScroll = clPdpScroll;
    this.clProductOptions = clProductOptions;
    this.clQuantity = clQuantity;
    this.cvProductCartOptions = cvProductCartOptions;
    this.dummyView1 = dummyView1;
    this.dummyView10 = dummyView10;
    this.dummyView2 = dummyView2;
    this.dummyView3 = dummyView3;
    this.dummyView7 = dummyView7;
    this.dummyViewDisclaimer = dummyViewDisclaimer;
    this.dummyViewPharmacyProductDetails = dummyViewPharmacyProductDetails;
    this.dummyViewPharmacySubstitutesDetails = dummyViewPharmacySubstitutesDetails;
    this.guideLinePdp = guideLinePdp;
    this.include = include;
    this.ivPdpInfo = ivPdpInfo;
    this.ivPdpQuaMinus = ivPdpQuaMinus;
    this.ivPdpQuaPlus = ivPdpQuaPlus;
    this.ivPdpRatingStar = ivPdpRatingStar;
    this.llPdpProductImagePosition = llPdpProductImagePosition;
    this.nsPdp = nsPdp;
    this.rvPdpAllOffers = rvPdpAllOffers;
    this.rvPdpAlsoViewed = rvPdpAlsoViewed;
    this.rvPdpHighlights = rvPdpHighlights;
    this.rvPdpProductReviews = rvPdpProductReviews;
    this.rvPdpProductReviewsImages = rvPdpProductReviewsImages;
    this.rvPdpRatingDistribution = rvPdpRatingDistribution;
    this.rvPdpRatingOn = rvPdpRatingOn;
    this.rvPdpSpecifications = rvPdpSpecifications;
    this.rvPdpVariants = rvPdpVariants;
    this.rvPharmacyProductDetailsInfo = rvPharmacyProductDetailsInfo;
    this.rvPharmacySubstitutesInfo = rvPharmacySubstitutesInfo;
    this.rvViewSellersDetails = rvViewSellersDetails;
    this.tvDisclaimerHeading = tvDisclaimerHeading;
    this.tvDisclaimerInfo = tvDisclaimerInfo;
    this.tvPdpAllReviewsTitle = tvPdpAllReviewsTitle;
    this.tvPdpAllSpecificationsTitle = tvPdpAllSpecificationsTitle;
    this.tvPdpAlsoViewed = tvPdpAlsoViewed;
    this.tvPdpAvailableOffers = tvPdpAvailableOffers;
    this.tvPdpBrandName = tvPdpBrandName;
    this.tvPdpCurrentRateVal = tvPdpCurrentRateVal;
    this.tvPdpDescriptionTxt = tvPdpDescriptionTxt;
    this.tvPdpNotifyMe = tvPdpNotifyMe;
    this.tvPdpOfferPercentage = tvPdpOfferPercentage;
    this.tvPdpOtherSellers = tvPdpOtherSellers;
    this.tvPdpOutOfStock = tvPdpOutOfStock;
    this.tvPdpPharmacyBrandName = tvPdpPharmacyBrandName;
    this.tvPdpProductActualPrice = tvPdpProductActualPrice;
    this.tvPdpProductAllHighlightsTitle = tvPdpProductAllHighlightsTitle;
    this.tvPdpProductDesMore = tvPdpProductDesMore;
    this.tvPdpProductDescription = tvPdpProductDescription;
    this.tvPdpProductHighlightsTitle = tvPdpProductHighlightsTitle;
    this.tvPdpProductName = tvPdpProductName;
    this.tvPdpProductOffer = tvPdpProductOffer;
    this.tvPdpProductPrice = tvPdpProductPrice;
    this.tvPdpProductRating = tvPdpProductRating;
    this.tvPdpProductSpecificationsTitle = tvPdpProductSpecificationsTitle;
    this.tvPdpRateOption = tvPdpRateOption;
    this.tvPdpRatingReviewTitle = tvPdpRatingReviewTitle;
    this.tvPdpRatingsCount = tvPdpRatingsCount;
    this.tvPdpRatingsReviewDetails = tvPdpRatingsReviewDetails;
    this.tvPdpSellerInfoTitle = tvPdpSellerInfoTitle;
    this.tvPdpSellerName = tvPdpSellerName;
    this.tvPdpSizeChart = tvPdpSizeChart;
    this.tvPharmacyHtmlAttributesAllDetails = tvPharmacyHtmlAttributesAllDetails;
    this.tvPharmacyMedQuantityInfo = tvPharmacyMedQuantityInfo;
    this.tvPharmacyMfgTagText = tvPharmacyMfgTagText;
    this.tvPharmacyProductDetails = tvPharmacyProductDetails;
    this.tvPharmacySubstitutesHeading = tvPharmacySubstitutesHeading;
    this.tvPharmacySubstitutesViewAll = tvPharmacySubstitutesViewAll;
    this.tvPrescriptionText = tvPrescriptionText;
    this.tvProductAddCart = tvProductAddCart;
    this.vPPdpProductImages = vPPdpProductImages;
    this.vgOutOfStock = vgOutOfStock;
    this.vgPdpAllReviews = vgPdpAllReviews;
    this.vgPdpOfferPrice = vgPdpOfferPrice;
    this.vgPdpOtherSellers = vgPdpOtherSellers;
    this.viewAllOffers = viewAllOffers;
    this.viewDummy13 = viewDummy13;
    this.viewDummy6 = viewDummy6;
    this.viewDummy9 = viewDummy9;
    this.viewOtherSellers = viewOtherSellers;
    this.viewPdpAllDetails = viewPdpAllDetails;
    this.viewPdpPrice = viewPdpPrice;
    this.viewPdpVarients = viewPdpVarients;
    this.viewRating = viewRating;
    this.viewdummy10 = viewdummy10;
    this.viewdummy11 = viewdummy11;
  }

  public abstract void setViewmodel(@Nullable ProductDetailsViewModel viewmodel);

  /**
   * Returns whatever model was last stored, or null if none has been stored yet. It has no side
   * effects and does not refresh any view.
   */
  @Nullable
  public ProductDetailsViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component. That overload uses a null
    // parent and attachToRoot false, so the resulting root view is attached nowhere: the caller
    // must add getRoot() to the screen itself, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload keeps the caller's parent and attach flag and only fills in the default
    // component. It is the non-deprecated entry point to use when a parent ViewGroup is known.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following the usual LayoutInflater rules, a non-null root with attachToRoot true adds the
    // new tree to root. A non-null root with attachToRoot false only lends root's layout params to
    // the new tree. With a null root, the top view's layout params from the XML are not applied.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, which is the same path as the
    // single-argument inflate, but with a caller-chosen component.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example after setContentView with the same
   * layout id. It wraps that tree instead of inflating a second copy, and it uses the default
   * component.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type for the layout id activity_product_details.
    // The cast narrows it to this class, which is valid only when the view really came from that
    // layout.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
