/*
 * Gives typed access to the two views of the item_image_view layout: clMain, a ConstraintLayout,
 * and ivImage, an AppCompatImageView. The static inflate methods create a fresh tree from the
 * layout, and bind wraps a tree that already exists. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call ViewDataBinding with
 * this layout's id. The protected constructor sets both final fields once.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Argument order matters: clMain comes first, then ivImage, matching the field order, and
   * neither is checked for null.
   */
  protected ItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves it detached, with root only
    // supplying layout params.
    return ViewDataBinding.<ItemImageViewBinding>inflateInternal(inflater, R.layout.item_image_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent layout params yet.
    return ViewDataBinding.<ItemImageViewBinding>inflateInternal(inflater, R.layout.item_image_view, null, false, component);
  }

  @Deprecated
  public static ItemImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageViewBinding)bind(component, view, R.layout.item_image_view);
  }
}
