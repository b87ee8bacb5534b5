/*
 * Gives typed access to the views of the help_index layout: a Toolbar holding a RelativeLayout bar
 * with a back ImageButton and a title TextView, plus a RecyclerView and a ProgressBar. Instances
 * come from the inflate overloads or from bind on a view already inflated from help_index. The
 * overloads without a component argument add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated component-taking forms. The root ConstraintLayout has no public field here; only
 * the subclass holds it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrato.app.R;

public abstract class HelpIndexBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ProgressBar pbZendexShowProgress;

  @NonNull
  public final RecyclerView recyclerHelpIndex;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in views it has already found. _localFieldCount is forwarded to
   * ViewDataBinding to size its observer table.
   */
  protected HelpIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibBack, ProgressBar pbZendexShowProgress, RecyclerView recyclerHelpIndex,
      RelativeLayout rlActionBar, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.pbZendexShowProgress = pbZendexShowProgress;
    this.recyclerHelpIndex = recyclerHelpIndex;
    this.rlActionBar = rlActionBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.help_index and returns the binding created for it. root
    // supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<HelpIndexBinding>inflateInternal(inflater, R.layout.help_index, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelpIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<HelpIndexBinding>inflateInternal(inflater, R.layout.help_index, null, false, component);
  }

  /**
   * Expects a view inflated from help_index. Binding a view from another layout does not produce a
   * HelpIndexBinding.
   */
  public static HelpIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpIndexBinding)bind(component, view, R.layout.help_index);
  }
}
