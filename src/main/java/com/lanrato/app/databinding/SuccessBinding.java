/*
 * Typed handle to the success layout. It exposes the root clSuccess, the successTick image and two
 * text views, sucecssTv and tvDesc, plus one bindable CartViewModel. The views arrive already
 * resolved from the concrete subclass through the protected constructor, which stores them in
 * final fields. The inflate and bind overloads all resolve to the same layout resource, using
 * DataBindingUtil's default component when none is given.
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

import chat.hola.com.app.ecom.cart.CartViewModel;

import com.lanrato.app.R;

public abstract class SuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final AppCompatImageView successTick;

  /**
   * The field is spelled sucecssTv, matching the view id the subclass maps, so code must use that
   * exact spelling.
   */
  @NonNull
  public final AppCompatTextView sucecssTv;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Holds what setCartViewModel last stored; getCartViewModel returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected CartViewModel cartViewModel;

  protected SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSuccess, AppCompatImageView successTick, AppCompatTextView sucecssTv,
      AppCompatTextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuccess = clSuccess;
    this.successTick = successTick;
    this.sucecssTv = sucecssTv;
    this.tvDesc = tvDesc;
  }

  /**
   * The subclass in this package only assigns the field here.
   */
  public abstract void setCartViewModel(@Nullable CartViewModel cartViewModel);

  @Nullable
  public CartViewModel getCartViewModel() {
    return cartViewModel;
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SuccessBinding>inflateInternal(inflater, R.layout.success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false, so the inflated root is left unattached.
    return ViewDataBinding.<SuccessBinding>inflateInternal(inflater, R.layout.success, null, false, component);
  }

  public static SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the success layout resource named
    // here.
    return (SuccessBinding)bind(component, view, R.layout.success);
  }
}
