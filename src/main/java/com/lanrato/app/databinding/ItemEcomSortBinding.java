/*
 * Gives typed access to the two views of the item_ecom_sort layout, a ConstraintLayout and a
 * RadioButton, and static ways to obtain the holder. Inflating uses R.layout.item_ecom_sort with
 * or without a parent, and bind wraps a view already inflated from that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, and the
 * constructor just stores the views supplied by ItemEcomSortBindingImpl.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemEcomSortBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSortMain;

  @NonNull
  public final RadioButton rbSortName;

  /**
   * Stores each view once; ItemEcomSortBindingImpl passes slot 0 as clSortMain and slot 1 as
   * rbSortName.
   */
  protected ItemEcomSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSortMain, RadioButton rbSortName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSortMain = clSortMain;
    this.rbSortName = rbSortName;
  }

  @NonNull
  public static ItemEcomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, so callers need only the inflater, the parent and the
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because item_ecom_sort is the layout whose binding extends this class.
    return (ItemEcomSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEcomSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEcomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned view itself.
    return (ItemEcomSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_sort, null, false, component);
  }

  public static ItemEcomSortBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_ecom_sort rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEcomSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The item_ecom_sort id tells the superclass which binding to build for the view.
    return (ItemEcomSortBinding)bind(component, view, R.layout.item_ecom_sort);
  }
}
