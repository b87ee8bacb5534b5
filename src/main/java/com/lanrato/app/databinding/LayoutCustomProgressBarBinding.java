/*
 * Declares the typed handle for the custom progress bar layout, with two bindable variables: a
 * ProductDetailsViewModel named progressViewModel and a CartViewModel named viewModel. The setters
 * are abstract and left to the concrete subclass, while the getters return whatever that subclass
 * last stored. The inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind
 * with this one layout resource. They fill in DataBindingUtil's default component when the caller
 * gives none.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.ecom.cart.CartViewModel;
import chat.hola.com.app.ecom.pdp.ProductDetailsViewModel;

import com.lanrato.app.R;

public abstract class LayoutCustomProgressBarBinding extends ViewDataBinding {
  @Bindable
  protected ProductDetailsViewModel progressViewModel;

  @Bindable
  protected CartViewModel viewModel;

  protected LayoutCustomProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in this package stores the value, marks its dirty bit and requests a
   * rebind; getProgressViewModel then returns the stored value, null until set.
   */
  public abstract void setProgressViewModel(@Nullable ProductDetailsViewModel progressViewModel);

  @Nullable
  public ProductDetailsViewModel getProgressViewModel() {
    return progressViewModel;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutCustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads exist so callers never pass a component themselves; they all
    // forward the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomProgressBarBinding>inflateInternal(inflater, R.layout.layout_custom_progress_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCustomProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<LayoutCustomProgressBarBinding>inflateInternal(inflater, R.layout.layout_custom_progress_bar, null, false, component);
  }

  public static LayoutCustomProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the layout_custom_progress_bar
    // resource named here.
    return (LayoutCustomProgressBarBinding)bind(component, view, R.layout.layout_custom_progress_bar);
  }
}
