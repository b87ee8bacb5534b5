/*
 * Concrete binding for fragment_active that locates the layout's views once, passes them to the
 * abstract parent, and tracks pending work in one dirty-flag word guarded by synchronized(this).
 * Construction maps the views, tags the root and marks the binding dirty; executeBindings then
 * only clears the flag, since no variables or observable fields are bound.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentActiveBindingImpl extends FragmentActiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrato.app.R.id.swipeRefresh, 1);
        sViewsWithIds.put(com.lanrato.app.R.id.recycler_view, 2);
        sViewsWithIds.put(com.lanrato.app.R.id.ll_empty, 3);
        sViewsWithIds.put(com.lanrato.app.R.id.emptyImage, 4);
        sViewsWithIds.put(com.lanrato.app.R.id.emptyTitle, 5);
        sViewsWithIds.put(com.lanrato.app.R.id.emptyMsg, 6);
        sViewsWithIds.put(com.lanrato.app.R.id.emptyAction, 7);
    }

    /**
     * Starts at -1 (all bits set), so a new binding reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Clears the tag the root carried from inflation, then setRootTag stores this binding on
        // the root view so a later bind on that view finds it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs on an upcoming
        // frame.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
