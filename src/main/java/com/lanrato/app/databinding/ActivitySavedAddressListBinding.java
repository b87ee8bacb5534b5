/*
 * Exposes the views of the saved-address list screen and its SavedAddressListViewModel. These
 * cover the back button, the add and continue buttons, the empty-state image and the address
 * RecyclerView. Creation works as in the other binding: static inflate and bind factories pass
 * R.layout.activity_saved_address_list to ViewDataBinding, and setViewModel is abstract.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.addresslist.SavedAddressListViewModel;

import com.lanrato.app.R;

public abstract class ActivitySavedAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddAddress;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final Toolbar incHeader;

  @NonNull
  public final AppCompatImageView ivEmptyAddress;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  @NonNull
  public final AppCompatTextView tvSavedAddresses;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewModel and set through setViewModel. It is null until a model is supplied.
   */
  @Bindable
  protected SavedAddressListViewModel mViewModel;

  /**
   * Views are assigned to fields by position, so the argument order must match the one the caller
   * builds.
   */
  protected ActivitySavedAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddAddress, AppCompatButton btnContinue,
      ImageButton ibBack, Toolbar incHeader, AppCompatImageView ivEmptyAddress,
      RelativeLayout rlActionBar, RecyclerView rvAddressList, AppCompatTextView tvAddAddress,
      AppCompatTextView tvSavedAddresses, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnContinue = btnContinue;
    this.ibBack = ibBack;
    this.incHeader = incHeader;
    this.ivEmptyAddress = ivEmptyAddress;
    this.rlActionBar = rlActionBar;
    this.rvAddressList = rvAddressList;
    this.tvAddAddress = tvAddAddress;
    this.tvSavedAddresses = tvSavedAddresses;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SavedAddressListViewModel viewModel);

  @Nullable
  public SavedAddressListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component with no parent view.
   */
  @NonNull
  public static ActivitySavedAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the layout is added to root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivitySavedAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_saved_address_list and returns its binding object.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_saved_address_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySavedAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_saved_address_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_saved_address_list layout.
   */
  public static ActivitySavedAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id passed in fixes the binding type returned.
    return (ActivitySavedAddressListBinding)bind(component, view, R.layout.activity_saved_address_list);
  }
}
