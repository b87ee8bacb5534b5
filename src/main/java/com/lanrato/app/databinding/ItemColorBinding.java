/*
 * Holds the four views of the item_color layout in final fields and offers static ways to get such
 * a holder, either by inflating R.layout.item_color or by wrapping a view already made from it.
 * The constructor only stores what ItemColorBindingImpl hands in. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() before calling the deprecated ones that
 * reach ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clColorItem;

  @NonNull
  public final AppCompatImageView ivColor;

  @NonNull
  public final AppCompatImageView ivColorProduct;

  @NonNull
  public final AppCompatTextView tvColorBackGround;

  /**
   * The parameter order must match what ItemColorBindingImpl passes: ivColor comes from slot 2,
   * ivColorProduct from slot 3 and tvColorBackGround from slot 1.
   */
  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColorItem, AppCompatImageView ivColor, AppCompatImageView ivColorProduct,
      AppCompatTextView tvColorBackGround) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColorItem = clColorItem;
    this.ivColor = ivColor;
    this.ivColorProduct = ivColorProduct;
    this.tvColorBackGround = tvColorBackGround;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because item_color is the layout whose binding extends ItemColorBinding.
    return (ItemColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached and without parent layout params.
    return (ItemColorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    // Wraps an existing item_color view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the superclass builds for the view.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
