/*
 * Concrete binding for item_home_products_list: it locates all twenty-one views in one pass over
 * the inflated tree and hands them to the abstract parent's constructor. Views are found by id
 * through the static sViewsWithIds table, whose values are slot numbers in the array that
 * mapBindings fills, and the root sits in slot 0. No variables or observable fields are bound, so
 * the rebind cycle only tracks a dirty flag. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class ItemHomeProductsListBindingImpl extends ItemHomeProductsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. For example, R.id.tvHomeOffer maps to
        // slot 2, and the constructor casts bindings[2] to AppCompatTextView and passes it as
        // tvHomeOffer. Slot 0 is absent here; the constructor reads the root, clProductMain, from
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeItemProducts, 1);
        sViewsWithIds.put(R.id.tvHomeOffer, 2);
        sViewsWithIds.put(R.id.tvHomeItemProductCategories, 3);
        sViewsWithIds.put(R.id.tvHomeItemProductName, 4);
        sViewsWithIds.put(R.id.rbHomeItemProductRatings, 5);
        sViewsWithIds.put(R.id.tvPrescriptionRequired, 6);
        sViewsWithIds.put(R.id.tvHomeItemProductPrice, 7);
        sViewsWithIds.put(R.id.tvHomeItemProductOfferPrice, 8);
        sViewsWithIds.put(R.id.tvDealTimer, 9);
        sViewsWithIds.put(R.id.btnHomeItemAddProduct, 10);
        sViewsWithIds.put(R.id.clAddRemoveProducts, 11);
        sViewsWithIds.put(R.id.ivHomeItemRemoveProduct, 12);
        sViewsWithIds.put(R.id.tvHomeItemProductQuantity, 13);
        sViewsWithIds.put(R.id.ivHomeItemAddProduct, 14);
        sViewsWithIds.put(R.id.clShadow, 15);
        sViewsWithIds.put(R.id.tvOutOfStock, 16);
        sViewsWithIds.put(R.id.tvAdd, 17);
        sViewsWithIds.put(R.id.ivRemoveItem, 18);
        sViewsWithIds.put(R.id.tvItemQuantity, 19);
        sViewsWithIds.put(R.id.ivAddItem, 20);
    }

    public ItemHomeProductsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 for the root plus the 20 ids listed above. Adding a view
        // means raising this count and adding a table entry, and the constructor must read the new
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemHomeProductsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[15]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[18]
            , (RatingBar) bindings[5]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[6]
            );
        // The root carries a layout tag that mapBindings reads; once mapping is done, that tag is
        // cleared. setRootTag then records this binding on the root view so a later bind call can
        // find it.
        this.clProductMain.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags's initializer, replacing its all-ones start value with 0x1 and
        // scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag that invalidateAll, hasPendingBindings and executeBindings all
        // read or write.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
