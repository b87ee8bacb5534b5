/*
 * Exposes the views of item_review_purchase_product together with one bindable
 * ReviewProductViewModel. Callers first obtain an instance through inflate or bind, then call
 * setViewModel. The concrete subclass implements setViewModel, while getViewModel here just
 * returns the stored field.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.ecom.review.ReviewProductViewModel;

import com.lanrato.app.R;

public abstract class ItemReviewPurchaseProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShopNow;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLineReviewProduct;

  @NonNull
  public final AppCompatTextView tvReviewProDesc;

  @NonNull
  public final AppCompatTextView tvReviewProTitle;

  @NonNull
  public final AppCompatTextView tvReviewProductShopNow;

  @Bindable
  protected ReviewProductViewModel mViewModel;

  /**
   * Stores each view as passed, so a subclass must keep this order: clShopNow, guideline,
   * description, title, then shop-now text.
   */
  protected ItemReviewPurchaseProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clShopNow, Guideline guideLineReviewProduct,
      AppCompatTextView tvReviewProDesc, AppCompatTextView tvReviewProTitle,
      AppCompatTextView tvReviewProductShopNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShopNow = clShopNow;
    this.guideLineReviewProduct = guideLineReviewProduct;
    this.tvReviewProDesc = tvReviewProDesc;
    this.tvReviewProTitle = tvReviewProTitle;
    this.tvReviewProductShopNow = tvReviewProductShopNow;
  }

  @Nullable
  public ReviewProductViewModel getViewModel() {
    // Returns the last model set, or null if none has been set yet.
    return mViewModel;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and request a rebind along with storing
   * the model.
   */
  public abstract void setViewModel(@Nullable ReviewProductViewModel viewModel);

  @NonNull
  public static ItemReviewPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Selects the layout by R.layout.item_review_purchase_product and casts the library's result
    // to this type.
    return (ItemReviewPurchaseProductBinding)ViewDataBinding.<ItemReviewPurchaseProductBinding>inflateInternal(inflater, R.layout.item_review_purchase_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReviewPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReviewPurchaseProductBinding)ViewDataBinding.<ItemReviewPurchaseProductBinding>inflateInternal(inflater, R.layout.item_review_purchase_product, null, false, component);
  }

  public static ItemReviewPurchaseProductBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_review_purchase_product tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewPurchaseProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewPurchaseProductBinding)bind(component, view, R.layout.item_review_purchase_product);
  }
}
