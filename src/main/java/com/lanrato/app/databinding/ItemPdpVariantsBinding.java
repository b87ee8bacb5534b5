/*
 * Yields a typed binding for the item_pdp_variants layout, either by inflating it or by wrapping a
 * view already inflated from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which give the
 * layout id to ViewDataBinding.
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

public abstract class ItemPdpVariantsBinding extends ViewDataBinding {
  protected ItemPdpVariantsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPdpVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdpVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is not null and attachToRoot is false, root only supplies layout parameters and the
    // view is returned detached.
    return ViewDataBinding.<ItemPdpVariantsBinding>inflateInternal(inflater, R.layout.item_pdp_variants, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdpVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdpVariantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave adding the root view to a container up to the
    // caller.
    return ViewDataBinding.<ItemPdpVariantsBinding>inflateInternal(inflater, R.layout.item_pdp_variants, null, false, component);
  }

  public static ItemPdpVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdpVariantsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to have the binding lookup build the matching class for view, then casts
    // it to this type.
    return (ItemPdpVariantsBinding)bind(component, view, R.layout.item_pdp_variants);
  }
}
