/*
 * Gives typed access to the views of the fragment_ecom_sort_bottomsheet layout: a root
 * ConstraintLayout, a header text, a close icon, a dash-line icon and a RecyclerView for the sort
 * list. Callers get an instance either by inflating the layout through an inflate overload or by
 * wrapping an already inflated view through bind. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which does the work. A
 * concrete subclass looks up the views and hands them to the constructor, which keeps them in
 * final fields.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

public abstract class FragmentEcomSortBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSortMain;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  @NonNull
  public final AppCompatImageView ivDashLine;

  @NonNull
  public final RecyclerView rvSortList;

  @NonNull
  public final AppCompatTextView tvSortHeader;

  /**
   * The views arrive already located by the subclass. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its table of observed fields.
   */
  protected FragmentEcomSortBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSortMain, AppCompatImageView ivCloseBtn,
      AppCompatImageView ivDashLine, RecyclerView rvSortList, AppCompatTextView tvSortHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSortMain = clSortMain;
    this.ivCloseBtn = ivCloseBtn;
    this.ivDashLine = ivDashLine;
    this.rvSortList = rvSortList;
    this.tvSortHeader = tvSortHeader;
  }

  @NonNull
  public static FragmentEcomSortBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcomSortBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is used for layout params and, when attachToRoot is true, as the parent the inflated view
   * is added to.
   */
  @NonNull
  @Deprecated
  public static FragmentEcomSortBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEcomSortBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_ecom_sort_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEcomSortBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentEcomSortBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_ecom_sort_bottomsheet, null, false, component);
  }

  /**
   * view must have been inflated from fragment_ecom_sort_bottomsheet. The cast in the overload
   * below relies on the binding for that layout being this type.
   */
  public static FragmentEcomSortBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEcomSortBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEcomSortBottomsheetBinding)bind(component, view, R.layout.fragment_ecom_sort_bottomsheet);
  }
}
