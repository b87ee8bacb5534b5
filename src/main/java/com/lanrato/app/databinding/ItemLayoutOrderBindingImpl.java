/*
 * Binds the order list item layout to typed view fields. The public constructor has mapBindings
 * walk the inflated tree into a 20-slot array. The private constructor casts slots 1 to 19 in
 * order for the parent class, keeps slot 0 as the root FrameLayout, and calls invalidateAll to
 * schedule a first pass. No variables or observed fields exist, so binding passes only clear
 * mDirtyFlags, which the synchronized methods share.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemLayoutOrderBindingImpl extends ItemLayoutOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot from 1 up; slot 0 is kept for the root. 19 ids end at
        // vgHyperLocalRating in slot 19, so the array size below is 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMain, 1);
        sViewsWithIds.put(R.id.clOrderItem, 2);
        sViewsWithIds.put(R.id.ivSuperOrder, 3);
        sViewsWithIds.put(R.id.rvOrderStores, 4);
        sViewsWithIds.put(R.id.tvHistoryMyOrders, 5);
        sViewsWithIds.put(R.id.tvOrderDetails, 6);
        sViewsWithIds.put(R.id.tvOrderNo, 7);
        sViewsWithIds.put(R.id.tvOrderOnDate, 8);
        sViewsWithIds.put(R.id.tvOrderOnHeading, 9);
        sViewsWithIds.put(R.id.tvOrderRating, 10);
        sViewsWithIds.put(R.id.tvOrderRatingText, 11);
        sViewsWithIds.put(R.id.tvOrderTime, 12);
        sViewsWithIds.put(R.id.tvReorder, 13);
        sViewsWithIds.put(R.id.tvStoreRating, 14);
        sViewsWithIds.put(R.id.tvStoreRatingText, 15);
        sViewsWithIds.put(R.id.tvTotalAmount, 16);
        sViewsWithIds.put(R.id.tvTotalAmountHeading, 17);
        sViewsWithIds.put(R.id.vgHyperLocalOrderOn, 18);
        sViewsWithIds.put(R.id.vgHyperLocalRating, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must stay one past the highest slot, 19; a smaller size leaves no room for the last
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLayoutOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: two ConstraintLayouts, an image, the RecyclerView at slot
        // 4, thirteen text views at 5 to 17, then the two Groups at 18 and 19. A mismatch with the
        // table above throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag read while mapping; setRootTag then links the root view to this binding
        // so later lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
