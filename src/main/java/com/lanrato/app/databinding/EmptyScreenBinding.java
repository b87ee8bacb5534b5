/*
 * Wraps the empty_screen layout: the top ConstraintLayout, a search image and two text views. The
 * top container is itself a public field. Instances are made by inflating empty_screen or by
 * binding a view from it. All overloads route to ViewDataBinding with the default component unless
 * another is given.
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

import com.lanrato.app.R;

public abstract class EmptyScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyScreenMain;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvMainLabel;

  @NonNull
  public final AppCompatTextView tvMessage;

  protected EmptyScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyScreenMain, AppCompatImageView ivSearch,
      AppCompatTextView tvMainLabel, AppCompatTextView tvMessage) {
    // Keeps whatever views the subclass supplies, including the top container as
    // clEmptyScreenMain.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyScreenMain = clEmptyScreenMain;
    this.ivSearch = ivSearch;
    this.tvMainLabel = tvMainLabel;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static EmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chain ends with a null root and attachToRoot false, leaving the
    // result unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only sets layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_screen, null, false, component);
  }

  public static EmptyScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup always uses the empty_screen layout id, so the view must be the top of a tree
    // inflated from it.
    return (EmptyScreenBinding) ViewDataBinding.bind(component, view, R.layout.empty_screen);
  }
}
