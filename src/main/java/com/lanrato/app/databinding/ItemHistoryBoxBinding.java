/*
 * Static entry points for the history box item layout. Two inflate overloads and one bind overload
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_history_box and cast the result
 * to this type.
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

public abstract class ItemHistoryBoxBinding extends ViewDataBinding {
  /**
   * Passes the number of observed local fields to ViewDataBinding; the implementation shown here
   * passes 0.
   */
  protected ItemHistoryBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHistoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<ItemHistoryBoxBinding>inflateInternal(inflater, R.layout.item_history_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no layout parameters from a
    // container until the caller adds it.
    return ViewDataBinding.<ItemHistoryBoxBinding>inflateInternal(inflater, R.layout.item_history_box, null, false, component);
  }

  public static ItemHistoryBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose root came from item_history_box; other layouts do not yield this
    // type for the cast.
    return (ItemHistoryBoxBinding)bind(component, view, R.layout.item_history_box);
  }
}
