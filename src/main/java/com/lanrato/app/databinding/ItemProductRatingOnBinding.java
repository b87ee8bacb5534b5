/*
 * Gives typed access to the three views of the item_product_rating_on layout: a ProgressBar and
 * two text views. Instances are made by inflating that layout or by binding a view that is already
 * inflated. Each factory passes R.layout.item_product_rating_on to the library and casts the
 * result. The overloads without a component first fill in DataBindingUtil.getDefaultComponent().
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemProductRatingOnBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbTotalRating;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvRatingAttributeName;

  /**
   * Keeps the views that the subclass found in final fields after the base constructor records the
   * component and root.
   */
  protected ItemProductRatingOnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbTotalRating, AppCompatTextView tvRating, AppCompatTextView tvRatingAttributeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbTotalRating = pbTotalRating;
    this.tvRating = tvRating;
    this.tvRatingAttributeName = tvRatingAttributeName;
  }

  @NonNull
  public static ItemProductRatingOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductRatingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the layout is added to root. Otherwise it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductRatingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout id maps to this binding class.
    return (ItemProductRatingOnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_rating_on, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductRatingOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemProductRatingOnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_rating_on, null, false, component);
  }

  public static ItemProductRatingOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductRatingOnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_rating_on for the cast to succeed.
    return (ItemProductRatingOnBinding)ViewDataBinding.bind(component, view, R.layout.item_product_rating_on);
  }
}
