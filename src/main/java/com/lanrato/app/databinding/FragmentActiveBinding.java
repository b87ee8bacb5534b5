/*
 * Keeps direct references to the views of the fragment_active layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * resolves a binding component, using the default one when none is given, and ends in
 * ViewDataBinding.inflateInternal or bind keyed by R.layout.fragment_active. The fields are final
 * and filled once by the subclass created for the layout, and no bindable variables are declared
 * here.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanrato.app.R;

public abstract class FragmentActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyAction;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMsg;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores each view argument in the field of the same name; since every field is final, a binding
   * keeps the views it was built with for its whole life.
   */
  protected FragmentActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyAction, ImageView emptyImage, TextView emptyMsg, TextView emptyTitle,
      LinearLayout llEmpty, RecyclerView recyclerView, CoordinatorLayout root,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyAction = emptyAction;
    this.emptyImage = emptyImage;
    this.emptyMsg = emptyMsg;
    this.emptyTitle = emptyTitle;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; either way the binding for the
    // new hierarchy is returned, and its root view is available from getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the layout's root element are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveBinding>inflateInternal(inflater, R.layout.fragment_active, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveBinding>inflateInternal(inflater, R.layout.fragment_active, null, false, component);
  }

  public static FragmentActiveBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from fragment_active; if a binding is
    // already attached to it, that binding is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveBinding)bind(component, view, R.layout.fragment_active);
  }
}
