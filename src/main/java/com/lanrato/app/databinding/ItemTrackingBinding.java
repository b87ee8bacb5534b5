/*
 * Holds typed references to the seven views of the tracking row: a circle image, four text views
 * for status, shipment id, date and reason, and two plain indicator views. It also offers inflate
 * and bind factories for R.layout.item_tracking. Every overload ends in
 * ViewDataBinding.inflateInternal or the library bind, and the default component fills in a
 * missing component argument. No binding variables are declared, so callers set the views
 * directly.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ItemTrackingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCircle;
    @NonNull
    public final AppCompatTextView tvOrderStatusDate;
    @NonNull
    public final AppCompatTextView tvOrderStatusReason;
    @NonNull
    public final AppCompatTextView tvShipmentId;
    @NonNull
    public final AppCompatTextView tvTrackingStatus;
    /**
     * Typed as a plain View, so the layout may use any view class for this element.
     */
    @NonNull
    public final View viewTrackIndicatorHalf1;
    @NonNull
    public final View viewTrackIndicatorHalf2;

    /**
     * The views arrive in alphabetical parameter order and are stored once in final fields.
     */
    protected ItemTrackingBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull AppCompatImageView ivCircle,
            @NonNull AppCompatTextView tvOrderStatusDate,
            @NonNull AppCompatTextView tvOrderStatusReason,
            @NonNull AppCompatTextView tvShipmentId,
            @NonNull AppCompatTextView tvTrackingStatus,
            @NonNull View viewTrackIndicatorHalf1,
            @NonNull View viewTrackIndicatorHalf2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircle = ivCircle;
        this.tvOrderStatusDate = tvOrderStatusDate;
        this.tvOrderStatusReason = tvOrderStatusReason;
        this.tvShipmentId = tvShipmentId;
        this.tvTrackingStatus = tvTrackingStatus;
        this.viewTrackIndicatorHalf1 = viewTrackIndicatorHalf1;
        this.viewTrackIndicatorHalf2 = viewTrackIndicatorHalf2;
    }

    @NonNull
    public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates item_tracking and returns the binding that the library creates for it, cast to
        // this type.
        return ViewDataBinding.<ItemTrackingBinding>inflateInternal(inflater, R.layout.item_tracking, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemTrackingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null parent and no attaching.
        return ViewDataBinding.<ItemTrackingBinding>inflateInternal(inflater, R.layout.item_tracking, null, false, component);
    }

    public static ItemTrackingBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTrackingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_tracking layout; the result is cast to this type.
        return (ItemTrackingBinding)bind(component, view, R.layout.item_tracking);
    }
}
