/*
 * Concrete binding for item_address. The constructor fills eleven slots in one walk of the view
 * tree, passes them to the base class in parameter order, clears the root CardView's layout tag
 * and registers itself on the root. A single dirty flag tracks pending rebinds, and
 * executeBindings only clears it because the layout binds no variables.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemAddressBindingImpl extends ItemAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 10. Slot 0 is the root CardView, found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLineBeg, 1);
        sViewsWithIds.put(R.id.guideLineEnd, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvAddressType, 4);
        sViewsWithIds.put(R.id.tvProfileAddress, 5);
        sViewsWithIds.put(R.id.tvPhNum, 6);
        sViewsWithIds.put(R.id.tvMakeDefault, 7);
        sViewsWithIds.put(R.id.tvAddressDefault, 8);
        sViewsWithIds.put(R.id.ivDeleteAddress, 9);
        sViewsWithIds.put(R.id.ivEditAddress, 10);
    }

    public ItemAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, slot 8 (tvAddressDefault) is the
        // sixth view argument, and slot 3 (tvName) is the ninth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Removes the layout marker from the CardView. setRootTag then stores this binding on root
        // so it can be found again from that view.
        this.cvAddress.setTag(null);
        setRootTag(root);

        // Starts with a pending rebind, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set by the field initializer, which runs before the
                // constructor body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No variables to bind; only the dirty flags are cleared.
        synchronized(this) {
            // Only the flag changes here, so a rebind touches no view.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
