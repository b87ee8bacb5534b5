/*
 * Declares the binding for the item_camera layout, which exposes a single image view, ivCamera.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_camera, and
 * bind attaches to a view that is already inflated through ViewDataBinding.bind. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemCameraBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCamera;

  protected ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCamera = ivCamera;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is not attached anywhere.
    return (ItemCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_camera, null, false, component);
  }

  public static ItemCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraBinding)ViewDataBinding.bind(component, view, R.layout.item_camera);
  }
}
