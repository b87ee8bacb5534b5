/*
 * Gives typed access to the views of the item_product_reviews layout: several text views, an
 * options icon, a RecyclerView and a plain View. Instances come from inflating that layout or from
 * binding a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.item_product_reviews. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() before they delegate. A concrete subclass locates the ten
 * views and passes them to the protected constructor, which keeps each one in a final field.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

public abstract class ItemProductReviewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivReviewOptions;

  @NonNull
  public final RecyclerView rvProductReviewsImages;

  @NonNull
  public final AppCompatTextView tvDislikeCount;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvPersonDet;

  @NonNull
  public final AppCompatTextView tvProductRating;

  @NonNull
  public final AppCompatTextView tvReviewDate;

  @NonNull
  public final AppCompatTextView tvReviewDesc;

  @NonNull
  public final AppCompatTextView tvReviewTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Receives the views that the subclass found and stores each once after the base constructor
   * records the component and root.
   */
  protected ItemProductReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivReviewOptions, RecyclerView rvProductReviewsImages,
      AppCompatTextView tvDislikeCount, AppCompatTextView tvLikeCount,
      AppCompatTextView tvPersonDet, AppCompatTextView tvProductRating,
      AppCompatTextView tvReviewDate, AppCompatTextView tvReviewDesc,
      AppCompatTextView tvReviewTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReviewOptions = ivReviewOptions;
    this.rvProductReviewsImages = rvProductReviewsImages;
    this.tvDislikeCount = tvDislikeCount;
    this.tvLikeCount = tvLikeCount;
    this.tvPersonDet = tvPersonDet;
    this.tvProductRating = tvProductRating;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewDesc = tvReviewDesc;
    this.tvReviewTitle = tvReviewTitle;
    this.view = view;
  }

  @NonNull
  public static ItemProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated layout is added to root only when attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (ItemProductReviewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_reviews, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Using a null parent and false gives the same detached result as the single-argument inflate.
    return (ItemProductReviewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_reviews, null, false, component);
  }

  public static ItemProductReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_product_reviews, or the cast does not match.
    return (ItemProductReviewsBinding)ViewDataBinding.bind(component, view, R.layout.item_product_reviews);
  }
}
