/*
 * Gives callers a typed binding for the item_pdp_highlights_list layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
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

public abstract class ItemPdpHighlightsListBinding extends ViewDataBinding {
  protected ItemPdpHighlightsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPdpHighlightsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdpHighlightsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached; with true it is added to root.
    return ViewDataBinding.<ItemPdpHighlightsListBinding>inflateInternal(inflater, R.layout.item_pdp_highlights_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdpHighlightsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdpHighlightsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemPdpHighlightsListBinding>inflateInternal(inflater, R.layout.item_pdp_highlights_list, null, false, component);
  }

  public static ItemPdpHighlightsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdpHighlightsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view, and the result is cast
    // to this type.
    return (ItemPdpHighlightsListBinding)bind(component, view, R.layout.item_pdp_highlights_list);
  }
}
