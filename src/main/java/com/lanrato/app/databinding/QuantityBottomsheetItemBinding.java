/*
 * Gives typed access to the quantity bottom sheet item layout: its tvQuantity text view and
 * viewCapacity view, with no bindable variables. The constructor only stores the two views that
 * the concrete subclass passes in. Every inflate and bind overload resolves to the same layout
 * resource, and the shorter ones fill in DataBindingUtil's default component.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class QuantityBottomsheetItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvQuantity;

  /**
   * Typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewCapacity;

  protected QuantityBottomsheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvQuantity, View viewCapacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuantity = tvQuantity;
    this.viewCapacity = viewCapacity;
  }

  @NonNull
  public static QuantityBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, supplying the default component so callers do not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuantityBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuantityBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuantityBottomsheetItemBinding>inflateInternal(inflater, R.layout.quantity_bottomsheet_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QuantityBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any ViewGroup.
    return ViewDataBinding.<QuantityBottomsheetItemBinding>inflateInternal(inflater, R.layout.quantity_bottomsheet_item, null, false, component);
  }

  public static QuantityBottomsheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityBottomsheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the quantity_bottomsheet_item resource
    // named here.
    return (QuantityBottomsheetItemBinding)bind(component, view, R.layout.quantity_bottomsheet_item);
  }
}
