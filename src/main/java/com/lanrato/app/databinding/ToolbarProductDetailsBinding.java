/*
 * Typed handle for the product details toolbar layout. It exposes eight views, a CardView, five
 * image views and two text views, and carries one bindable ProductDetailsViewModel. The protected
 * constructor receives these views already resolved from the concrete subclass and stores them in
 * final fields. Each inflate and bind overload reaches ViewDataBinding.inflateInternal or bind
 * with the toolbar_product_details layout. They substitute DataBindingUtil's default component
 * when none is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.ecom.pdp.ProductDetailsViewModel;

import com.lanrato.app.R;

public abstract class ToolbarProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvToolbarProductMain;

  @NonNull
  public final AppCompatImageView ivAddToList;

  @NonNull
  public final AppCompatImageView ivBackBtn;

  @NonNull
  public final AppCompatImageView ivCartIcon;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvPdpBrandName;

  /**
   * Set only through the subclass's setToolbarviewmodel and read back by getToolbarviewmodel; it
   * is null until a view model is set.
   */
  @Bindable
  protected ProductDetailsViewModel mToolbarviewmodel;

  protected ToolbarProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvToolbarProductMain, AppCompatImageView ivAddToList,
      AppCompatImageView ivBackBtn, AppCompatImageView ivCartIcon, AppCompatImageView ivLike,
      AppCompatImageView ivShare, AppCompatTextView tvCartCount, AppCompatTextView tvPdpBrandName) {
    // The local field count comes from the subclass and sets how many observable slots the parent
    // reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvToolbarProductMain = cvToolbarProductMain;
    this.ivAddToList = ivAddToList;
    this.ivBackBtn = ivBackBtn;
    this.ivCartIcon = ivCartIcon;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.tvCartCount = tvCartCount;
    this.tvPdpBrandName = tvPdpBrandName;
  }

  /**
   * The accessors spell "viewmodel" in lowercase while the field is mToolbarviewmodel. Callers must
   * use these method names as written.
   */
  public abstract void setToolbarviewmodel(@Nullable ProductDetailsViewModel toolbarviewmodel);

  @Nullable
  public ProductDetailsViewModel getToolbarviewmodel() {
    return mToolbarviewmodel;
  }

  @NonNull
  public static ToolbarProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply the default component, so ordinary callers never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ToolbarProductDetailsBinding>inflateInternal(inflater, R.layout.toolbar_product_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the inflated toolbar is returned unattached.
    return ViewDataBinding.<ToolbarProductDetailsBinding>inflateInternal(inflater, R.layout.toolbar_product_details, null, false, component);
  }

  public static ToolbarProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the toolbar_product_details layout
    // resource named here.
    return (ToolbarProductDetailsBinding)bind(component, view, R.layout.toolbar_product_details);
  }
}
