/*
 * Holds typed references to the four views of the subscription row: a profile ImageView and title,
 * description and status TextViews. It also offers inflate and bind factories for
 * R.layout.item_subscriptions. Each overload funnels into ViewDataBinding.inflateInternal or the
 * library bind, and the default component is supplied when the caller gives none. No binding
 * variables are declared.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemSubscriptionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProfilePic;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;

    /**
     * The concrete subclass passes the views in this parameter order, which is alphabetical rather
     * than layout order.
     */
    protected ItemSubscriptionsBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull ImageView ivProfilePic,
            @NonNull TextView tvDesc,
            @NonNull TextView tvStatus,
            @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfilePic = ivProfilePic;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and the attach choice as given and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_subscriptions and returns the binding that the library builds for it, cast
        // to this type.
        return ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, R.layout.item_subscriptions, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<ItemSubscriptionsBinding>inflateInternal(inflater, R.layout.item_subscriptions, null, false, component);
    }

    public static ItemSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_subscriptions layout; the result is cast to this
        // type.
        return (ItemSubscriptionsBinding)bind(component, view, R.layout.item_subscriptions);
    }
}
