/*
 * Holds typed references to the views of the item_saved_cards layout: the card container, two
 * image views, a radio button and two text views. The static inflate overloads build a new tree
 * through the library's inflateInternal with this layout id, while bind wraps a tree that is
 * already inflated. The overloads without a component argument supply DataBindingUtil's default
 * component, so the deprecated ones matter only when a caller passes its own component.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemSavedCardsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCardItem;

  @NonNull
  public final AppCompatImageView ivCardBrand;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  /**
   * An AppCompatRadioButton whose checked state is not set anywhere in this binding, so the code
   * that uses this binding must manage it.
   */
  @NonNull
  public final AppCompatRadioButton rbCard;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvExpDate;

  /**
   * Stores each view as passed, so a subclass must keep this order: container, ivCardBrand,
   * ivRightArrow, rbCard, tvCardNumber, tvExpDate.
   */
  protected ItemSavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCardItem, AppCompatImageView ivCardBrand, AppCompatImageView ivRightArrow,
      AppCompatRadioButton rbCard, AppCompatTextView tvCardNumber, AppCompatTextView tvExpDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCardItem = clCardItem;
    this.ivCardBrand = ivCardBrand;
    this.ivRightArrow = ivRightArrow;
    this.rbCard = rbCard;
    this.tvCardNumber = tvCardNumber;
    this.tvExpDate = tvExpDate;
  }

  @NonNull
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Selects the layout by R.layout.item_saved_cards and casts the library's result to this type.
    return (ItemSavedCardsBinding)ViewDataBinding.<ItemSavedCardsBinding>inflateInternal(inflater, R.layout.item_saved_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSavedCardsBinding)ViewDataBinding.<ItemSavedCardsBinding>inflateInternal(inflater, R.layout.item_saved_cards, null, false, component);
  }

  public static ItemSavedCardsBinding bind(@NonNull View view) {
    // Expects the root of an inflated item_saved_cards tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSavedCardsBinding)bind(component, view, R.layout.item_saved_cards);
  }
}
