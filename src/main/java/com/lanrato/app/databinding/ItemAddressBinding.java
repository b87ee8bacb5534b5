/*
 * Gives typed access to the views of the item_address layout: a CardView root, two Guidelines,
 * edit and delete icons, and six text views for name, phone, address type, address text and
 * default status. Callers obtain an instance by inflating through an inflate overload or by
 * wrapping an inflated view through bind. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind with R.layout.item_address. A subclass resolves the
 * views; this class only stores them.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddress;

  /**
   * Guidelines are layout-only anchors for constraints. They draw nothing but are still exposed so
   * code can move them.
   */
  @NonNull
  public final Guideline guideLineBeg;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final AppCompatImageView ivDeleteAddress;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final AppCompatTextView tvAddressDefault;

  @NonNull
  public final AppCompatTextView tvAddressType;

  @NonNull
  public final AppCompatTextView tvMakeDefault;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhNum;

  @NonNull
  public final AppCompatTextView tvProfileAddress;

  /**
   * The eleven views are already located by the subclass. Each is stored once in a final field and
   * never replaced.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddress, Guideline guideLineBeg, Guideline guideLineEnd,
      AppCompatImageView ivDeleteAddress, AppCompatImageView ivEditAddress,
      AppCompatTextView tvAddressDefault, AppCompatTextView tvAddressType,
      AppCompatTextView tvMakeDefault, AppCompatTextView tvName, AppCompatTextView tvPhNum,
      AppCompatTextView tvProfileAddress) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddress = cvAddress;
    this.guideLineBeg = guideLineBeg;
    this.guideLineEnd = guideLineEnd;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivEditAddress = ivEditAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressType = tvAddressType;
    this.tvMakeDefault = tvMakeDefault;
    this.tvName = tvName;
    this.tvPhNum = tvPhNum;
    this.tvProfileAddress = tvProfileAddress;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is used for layout params and becomes the parent only when attachToRoot is true. Inside a
   * list, the container normally attaches the item itself, so false is usual there.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the item gets no layout params from a container until one adds it.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  /**
   * view must come from item_address. The cast in the overload below assumes the binding for that
   * layout is of this type.
   */
  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
