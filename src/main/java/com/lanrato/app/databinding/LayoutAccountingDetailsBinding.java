/*
 * Holds typed references to the views of the layout_accounting_details layout, which a concrete
 * subclass looks up and passes to the protected constructor. The static inflate overloads create
 * the views through ViewDataBinding.inflateInternal, and bind attaches to a view tree that already
 * exists. Both routes are keyed by R.layout.layout_accounting_details. The fields are final and
 * set once during construction, so callers can read them as soon as inflate or bind returns. The
 * overloads that take no component argument delegate to the ones that do, passing
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class LayoutAccountingDetailsBinding extends ViewDataBinding {
  /**
   * The only container-typed field; the subclass fills it from binding slot 12, the slot given to
   * R.id.cartAddTaxLl.
   */
  @NonNull
  public final LinearLayout cartAddTaxLl;

  @NonNull
  public final AppCompatImageView cartDashViewPriceAbove;

  @NonNull
  public final AppCompatImageView cartDashViewPriceBelow;

  @NonNull
  public final AppCompatImageView ivCartDashViewPmBelow;

  @NonNull
  public final AppCompatImageView ivLineTotal;

  @NonNull
  public final AppCompatTextView tvCardAmt;

  @NonNull
  public final AppCompatTextView tvCardTxt;

  @NonNull
  public final AppCompatTextView tvCartOrderTotal;

  @NonNull
  public final AppCompatTextView tvCartOrderTotalAmt;

  @NonNull
  public final AppCompatTextView tvCartPromotionsAmt;

  @NonNull
  public final AppCompatTextView tvCartPromotionsApplied;

  @NonNull
  public final AppCompatTextView tvCartShipping;

  @NonNull
  public final AppCompatTextView tvCartShippingAmt;

  @NonNull
  public final AppCompatTextView tvCartSubTotal;

  @NonNull
  public final AppCompatTextView tvCartSubTotalAmt;

  @NonNull
  public final AppCompatTextView tvCartTip;

  @NonNull
  public final AppCompatTextView tvCartTipAmt;

  @NonNull
  public final AppCompatTextView tvCartTotalSavings;

  @NonNull
  public final AppCompatTextView tvCartTotalSavingsAmt;

  @NonNull
  public final AppCompatTextView tvCashOnDelivery;

  @NonNull
  public final AppCompatTextView tvOfferDiscount;

  @NonNull
  public final AppCompatTextView tvOfferDiscountAmt;

  @NonNull
  public final AppCompatTextView tvPayMentMethodTxt;

  @NonNull
  public final AppCompatTextView tvPaymentOrderTotal;

  @NonNull
  public final AppCompatTextView tvPaymentOrderTotalAmt;

  @NonNull
  public final AppCompatTextView tvPriceDetails;

  @NonNull
  public final AppCompatTextView tvTaxes;

  @NonNull
  public final AppCompatTextView tvWalletAmt;

  @NonNull
  public final AppCompatTextView tvWalletTxt;

  /**
   * A ConstraintLayout Group applies its own visibility to each view it references, so a later
   * change on the Group overrides visibility set directly on those views.
   */
  @NonNull
  public final Group vgCard;

  @NonNull
  public final Group vgOfferDiscount;

  @NonNull
  public final Group vgPromotionsApplied;

  @NonNull
  public final Group vgTotal;

  @NonNull
  public final Group vgWallet;

  /**
   * Arguments must match the subclass's cast list position by position, because each one is simply
   * assigned to the field of the same name. _localFieldCount is the number of observed fields, and
   * the subclass passes 0.
   */
  protected LayoutAccountingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cartAddTaxLl, AppCompatImageView cartDashViewPriceAbove,
      AppCompatImageView cartDashViewPriceBelow, AppCompatImageView ivCartDashViewPmBelow,
      AppCompatImageView ivLineTotal, AppCompatTextView tvCardAmt, AppCompatTextView tvCardTxt,
      AppCompatTextView tvCartOrderTotal, AppCompatTextView tvCartOrderTotalAmt,
      AppCompatTextView tvCartPromotionsAmt, AppCompatTextView tvCartPromotionsApplied,
      AppCompatTextView tvCartShipping, AppCompatTextView tvCartShippingAmt,
      AppCompatTextView tvCartSubTotal, AppCompatTextView tvCartSubTotalAmt,
      AppCompatTextView tvCartTip, AppCompatTextView tvCartTipAmt,
      AppCompatTextView tvCartTotalSavings, AppCompatTextView tvCartTotalSavingsAmt,
      AppCompatTextView tvCashOnDelivery, AppCompatTextView tvOfferDiscount,
      AppCompatTextView tvOfferDiscountAmt, AppCompatTextView tvPayMentMethodTxt,
      AppCompatTextView tvPaymentOrderTotal, AppCompatTextView tvPaymentOrderTotalAmt,
      AppCompatTextView tvPriceDetails, AppCompatTextView tvTaxes, AppCompatTextView tvWalletAmt,
      AppCompatTextView tvWalletTxt, Group vgCard, Group vgOfferDiscount, Group vgPromotionsApplied,
      Group vgTotal, Group vgWallet) {
    // The base class records the component and root view here, and the assignments below complete
    // before the subclass constructor goes on to clear the root tag and call invalidateAll.
    super(_bindingComponent, _root, _localFieldCount);
    this.cartAddTaxLl = cartAddTaxLl;
    this.cartDashViewPriceAbove = cartDashViewPriceAbove;
    this.cartDashViewPriceBelow = cartDashViewPriceBelow;
    this.ivCartDashViewPmBelow = ivCartDashViewPmBelow;
    this.ivLineTotal = ivLineTotal;
    this.tvCardAmt = tvCardAmt;
    this.tvCardTxt = tvCardTxt;
    this.tvCartOrderTotal = tvCartOrderTotal;
    this.tvCartOrderTotalAmt = tvCartOrderTotalAmt;
    this.tvCartPromotionsAmt = tvCartPromotionsAmt;
    this.tvCartPromotionsApplied = tvCartPromotionsApplied;
    this.tvCartShipping = tvCartShipping;
    this.tvCartShippingAmt = tvCartShippingAmt;
    this.tvCartSubTotal = tvCartSubTotal;
    this.tvCartSubTotalAmt = tvCartSubTotalAmt;
    this.tvCartTip = tvCartTip;
    this.tvCartTipAmt = tvCartTipAmt;
    this.tvCartTotalSavings = tvCartTotalSavings;
    this.tvCartTotalSavingsAmt = tvCartTotalSavingsAmt;
    this.tvCashOnDelivery = tvCashOnDelivery;
    this.tvOfferDiscount = tvOfferDiscount;
    this.tvOfferDiscountAmt = tvOfferDiscountAmt;
    this.tvPayMentMethodTxt = tvPayMentMethodTxt;
    this.tvPaymentOrderTotal = tvPaymentOrderTotal;
    this.tvPaymentOrderTotalAmt = tvPaymentOrderTotalAmt;
    this.tvPriceDetails = tvPriceDetails;
    this.tvTaxes = tvTaxes;
    this.tvWalletAmt = tvWalletAmt;
    this.tvWalletTxt = tvWalletTxt;
    this.vgCard = vgCard;
    this.vgOfferDiscount = vgOfferDiscount;
    this.vgPromotionsApplied = vgPromotionsApplied;
    this.vgTotal = vgTotal;
    this.vgWallet = vgWallet;
  }

  @NonNull
  public static LayoutAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; use the
    // three-argument overload when the target parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, that parent decides the LayoutParams type for the layout's root view;
    // attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for this layout id; the
    // cast relies on that binding being of this type.
    return (LayoutAccountingDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_accounting_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (LayoutAccountingDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_accounting_details, null, false, component);
  }

  /**
   * For a view already inflated from layout_accounting_details, such as the root of an included
   * copy, rather than inflating a new one.
   */
  public static LayoutAccountingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAccountingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout's binding to build for the given view.
    return (LayoutAccountingDetailsBinding) ViewDataBinding.bind(component, view, R.layout.layout_accounting_details);
  }
}
