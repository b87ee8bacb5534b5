/*
 * Declares the binding for the order-history layout: public non-null references to its views that
 * have ids, plus a bindable HistoryViewModel. A concrete subclass supplies setViewModel. The
 * static inflate and bind methods are the ways to obtain an instance. The variants that take no
 * component pass DataBindingUtil's default one, and every path names
 * R.layout.activity_order_history and casts the result to this type.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearchHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etHomeSearch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCross;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmptyHistory;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOrderFilters;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshSr;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAllReviewsLoading;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHistoryMyOrders;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoHistoryFound;

    @NonNull
    public final androidx.constraintlayout.widget.Group vgNoHistoryFound;

    @Bindable
    protected chat.hola.com.app.orders.historyscreen.HistoryViewModel mViewModel;

    /**
     * Called by the subclass with views taken from its mapped bindings array, in exactly this
     * parameter order. _localFieldCount gives the number of observable slots the subclass will
     * register.
     */
    protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout clSearchHeader, androidx.appcompat.widget.AppCompatEditText etHomeSearch
, androidx.appcompat.widget.AppCompatImageView ivBackButton, androidx.appcompat.widget.AppCompatImageView ivCross
, androidx.appcompat.widget.AppCompatImageView ivEmptyHistory, androidx.appcompat.widget.AppCompatImageView ivOrderFilters
, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshSr, androidx.recyclerview.widget.RecyclerView rvHistory
, androidx.appcompat.widget.AppCompatTextView tvAllReviewsLoading, androidx.appcompat.widget.AppCompatTextView tvHistoryMyOrders
, androidx.appcompat.widget.AppCompatTextView tvNoHistoryFound, androidx.constraintlayout.widget.Group vgNoHistoryFound
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearchHeader = clSearchHeader;
        this.etHomeSearch = etHomeSearch;
        this.ivBackButton = ivBackButton;
        this.ivCross = ivCross;
        this.ivEmptyHistory = ivEmptyHistory;
        this.ivOrderFilters = ivOrderFilters;
        this.refreshSr = refreshSr;
        this.rvHistory = rvHistory;
        this.tvAllReviewsLoading = tvAllReviewsLoading;
        this.tvHistoryMyOrders = tvHistoryMyOrders;
        this.tvNoHistoryFound = tvNoHistoryFound;
        this.vgNoHistoryFound = vgNoHistoryFound;
    }

    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still provides layout parameters but the view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout is a data-binding layout whose binding class is this type;
        // any other result throws ClassCastException.
        return (ActivityOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_history, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root view gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_history, null, false, component);
    }

    /**
     * Used for a view that was already inflated from activity_order_history, for example by
     * setContentView, instead of inflating it again.
     */
    public static ActivityOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding library choose the matching subclass; a view from a
        // different layout fails here.
        return (ActivityOrderHistoryBinding) bind(component, view, R.layout.activity_order_history);
    }

    @Nullable
    public chat.hola.com.app.orders.historyscreen.HistoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable chat.hola.com.app.orders.historyscreen.HistoryViewModel viewModel);
}
