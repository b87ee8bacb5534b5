/*
 * Wraps the activity_zoom_image layout with typed fields for its close icon, an image list and an
 * image pager. Instances come from inflating that layout or from binding a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * each bind overload ends in ViewDataBinding.bind, using the default component unless one is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanrato.app.R;

public abstract class ActivityZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final ViewPager vpImagesList;

  protected ActivityZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, RecyclerView rvImageList, ViewPager vpImagesList) {
    // Assigns the views exactly as the subclass passes them; this class never searches the tree
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvImageList = rvImageList;
    this.vpImagesList = vpImagesList;
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload below passes a null root and attachToRoot false, so
    // the result is not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params; when true, the new tree is
    // also added under it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_zoom_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_zoom_image, null, false, component);
  }

  public static ActivityZoomImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZoomImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from activity_zoom_image, because the lookup
    // always uses that layout id.
    return (ActivityZoomImageBinding) ViewDataBinding.bind(component, view, R.layout.activity_zoom_image);
  }
}
