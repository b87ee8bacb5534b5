/*
 * Holds typed references to the three views of the seller rating row: a ProgressBar and two text
 * views. It also offers inflate and bind factories for R.layout.item_seller_rating. Every overload
 * ends in ViewDataBinding.inflateInternal or the library bind, and the default component is filled
 * in when none is given. No binding variables are declared.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemSellerRatingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar pbTotalRating;
    @NonNull
    public final AppCompatTextView tvRating;
    @NonNull
    public final AppCompatTextView tvRatingAttributeName;

    /**
     * _localFieldCount is the number of observer slots the subclass tracks. The view references
     * are set once here and never change.
     */
    protected ItemSellerRatingBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull ProgressBar pbTotalRating,
            @NonNull AppCompatTextView tvRating,
            @NonNull AppCompatTextView tvRatingAttributeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbTotalRating = pbTotalRating;
        this.tvRating = tvRating;
        this.tvRatingAttributeName = tvRatingAttributeName;
    }

    @NonNull
    public static ItemSellerRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSellerRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach choice through unchanged and adds the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSellerRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_seller_rating and returns the binding that the library creates for the
        // layout, cast to this type.
        return ViewDataBinding.<ItemSellerRatingBinding>inflateInternal(inflater, R.layout.item_seller_rating, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSellerRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ItemSellerRatingBinding>inflateInternal(inflater, R.layout.item_seller_rating, null, false, component);
    }

    public static ItemSellerRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSellerRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_seller_rating layout; the result is cast to this
        // type.
        return (ItemSellerRatingBinding)bind(component, view, R.layout.item_seller_rating);
    }
}
