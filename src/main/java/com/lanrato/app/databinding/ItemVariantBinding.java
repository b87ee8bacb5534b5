/*
 * Holds a typed reference to the single text view of the variant item and offers inflate and bind
 * factories for R.layout.item_variant. Each overload funnels into ViewDataBinding.inflateInternal
 * or the library bind, and the default component is supplied when none is given. No binding
 * variables are declared, so the caller sets tvVariantName directly.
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

public abstract class ItemVariantBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvVariantName;

    protected ItemVariantBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull AppCompatTextView tvVariantName) {
        // _localFieldCount is the subclass's observer slot count; the text view reference never
        // changes after this point.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvVariantName = tvVariantName;
    }

    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach choice through and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_variant and returns the library-built binding, cast to this type.
        return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, null, false, component);
    }

    public static ItemVariantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_variant layout; the result is cast to this type.
        return (ItemVariantBinding)bind(component, view, R.layout.item_variant);
    }
}
