/*
 * Declares the binding type for the activity_payment_method layout. It holds a final reference to
 * each bound view, plus the nested binding of an included header layout, and exposes a bindable
 * PaymentMethodViewModel through getViewmodel and an abstract setViewmodel. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_payment_method. Those calls pick the concrete subclass, which supplies the
 * views through the constructor and implements setViewmodel.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.payment.PaymentMethodViewModel;

import com.lanrato.app.R;

/**
 * Abstract because setViewmodel and the rebinding logic live in a concrete subclass. Callers hold
 * this type and reach views through its public fields.
 */
public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddAccount;

  @NonNull
  public final AppCompatButton btnPmContinue;

  @NonNull
  public final ConstraintLayout clPaymentMethod;

  @NonNull
  public final ConstraintLayout clPersonal;

  /**
   * Each Group shows or hides a set of views in the ConstraintLayout together, so toggling one
   * group changes the visibility of all its members.
   */
  @NonNull
  public final Group groupBusiness;

  @NonNull
  public final Group groupBusinessAccount;

  @NonNull
  public final Group groupCorporate;

  @NonNull
  public final Group groupPersonal;

  /**
   * This is a binding for an included layout, not a view. The header's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutCrossBtnHeaderBinding includePaymentMethodHeader;

  @NonNull
  public final AppCompatImageView ivGetMore;

  @NonNull
  public final AppCompatImageView ivPoint1;

  @NonNull
  public final AppCompatImageView ivPoint2;

  @NonNull
  public final AppCompatImageView ivPoint3;

  @NonNull
  public final RecyclerView rvBusinessAccounts;

  @NonNull
  public final RecyclerView rvSavedCards;

  @NonNull
  public final AppCompatTextView tvAddCard;

  @NonNull
  public final AppCompatTextView tvAddMoney;

  @NonNull
  public final AppCompatTextView tvBusiness;

  @NonNull
  public final AppCompatTextView tvBusinessAccount;

  @NonNull
  public final AppCompatTextView tvGetMore;

  @NonNull
  public final AppCompatTextView tvPMCard;

  @NonNull
  public final AppCompatCheckBox tvPMCheckBox;

  @NonNull
  public final AppCompatRadioButton tvPMPayOnDel;

  @NonNull
  public final AppCompatTextView tvPMTotalAmt;

  @NonNull
  public final AppCompatTextView tvPersonal;

  @NonNull
  public final AppCompatTextView tvPmAmt;

  @NonNull
  public final AppCompatTextView tvPoint1;

  @NonNull
  public final AppCompatTextView tvPoint2;

  @NonNull
  public final AppCompatTextView tvPoint3;

  @NonNull
  public final AppCompatTextView tvWalletAmt;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The field is named mViewmodel, and the accessors are setViewmodel and getViewmodel. Renaming
   * either side means renaming the layout variable as well.
   */
  @Bindable
  protected PaymentMethodViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * arguments are assigned to the fields unchanged, so the subclass must pass them in this exact
   * order.
   */
  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddAccount, AppCompatButton btnPmContinue,
      ConstraintLayout clPaymentMethod, ConstraintLayout clPersonal, Group groupBusiness,
      Group groupBusinessAccount, Group groupCorporate, Group groupPersonal,
      LayoutCrossBtnHeaderBinding includePaymentMethodHeader, AppCompatImageView ivGetMore,
      AppCompatImageView ivPoint1, AppCompatImageView ivPoint2, AppCompatImageView ivPoint3,
      RecyclerView rvBusinessAccounts, RecyclerView rvSavedCards, AppCompatTextView tvAddCard,
      AppCompatTextView tvAddMoney, AppCompatTextView tvBusiness,
      AppCompatTextView tvBusinessAccount, AppCompatTextView tvGetMore, AppCompatTextView tvPMCard,
      AppCompatCheckBox tvPMCheckBox, AppCompatRadioButton tvPMPayOnDel,
      AppCompatTextView tvPMTotalAmt, AppCompatTextView tvPersonal, AppCompatTextView tvPmAmt,
      AppCompatTextView tvPoint1, AppCompatTextView tvPoint2, AppCompatTextView tvPoint3,
      AppCompatTextView tvWalletAmt, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAccount = btnAddAccount;
    this.btnPmContinue = btnPmContinue;
    this.clPaymentMethod = clPaymentMethod;
    this.clPersonal = clPersonal;
    this.groupBusiness = groupBusiness;
    this.groupBusinessAccount = groupBusinessAccount;
    this.groupCorporate = groupCorporate;
    this.groupPersonal = groupPersonal;
    this.includePaymentMethodHeader = includePaymentMethodHeader;
    this.ivGetMore = ivGetMore;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.rvBusinessAccounts = rvBusinessAccounts;
    this.rvSavedCards = rvSavedCards;
    this.tvAddCard = tvAddCard;
    this.tvAddMoney = tvAddMoney;
    this.tvBusiness = tvBusiness;
    this.tvBusinessAccount = tvBusinessAccount;
    this.tvGetMore = tvGetMore;
    this.tvPMCard = tvPMCard;
    this.tvPMCheckBox = tvPMCheckBox;
    this.tvPMPayOnDel = tvPMPayOnDel;
    this.tvPMTotalAmt = tvPMTotalAmt;
    this.tvPersonal = tvPersonal;
    this.tvPmAmt = tvPmAmt;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoint3 = tvPoint3;
    this.tvWalletAmt = tvWalletAmt;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * getViewmodel only returns what is stored in mViewmodel, so an implementation has to assign
   * that field for the getter to see the new value.
   */
  public abstract void setViewmodel(@Nullable PaymentMethodViewModel viewmodel);

  @Nullable
  public PaymentMethodViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component from DataBindingUtil and inflates with no parent,
    // the same as the overload with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root is used only
    // to produce layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an Object argument, while the current overloads
   * always pass DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_payment_method and returns the binding created
    // for it. The type argument only fixes the return type.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
  }

  /**
   * Intended for a view already inflated from activity_payment_method, for example one set up
   * without data binding.
   */
  public static ActivityPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding.bind create the binding for this layout. The cast
    // is needed because bind returns the base ViewDataBinding type.
    return (ActivityPaymentMethodBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_method);
  }
}
