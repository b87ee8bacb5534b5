/*
 * Holds typed references to every named view of the frag_social layout and one bindable Data value
 * called user. The views are a swipe-refresh list with empty and network-error states, a
 * collection sheet with a list and a create-collection row, and a bottom sheet with a search
 * field, a share list and a done button. Inflation and binding route through ViewDataBinding with
 * the default component unless one is passed. The subclass supplies the views and implements
 * setUser, and getUser returns what setUser stored.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.hola.com.app.models.InternetErrorView;
import chat.hola.com.app.profileScreen.model.Data;

import com.lanrato.app.R;

public abstract class FragSocialBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View blurView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnFindPeople;

  @NonNull
  public final ImageView cBack;

  @NonNull
  public final TextView cTitle;

  @NonNull
  public final EditText etCName;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final ImageView iVCImage;

  @NonNull
  public final ImageView iVNewCollection;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * A view type from the chat.hola package, used here as the network-error state beside llEmpty.
   */
  @NonNull
  public final InternetErrorView llNetworkError;

  @NonNull
  public final LinearLayout llNewCollection;

  @NonNull
  public final RecyclerView rVCollections;

  /**
   * Typed as the layout's top CoordinatorLayout, so every other field is a view inside this one.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final FrameLayout sheetCollection;

  @NonNull
  public final RecyclerView socialRv;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tVCAction;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMsg;

  /**
   * Holds the value setUser stores and getUser returns; it stays null until setUser is called.
   */
  @Bindable
  protected Data mUser;

  protected FragSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blurView, FrameLayout bottomSheet, Button btnDone, Button btnFindPeople, ImageView cBack,
      TextView cTitle, EditText etCName, LinearLayout head, ImageView iVCImage,
      ImageView iVNewCollection, LinearLayout llEmpty, InternetErrorView llNetworkError,
      LinearLayout llNewCollection, RecyclerView rVCollections, CoordinatorLayout root,
      SearchView searchView, RecyclerView shareList, FrameLayout sheetCollection,
      RecyclerView socialRv, SwipeRefreshLayout swiperefresh, TextView tVCAction,
      TextView tvEmpty, TextView tvMsg) {
    // Stores the 23 views in the order they are passed and does no lookup; keeping this parameter
    // order in step with the subclass call is what puts each view in the right field.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.bottomSheet = bottomSheet;
    this.btnDone = btnDone;
    this.btnFindPeople = btnFindPeople;
    this.cBack = cBack;
    this.cTitle = cTitle;
    this.etCName = etCName;
    this.head = head;
    this.iVCImage = iVCImage;
    this.iVNewCollection = iVNewCollection;
    this.llEmpty = llEmpty;
    this.llNetworkError = llNetworkError;
    this.llNewCollection = llNewCollection;
    this.rVCollections = rVCollections;
    this.root = root;
    this.searchView = searchView;
    this.shareList = shareList;
    this.sheetCollection = sheetCollection;
    this.socialRv = socialRv;
    this.swiperefresh = swiperefresh;
    this.tVCAction = tVCAction;
    this.tvEmpty = tvEmpty;
    this.tvMsg = tvMsg;
  }

  /**
   * Left to the subclass, which decides whether storing the value also affects any view.
   */
  public abstract void setUser(@Nullable Data paramData);

  @Nullable
  public Data getUser() {
    // Returns null until setUser has been called, and whatever was passed last after that.
    return this.mUser;
  }

  @NonNull
  public static FragSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false down the chain, so the result has no parent
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added under root; with false root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here the parameter named root is the parent ViewGroup, not the root field of the binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_social, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_social, null, false, component);
  }

  public static FragSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up as frag_social every time, so it must be the top of a tree inflated from
    // that layout.
    return (FragSocialBinding) ViewDataBinding.bind(component, view, R.layout.frag_social);
  }
}
