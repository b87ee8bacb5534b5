/*
 * Gives typed access to the single image view of the item_review_images layout. It is created by
 * inflating that layout or by binding an existing view with it. The overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate to the library calls that carry
 * R.layout.item_review_images.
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

public abstract class ItemReviewImagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReview;

  /**
   * Stores the image view that the subclass found, after the base constructor records the
   * component and root.
   */
  protected ItemReviewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReview = ivReview;
  }

  @NonNull
  public static ItemReviewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the layout to root only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id maps to this binding class.
    return (ItemReviewImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReviewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReviewImagesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_review_images, null, false, component);
  }

  public static ItemReviewImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_review_images for the cast to succeed.
    return (ItemReviewImagesBinding)ViewDataBinding.bind(component, view, R.layout.item_review_images);
  }
}
