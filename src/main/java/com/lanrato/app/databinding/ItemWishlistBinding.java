/*
 * Exposes the product name, price and remove text views of the item_wishlist layout, and the ways
 * to get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_wishlist. Both bind overloads go through the library's bind lookup for the same
 * layout. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class ItemWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvRemove;

  protected ItemWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvProductName, AppCompatTextView tvProductPrice, AppCompatTextView tvRemove) {
    // The subclass passes the three views in this order, taken from its mapped slots; the fields
    // are final for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemWishlistBinding>inflateInternal(inflater, R.layout.item_wishlist, null, false, component);
  }

  public static ItemWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_wishlist, so that the library resolves a
    // binding of this type for it.
    return (ItemWishlistBinding)bind(component, view, R.layout.item_wishlist);
  }
}
