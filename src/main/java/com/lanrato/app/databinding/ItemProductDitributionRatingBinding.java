/*
 * Builds a typed binding for the item_product_ditribution_rating layout, either by inflating that
 * layout or by wrapping a view that was inflated from it. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated versions, which give the layout
 * id to ViewDataBinding. The returned instance is the subclass chosen by that layout id.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemProductDitributionRatingBinding extends ViewDataBinding {
  protected ItemProductDitributionRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProductDitributionRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDitributionRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when present with attachToRoot false, it only sets the layout parameters
    // of the detached view returned.
    return ViewDataBinding.<ItemProductDitributionRatingBinding>inflateInternal(inflater, R.layout.item_product_ditribution_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDitributionRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDitributionRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached for
    // the caller to place.
    return ViewDataBinding.<ItemProductDitributionRatingBinding>inflateInternal(inflater, R.layout.item_product_ditribution_rating, null, false, component);
  }

  public static ItemProductDitributionRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDitributionRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding lookup uses this layout id to pick the class to build for view, and the result
    // is cast to this type.
    return (ItemProductDitributionRatingBinding)bind(component, view, R.layout.item_product_ditribution_rating);
  }
}
