/*
 * Exposes the single text view of the item_html_attributes layout, tvAttributeName, as a public
 * field. Instances come from the static inflate methods, which build a new view tree, or from
 * bind, which wraps a tree that already exists. The short overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones, which call into ViewDataBinding with this
 * layout's resource id.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemHtmlAttributesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAttributeName;

  protected ItemHtmlAttributesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAttributeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttributeName = tvAttributeName;
  }

  @NonNull
  public static ItemHtmlAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHtmlAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHtmlAttributesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHtmlAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only supplies layout params; with true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<ItemHtmlAttributesBinding>inflateInternal(inflater, R.layout.item_html_attributes, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHtmlAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHtmlAttributesBinding>inflateInternal(inflater, R.layout.item_html_attributes, null, false, component);
  }

  @Deprecated
  public static ItemHtmlAttributesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHtmlAttributesBinding)bind(component, view, R.layout.item_html_attributes);
  }
}
