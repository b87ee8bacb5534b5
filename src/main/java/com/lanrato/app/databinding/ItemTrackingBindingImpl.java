/*
 * Concrete binding for the tracking row. It finds the root and the seven id-mapped views and keeps
 * the dirty-flag bookkeeping. There are no variables or observed fields, so executeBindings only
 * clears the flags, and all view contents are set by other code through the public fields.
 */
package com.lanrato.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrato.app.R;

public class ItemTrackingBindingImpl extends ItemTrackingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCircle, 1);
        sViewsWithIds.put(R.id.tvTrackingStatus, 2);
        sViewsWithIds.put(R.id.tvShipmentId, 3);
        sViewsWithIds.put(R.id.tvOrderStatusDate, 4);
        sViewsWithIds.put(R.id.tvOrderStatusReason, 5);
        sViewsWithIds.put(R.id.viewTrackIndicatorHalf1, 6);
        sViewsWithIds.put(R.id.viewTrackIndicatorHalf2, 7);
    }

    private long mDirtyFlags = -1;

    public ItemTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: the root at 0 and the seven id-mapped views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The slots are reordered to the superclass parameter order. For example,
        // tvOrderStatusDate comes from slot 4, and tvTrackingStatus from slot 2 is passed fifth.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
        );
        // The root is held privately, and the tag that was used to find it is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole flag and means rebind everything.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never registers observables, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views change; clearing the flags only ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
