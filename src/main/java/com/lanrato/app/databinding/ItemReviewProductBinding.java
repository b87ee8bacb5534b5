/*
 * Holds typed references to the six rating text views of the item_review_product layout and offers
 * static ways to obtain them. Every inflate overload ends in the library's inflateInternal with
 * this layout id to build a new view tree, while bind wraps a tree that has already been inflated.
 * The overloads without a component argument fill in DataBindingUtil's default component, so the
 * deprecated ones are needed only when a caller passes its own component.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemReviewProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRatingFive;

  @NonNull
  public final AppCompatTextView tvRatingFour;

  @NonNull
  public final AppCompatTextView tvRatingOne;

  @NonNull
  public final AppCompatTextView tvRatingThree;

  @NonNull
  public final AppCompatTextView tvRatingTwo;

  @NonNull
  public final AppCompatTextView tvRatingType;

  /**
   * Stores each view exactly as passed, so a subclass must supply them in this parameter order:
   * Five, Four, One, Three, Two, then Type.
   */
  protected ItemReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRatingFive, AppCompatTextView tvRatingFour,
      AppCompatTextView tvRatingOne, AppCompatTextView tvRatingThree,
      AppCompatTextView tvRatingTwo, AppCompatTextView tvRatingType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRatingFive = tvRatingFive;
    this.tvRatingFour = tvRatingFour;
    this.tvRatingOne = tvRatingOne;
    this.tvRatingThree = tvRatingThree;
    this.tvRatingTwo = tvRatingTwo;
    this.tvRatingType = tvRatingType;
  }

  @NonNull
  public static ItemReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; when attachToRoot is true,
    // the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Selects the layout by R.layout.item_review_product and casts the binding that the library
    // creates for it to this type.
    return (ItemReviewProductBinding)ViewDataBinding.<ItemReviewProductBinding>inflateInternal(inflater, R.layout.item_review_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReviewProductBinding)ViewDataBinding.<ItemReviewProductBinding>inflateInternal(inflater, R.layout.item_review_product, null, false, component);
  }

  public static ItemReviewProductBinding bind(@NonNull View view) {
    // Expects the root view of an inflated item_review_product tree and returns the binding for
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewProductBinding)bind(component, view, R.layout.item_review_product);
  }
}
