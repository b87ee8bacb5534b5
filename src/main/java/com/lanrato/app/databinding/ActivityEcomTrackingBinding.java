/*
 * Declares the view handles and the bindable viewModel for the activity_ecom_tracking layout. A
 * concrete subclass finds the views, passes them to the constructor and implements setViewModel.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_ecom_tracking, and each bind overload ends in ViewDataBinding.bind with the
 * same layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and getViewModel returns the field that setViewModel
 * writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.tracking.EcomTrackingViewModel;

import com.lanrato.app.R;

public abstract class ActivityEcomTrackingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final LayoutBackArrowBtnHeaderBinding incHeader;

  @NonNull
  public final AppCompatImageView ivBoxIcon;

  @NonNull
  public final RecyclerView rvDeliveryStatus;

  @NonNull
  public final AppCompatTextView tvBoxCount;

  @NonNull
  public final AppCompatTextView tvPackageId;

  /**
   * Stays null until the subclass's setViewModel assigns it; getViewModel reads it without taking
   * any lock.
   */
  @Bindable
  protected EcomTrackingViewModel viewModel;

  /**
   * _localFieldCount sizes the slots for the observable listeners the subclass registers; the view
   * arguments arrive already cast from the array the subclass builds by walking the inflated tree.
   */
  protected ActivityEcomTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, LayoutBackArrowBtnHeaderBinding incHeader,
      AppCompatImageView ivBoxIcon, RecyclerView rvDeliveryStatus, AppCompatTextView tvBoxCount,
      AppCompatTextView tvPackageId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.incHeader = incHeader;
    this.ivBoxIcon = ivBoxIcon;
    this.rvDeliveryStatus = rvDeliveryStatus;
    this.tvBoxCount = tvBoxCount;
    this.tvPackageId = tvPackageId;
  }

  /**
   * ActivityEcomTrackingBindingImpl stores the model, marks it dirty and requests a rebind, so the
   * views change on the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable EcomTrackingViewModel viewModel);

  @Nullable
  public EcomTrackingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityEcomTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEcomTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEcomTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEcomTrackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecom_tracking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEcomTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root view unattached, so the
    // caller must place it in a hierarchy itself.
    return (ActivityEcomTrackingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecom_tracking, null, false, component);
  }

  public static ActivityEcomTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcomTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating new views.
    return (ActivityEcomTrackingBinding)ViewDataBinding.bind(component, view, R.layout.activity_ecom_tracking);
  }
}
