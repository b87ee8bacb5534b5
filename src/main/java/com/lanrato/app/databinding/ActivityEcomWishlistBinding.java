/*
 * Declares the view handles and the bindable WishListViewModel for the activity_ecom_wishlist
 * layout; a concrete subclass locates the views, hands them to the constructor and implements
 * setViewModel. The empty-screen and header fields hold bindings of included layouts rather than
 * plain views, so their inner views are reached through them. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_ecom_wishlist, and both bind overloads
 * reach ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.ecom.wishlist.WishListViewModel;

import com.lanrato.app.R;

public abstract class ActivityEcomWishlistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClearWishList;

  @NonNull
  public final AppCompatButton btnContinueShop;

  @NonNull
  public final AppCompatEditText etWishListSearch;

  /**
   * ActivityEcomWishlistBindingImpl takes this from slot 10 of its binding array, the empty_screen
   * include, and drives its pending check, invalidation, lifecycle owner and execution from the
   * parent binding.
   */
  @NonNull
  public final EmptyScreenBinding incEmptyScreen;

  @NonNull
  public final LayoutBackArrowBtnHeaderBinding incWishListHeader;

  @NonNull
  public final AppCompatImageView ivWishListEmpty;

  @NonNull
  public final AppCompatImageView ivWishListFilter;

  /**
   * ActivityEcomWishlistBindingImpl passes viewModel.mProgressStatus to
   * BindingAdapter.setVisibility for this view.
   */
  @NonNull
  public final ProgressBar pbWishList;

  @NonNull
  public final RecyclerView rvWishListProducts;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvNoDataMsg;

  @NonNull
  public final AppCompatTextView tvNoItemTitle;

  /**
   * Null until setViewModel is called; the Impl then reads every model field as null when binding.
   */
  @Bindable
  protected WishListViewModel viewModel;

  /**
   * Argument order follows the field list, not the slot order of the binding array; the Impl casts
   * each slot to the matching type, e.g. btnClearWishList comes from slot 8.
   */
  protected ActivityEcomWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClearWishList, AppCompatButton btnContinueShop,
      AppCompatEditText etWishListSearch, EmptyScreenBinding incEmptyScreen,
      LayoutBackArrowBtnHeaderBinding incWishListHeader, AppCompatImageView ivWishListEmpty,
      AppCompatImageView ivWishListFilter, ProgressBar pbWishList, RecyclerView rvWishListProducts,
      SwipeRefreshLayout swipeLayout, AppCompatTextView tvNoDataMsg,
      AppCompatTextView tvNoItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearWishList = btnClearWishList;
    this.btnContinueShop = btnContinueShop;
    this.etWishListSearch = etWishListSearch;
    this.incEmptyScreen = incEmptyScreen;
    this.incWishListHeader = incWishListHeader;
    this.ivWishListEmpty = ivWishListEmpty;
    this.ivWishListFilter = ivWishListFilter;
    this.pbWishList = pbWishList;
    this.rvWishListProducts = rvWishListProducts;
    this.swipeLayout = swipeLayout;
    this.tvNoDataMsg = tvNoDataMsg;
    this.tvNoItemTitle = tvNoItemTitle;
  }

  public abstract void setViewModel(@Nullable WishListViewModel viewModel);

  @Nullable
  public WishListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityEcomWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEcomWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEcomWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEcomWishlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecom_wishlist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEcomWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view.
    return (ActivityEcomWishlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ecom_wishlist, null, false, component);
  }

  public static ActivityEcomWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEcomWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than creating new views.
    return (ActivityEcomWishlistBinding)ViewDataBinding.bind(component, view, R.layout.activity_ecom_wishlist);
  }
}
