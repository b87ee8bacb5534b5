/*
 * Binds the success layout: the root and three id-tagged views are mapped into a four-slot array
 * and passed to the parent in its constructor order. One CartViewModel variable can be set by its
 * variable id. Nothing reads that variable, so executeBindings only clears the dirty bits and
 * never updates a view.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.ecom.cart.CartViewModel;

import com.lanrato.app.R;

public class SuccessBindingImpl extends SuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers do not follow the parent's parameter order; the constructor passes
        // slot 2 as successTick and slot 1 as sucecssTv.
        sViewsWithIds.put(R.id.sucecssTv, 1);
        sViewsWithIds.put(R.id.success_tick, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
    }

    private long mDirtyFlags = -1L;
    public SuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.clSuccess.setTag(null);
        setRootTag(root);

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
                // 0x2 is the only flag ever set after construction, so any nonzero value means a
                // pass is still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the cartViewModel id; any other id is reported as not consumed and
        // nothing is stored.
        if (com.lanrato.app.BR.cartViewModel == variableId) {
            setCartViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setCartViewModel(@Nullable CartViewModel cartViewModel) {
        // Only the field is assigned: no dirty bit is set and no rebind is requested, so this call
        // leaves hasPendingBindings unchanged.
        this.cartViewModel = cartViewModel;
    }
}
