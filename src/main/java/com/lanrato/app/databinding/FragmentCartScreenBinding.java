/*
 * Holds references to the views and nested layout bindings of the fragment_cart_screen layout,
 * plus a bindable CartViewModel slot, and offers static factories that inflate that layout or
 * attach to an existing hierarchy built from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind keyed by R.layout.fragment_cart_screen, and the subclass
 * created for that layout supplies each view through the single protected constructor. The view
 * fields are final and set once; the view model is the only mutable state, written through the
 * abstract setViewModel and read through getViewModel.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.cart.CartViewModel;

import com.lanrato.app.R;

/**
 * The constructor is protected, so callers obtain instances through the static inflate and bind
 * methods below.
 */
public abstract class FragmentCartScreenBinding extends ViewDataBinding {
  /**
   * Holds a binding object for a nested layout rather than a view, so that layout's views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutAccountingDetailsBinding accoutingDetails;

  @NonNull
  public final AppCompatButton btnPlaceOrder;

  /**
   * The checked state is read with isChecked; this abstract class attaches no listener, so
   * reacting to changes is left to the caller.
   */
  @NonNull
  public final AppCompatCheckBox cbDeliveryAddress;

  /**
   * The ConstraintLayout containers from clCart to clSelfPickup are exposed directly, so callers
   * can change their visibility or constraints at run time; hiding a container also hides every
   * child it holds.
   */
  @NonNull
  public final ConstraintLayout clCart;

  @NonNull
  public final ConstraintLayout clCartFooter;

  @NonNull
  public final ConstraintLayout clCartHeader;

  @NonNull
  public final ConstraintLayout clDelivery;

  @NonNull
  public final ConstraintLayout clDineDelivery;

  @NonNull
  public final ConstraintLayout clEmptyCart;

  @NonNull
  public final ConstraintLayout clHomeDelivery;

  @NonNull
  public final ConstraintLayout clItemHeader;

  @NonNull
  public final ConstraintLayout clPharmaHeader;

  @NonNull
  public final ConstraintLayout clSelfPickup;

  @NonNull
  public final AppCompatButton confirmAndOrder;

  /**
   * CardView draws its content inside rounded corners with elevation; both can be changed through
   * this reference.
   */
  @NonNull
  public final CardView cvRestaurant;

  /**
   * Plain View fields such as dineDevider and divider4 expose only the base View API, like
   * setVisibility, without a cast.
   */
  @NonNull
  public final View dineDevider;

  @NonNull
  public final View divider4;

  /**
   * FrameLayout stacks its children in child order, the last one drawn on top.
   */
  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final FrameLayout flHeaderOrdere;

  /**
   * HorizontalScrollView accepts only one direct child; adding a second at run time throws
   * IllegalStateException.
   */
  @NonNull
  public final HorizontalScrollView hsvTips;

  /**
   * Another nested layout binding: its root view sits inside this hierarchy, while its inner views
   * are read through this object.
   */
  @NonNull
  public final LayoutCrossBtnHeaderBinding includeCartHeader;

  /**
   * The AppCompatImageView fields take AppCompat tinting and receive images through
   * setImageResource or setImageDrawable.
   */
  @NonNull
  public final AppCompatImageView ivChangeDeliverySchedule;

  @NonNull
  public final AppCompatImageView ivContactLessDelivery;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final AppCompatImageView ivRestaurant;

  @NonNull
  public final AppCompatImageView ivgreenCheck;

  /**
   * LinearLayout places its children in a single row or column, in child order.
   */
  @NonNull
  public final LinearLayout llCartAmt;

  /**
   * Whether this ProgressBar spins or shows a level depends on its indeterminate setting in the
   * layout.
   */
  @NonNull
  public final ProgressBar pbStore;

  /**
   * Checking one RadioButton inside a RadioGroup unchecks the others, so at most one option is
   * checked; getCheckedRadioButtonId returns -1 when none is.
   */
  @NonNull
  public final RadioGroup rgTipAmount;

  /**
   * A RecyclerView shows nothing until both an adapter and a LayoutManager are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView rvCartList;

  /**
   * A second list with the same needs as rvCartList: it stays empty until given its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView rvPrescriptionPreview;

  /**
   * Nested layout binding, distinct from successTick below, which is a plain image view of this
   * layout.
   */
  @NonNull
  public final SuccessBinding successCheckOut;

  @NonNull
  public final AppCompatImageView successTick;

  /**
   * The AppCompatTextView fields from tvApplyPromoCode to tvWalletAmt are updated with setText;
   * this abstract class writes none of them, so their text comes from the layout, the subclass or
   * callers.
   */
  @NonNull
  public final AppCompatTextView tvApplyPromoCode;

  @NonNull
  public final AppCompatTextView tvAway;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCardNumberAmt;

  @NonNull
  public final AppCompatTextView tvCartAddAddress;

  @NonNull
  public final AppCompatTextView tvCartAddress;

  @NonNull
  public final AppCompatTextView tvCartAmount;

  @NonNull
  public final AppCompatTextView tvCartBilingAddressChange;

  @NonNull
  public final AppCompatTextView tvCartBillingAddress;

  @NonNull
  public final AppCompatTextView tvCartBillingName;

  @NonNull
  public final AppCompatTextView tvCartBillingTitle;

  @NonNull
  public final AppCompatTextView tvCartChangeAddress;

  @NonNull
  public final AppCompatTextView tvCartDelAddress;

  @NonNull
  public final AppCompatTextView tvCartDeliverName;

  @NonNull
  public final AppCompatTextView tvCartDeliverTitle;

  @NonNull
  public final AppCompatTextView tvCartDeliverType;

  @NonNull
  public final AppCompatTextView tvCartETA;

  @NonNull
  public final AppCompatTextView tvCartEmptyTitle;

  @NonNull
  public final AppCompatTextView tvCashOnDel;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvContactLessDeliveryInfo;

  @NonNull
  public final AppCompatTextView tvContactLessDeliveryTitle;

  @NonNull
  public final AppCompatTextView tvDeliverTo;

  @NonNull
  public final AppCompatTextView tvDeliveryScheduleInfo;

  @NonNull
  public final AppCompatTextView tvDeliveryScheduleTitle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDineExtraNote;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvExtraNoteText;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvPayMentMethod;

  @NonNull
  public final AppCompatTextView tvPmChange;

  @NonNull
  public final AppCompatTextView tvPrescriptionUpload;

  @NonNull
  public final AppCompatTextView tvPrescriptionUploadTitle;

  @NonNull
  public final AppCompatTextView tvPromoCode;

  @NonNull
  public final AppCompatTextView tvRestaurantAddress;

  @NonNull
  public final AppCompatTextView tvRestaurantName;

  @NonNull
  public final AppCompatTextView tvTipHeading;

  @NonNull
  public final AppCompatTextView tvTipInfo;

  @NonNull
  public final AppCompatTextView tvTotalAmt;

  @NonNull
  public final AppCompatTextView tvWallet;

  @NonNull
  public final AppCompatTextView tvWalletAmt;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * changing one of the vg fields shows or hides its referenced views together instead of one by
   * one.
   */
  @NonNull
  public final Group vgApplyPromoCode;

  @NonNull
  public final Group vgBillingAddress;

  @NonNull
  public final Group vgCardMethod;

  @NonNull
  public final Group vgContactLess;

  @NonNull
  public final Group vgDeliverySchedule;

  @NonNull
  public final Group vgExtraNote;

  @NonNull
  public final Group vgPrescriptionUpload;

  @NonNull
  public final Group vgTip;

  @NonNull
  public final Group vgWallet;

  /**
   * When a constrained view is set to GONE, ConstraintLayout treats it as a point, so views
   * anchored to a hidden divider shift instead of vanishing with it.
   */
  @NonNull
  public final View viewAddressDivider;

  @NonNull
  public final View viewBillingAddDivider;

  @NonNull
  public final View viewCartItemBelow;

  @NonNull
  public final View viewCartList;

  @NonNull
  public final View viewCartPayment;

  @NonNull
  public final View viewContactLessDeliveryDivider;

  @NonNull
  public final View viewDeliveryScheduleDivider;

  @NonNull
  public final View viewExtraNoteDivider;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewPrescriptionUploadDivider;

  @NonNull
  public final View viewPromo;

  @NonNull
  public final View viewTip;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * After the three base arguments, takes one argument per field in the same order as the field
   * declarations; many neighbouring parameters share a type, so two swapped arguments still
   * compile, and the subclass must keep that order exactly.
   */
  protected FragmentCartScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAccountingDetailsBinding accoutingDetails,
      AppCompatButton btnPlaceOrder, AppCompatCheckBox cbDeliveryAddress,
      ConstraintLayout clCart, ConstraintLayout clCartFooter, ConstraintLayout clCartHeader,
      ConstraintLayout clDelivery, ConstraintLayout clDineDelivery, ConstraintLayout clEmptyCart,
      ConstraintLayout clHomeDelivery, ConstraintLayout clItemHeader,
      ConstraintLayout clPharmaHeader, ConstraintLayout clSelfPickup, AppCompatButton confirmAndOrder,
      CardView cvRestaurant, View dineDevider, View divider4, FrameLayout flFooter,
      FrameLayout flHeaderOrdere, HorizontalScrollView hsvTips,
      LayoutCrossBtnHeaderBinding includeCartHeader, AppCompatImageView ivChangeDeliverySchedule,
      AppCompatImageView ivContactLessDelivery, AppCompatImageView ivDriver,
      AppCompatImageView ivRestaurant, AppCompatImageView ivgreenCheck, LinearLayout llCartAmt,
      ProgressBar pbStore, RadioGroup rgTipAmount, RecyclerView rvCartList,
      RecyclerView rvPrescriptionPreview, SuccessBinding successCheckOut,
      AppCompatImageView successTick, AppCompatTextView tvApplyPromoCode, AppCompatTextView tvAway,
      AppCompatTextView tvCardNumber, AppCompatTextView tvCardNumberAmt,
      AppCompatTextView tvCartAddAddress, AppCompatTextView tvCartAddress,
      AppCompatTextView tvCartAmount, AppCompatTextView tvCartBilingAddressChange,
      AppCompatTextView tvCartBillingAddress, AppCompatTextView tvCartBillingName,
      AppCompatTextView tvCartBillingTitle, AppCompatTextView tvCartChangeAddress,
      AppCompatTextView tvCartDelAddress, AppCompatTextView tvCartDeliverName,
      AppCompatTextView tvCartDeliverTitle, AppCompatTextView tvCartDeliverType,
      AppCompatTextView tvCartETA, AppCompatTextView tvCartEmptyTitle, AppCompatTextView tvCashOnDel,
      AppCompatTextView tvChange, AppCompatTextView tvClear,
      AppCompatTextView tvContactLessDeliveryInfo, AppCompatTextView tvContactLessDeliveryTitle,
      AppCompatTextView tvDeliverTo, AppCompatTextView tvDeliveryScheduleInfo,
      AppCompatTextView tvDeliveryScheduleTitle, AppCompatTextView tvDesc,
      AppCompatTextView tvDineExtraNote, AppCompatTextView tvDistance,
      AppCompatTextView tvExtraNoteText, AppCompatTextView tvHeader,
      AppCompatTextView tvPayMentMethod, AppCompatTextView tvPmChange,
      AppCompatTextView tvPrescriptionUpload, AppCompatTextView tvPrescriptionUploadTitle,
      AppCompatTextView tvPromoCode, AppCompatTextView tvRestaurantAddress,
      AppCompatTextView tvRestaurantName, AppCompatTextView tvTipHeading, AppCompatTextView tvTipInfo,
      AppCompatTextView tvTotalAmt, AppCompatTextView tvWallet, AppCompatTextView tvWalletAmt,
      Group vgApplyPromoCode, Group vgBillingAddress, Group vgCardMethod, Group vgContactLess,
      Group vgDeliverySchedule, Group vgExtraNote, Group vgPrescriptionUpload, Group vgTip,
      Group vgWallet, View viewAddressDivider, View viewBillingAddDivider, View viewCartItemBelow,
      View viewCartList, View viewCartPayment, View viewContactLessDeliveryDivider,
      View viewDeliveryScheduleDivider, View viewExtraNoteDivider, View viewFooter,
      View viewPrescriptionUploadDivider, View viewPromo, View viewTip) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accoutingDetails = accoutingDetails;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cbDeliveryAddress = cbDeliveryAddress;
    this.clCart = clCart;
    this.clCartFooter = clCartFooter;
    this.clCartHeader = clCartHeader;
    this.clDelivery = clDelivery;
    this.clDineDelivery = clDineDelivery;
    this.clEmptyCart = clEmptyCart;
    this.clHomeDelivery = clHomeDelivery;
    this.clItemHeader = clItemHeader;
    this.clPharmaHeader = clPharmaHeader;
    this.clSelfPickup = clSelfPickup;
    this.confirmAndOrder = confirmAndOrder;
    this.cvRestaurant = cvRestaurant;
    this.dineDevider = dineDevider;
    this.divider4 = divider4;
    this.flFooter = flFooter;
    this.flHeaderOrdere = flHeaderOrdere;
    this.hsvTips = hsvTips;
    // The nested bindings accoutingDetails, includeCartHeader and successCheckOut are stored like
    // the views, so their inner views are reached through them rather than through fields of this
    // class.
    this.includeCartHeader = includeCartHeader;
    this.ivChangeDeliverySchedule = ivChangeDeliverySchedule;
    this.ivContactLessDelivery = ivContactLessDelivery;
    this.ivDriver = ivDriver;
    this.ivRestaurant = ivRestaurant;
    this.ivgreenCheck = ivgreenCheck;
    this.llCartAmt = llCartAmt;
    this.pbStore = pbStore;
    this.rgTipAmount = rgTipAmount;
    this.rvCartList = rvCartList;
    this.rvPrescriptionPreview = rvPrescriptionPreview;
    this.successCheckOut = successCheckOut;
    this.successTick = successTick;
    this.tvApplyPromoCode = tvApplyPromoCode;
    this.tvAway = tvAway;
    this.tvCardNumber = tvCardNumber;
    this.tvCardNumberAmt = tvCardNumberAmt;
    this.tvCartAddAddress = tvCartAddAddress;
    this.tvCartAddress = tvCartAddress;
    this.tvCartAmount = tvCartAmount;
    this.tvCartBilingAddressChange = tvCartBilingAddressChange;
    this.tvCartBillingAddress = tvCartBillingAddress;
    this.tvCartBillingName = tvCartBillingName;
    this.tvCartBillingTitle = tvCartBillingTitle;
    this.tvCartChangeAddress = tvCartChangeAddress;
    this.tvCartDelAddress = tvCartDelAddress;
    this.tvCartDeliverName = tvCartDeliverName;
    this.tvCartDeliverTitle = tvCartDeliverTitle;
    this.tvCartDeliverType = tvCartDeliverType;
    this.tvCartETA = tvCartETA;
    this.tvCartEmptyTitle = tvCartEmptyTitle;
    this.tvCashOnDel = tvCashOnDel;
    this.tvChange = tvChange;
    this.tvClear = tvClear;
    this.tvContactLessDeliveryInfo = tvContactLessDeliveryInfo;
    this.tvContactLessDeliveryTitle = tvContactLessDeliveryTitle;
    this.tvDeliverTo = tvDeliverTo;
    this.tvDeliveryScheduleInfo = tvDeliveryScheduleInfo;
    this.tvDeliveryScheduleTitle = tvDeliveryScheduleTitle;
    this.tvDesc = tvDesc;
    this.tvDineExtraNote = tvDineExtraNote;
    this.tvDistance = tvDistance;
    this.tvExtraNoteText = tvExtraNoteText;
    this.tvHeader = tvHeader;
    this.tvPayMentMethod = tvPayMentMethod;
    this.tvPmChange = tvPmChange;
    this.tvPrescriptionUpload = tvPrescriptionUpload;
    this.tvPrescriptionUploadTitle = tvPrescriptionUploadTitle;
    this.tvPromoCode = tvPromoCode;
    this.tvRestaurantAddress = tvRestaurantAddress;
    this.tvRestaurantName = tvRestaurantName;
    this.tvTipHeading = tvTipHeading;
    this.tvTipInfo = tvTipInfo;
    this.tvTotalAmt = tvTotalAmt;
    this.tvWallet = tvWallet;
    this.tvWalletAmt = tvWalletAmt;
    this.vgApplyPromoCode = vgApplyPromoCode;
    this.vgBillingAddress = vgBillingAddress;
    this.vgCardMethod = vgCardMethod;
    this.vgContactLess = vgContactLess;
    this.vgDeliverySchedule = vgDeliverySchedule;
    this.vgExtraNote = vgExtraNote;
    this.vgPrescriptionUpload = vgPrescriptionUpload;
    this.vgTip = vgTip;
    this.vgWallet = vgWallet;
    this.viewAddressDivider = viewAddressDivider;
    this.viewBillingAddDivider = viewBillingAddDivider;
    this.viewCartItemBelow = viewCartItemBelow;
    this.viewCartList = viewCartList;
    this.viewCartPayment = viewCartPayment;
    this.viewContactLessDeliveryDivider = viewContactLessDeliveryDivider;
    this.viewDeliveryScheduleDivider = viewDeliveryScheduleDivider;
    this.viewExtraNoteDivider = viewExtraNoteDivider;
    this.viewFooter = viewFooter;
    this.viewPrescriptionUploadDivider = viewPrescriptionUploadDivider;
    this.viewPromo = viewPromo;
    this.viewTip = viewTip;
  }

  /**
   * Returns null until a view model has been set, since the field starts unassigned.
   */
  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass created for the layout, which writes mViewModel; null is allowed by the
   * annotation.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @NonNull
  public static FragmentCartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates; with attachToRoot true the new hierarchy is
    // added to root, and the binding is returned in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component; inflateInternal inflates R.layout.fragment_cart_screen and
    // builds the subclass for it.
    return ViewDataBinding.<FragmentCartScreenBinding>inflateInternal(inflater, R.layout.fragment_cart_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the hierarchy is attached to no parent and its root layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<FragmentCartScreenBinding>inflateInternal(inflater, R.layout.fragment_cart_screen, null, false, component);
  }

  public static FragmentCartScreenBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of a fragment_cart_screen hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view if there is one, otherwise creates one, and
    // casts the result to this type.
    return (FragmentCartScreenBinding)bind(component, view, R.layout.fragment_cart_screen);
  }
}
