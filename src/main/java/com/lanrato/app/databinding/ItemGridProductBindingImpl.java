/*
 * Binds the product grid item layout to typed view fields. The public constructor lets mapBindings
 * walk the inflated tree into an 18-slot array. The private constructor casts slots 1 to 17 for
 * the parent class, keeps slot 0 as the root FrameLayout, and then calls invalidateAll to schedule
 * a first pass. The layout has no variables and no observed fields, so a binding pass only clears
 * mDirtyFlags and never writes to a view. That field, guarded by synchronized(this), is the only
 * state shared between scheduling and executing.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemGridProductBindingImpl extends ItemGridProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 17 ids fill slots 1 to 17 and the array size passed below is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnHomeItemAddProduct, 1);
        sViewsWithIds.put(R.id.clGridListItem, 2);
        sViewsWithIds.put(R.id.clShadow, 3);
        sViewsWithIds.put(R.id.ivAddItem, 4);
        sViewsWithIds.put(R.id.ivProductImage, 5);
        sViewsWithIds.put(R.id.ivRemoveItem, 6);
        sViewsWithIds.put(R.id.radioButton, 7);
        sViewsWithIds.put(R.id.rbHomeItemProductRatings, 8);
        sViewsWithIds.put(R.id.tvActualPrice, 9);
        sViewsWithIds.put(R.id.tvAdd, 10);
        sViewsWithIds.put(R.id.tvBrandName, 11);
        sViewsWithIds.put(R.id.tvFinalPrice, 12);
        sViewsWithIds.put(R.id.tvItemQuantity, 13);
        sViewsWithIds.put(R.id.tvOnOffer, 14);
        sViewsWithIds.put(R.id.tvOutOfStock, 15);
        sViewsWithIds.put(R.id.tvPrescriptionRequired, 16);
        sViewsWithIds.put(R.id.tvProductName, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGridProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must stay one more than the highest slot in sViewsWithIds, or mapBindings has
        // no room for tvProductName at slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemGridProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order, from slot 1 as the AppCompatButton to slot 17 as the last
        // AppCompatTextView. Changing a put above without matching this list makes a cast throw
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (android.widget.RatingBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping read from the root view; setRootTag then records this
        // binding on the root so a later lookup on that view returns this object.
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
