/*
 * Holds typed references to the views of the activity_help layout and one bindable HelpViewModel.
 * It also offers static factories that either inflate that layout or wrap a view that is already
 * inflated. Every factory ends in ViewDataBinding with R.layout.activity_help, so the object
 * returned is whatever binding the data binding library maps to that layout id. The view model
 * reaches the views only through the abstract setViewmodel, which the concrete subclass
 * implements.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.help.HelpViewModel;

import com.lanrato.app.R;

/**
 * Abstract because setting the model and pushing values into views belong to the subclass that the
 * factories below return.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView helpRv;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ProgressBar pbHelp;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyFaqMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewmodel; getViewmodel returns it as is, so it is null
   * until a model has been set.
   */
  @Bindable
  protected HelpViewModel viewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding can
   * listen to; the view arguments are stored unchanged in the final fields.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView helpRv, ImageButton ibBack, AppCompatImageView ivEmpty, ProgressBar pbHelp,
      RelativeLayout rlActionBar, Toolbar toolbar, AppCompatTextView tvEmptyFaqMsg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRv = helpRv;
    this.ibBack = ibBack;
    this.ivEmpty = ivEmpty;
    this.pbHelp = pbHelp;
    this.rlActionBar = rlActionBar;
    this.toolbar = toolbar;
    this.tvEmptyFaqMsg = tvEmptyFaqMsg;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation must store the model and request a rebind, or the views keep showing the
   * previous state.
   */
  public abstract void setViewmodel(@Nullable HelpViewModel viewmodel);

  @Nullable
  public HelpViewModel getViewmodel() {
    return viewmodel;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the inflated root to parent; false only uses parent, when non-null,
    // for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_help layout, since ViewDataBinding.bind
    // chooses the binding by that layout id.
    return (ActivityHelpBinding)ViewDataBinding.bind(component, view, R.layout.activity_help);
  }
}
