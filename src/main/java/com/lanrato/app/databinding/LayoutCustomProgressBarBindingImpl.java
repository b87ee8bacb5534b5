/*
 * Drives a single ConstraintLayout from two observed booleans: progressVisible on a
 * ProductDetailsViewModel and getCartprogress on a CartViewModel. Setting either view model, or
 * either observable firing, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock. It re-registers the observables at local slots 0
 * and 1, reads their current values and hands them to BindingAdapter. Both adapter calls act on
 * the same view, so when both run in one pass the cart value is applied last.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.Utilities.BindingAdapter;
import chat.hola.com.app.ecom.cart.CartViewModel;
import chat.hola.com.app.ecom.pdp.ProductDetailsViewModel;

public class LayoutCustomProgressBarBindingImpl extends LayoutCustomProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed, so mapBindings fills a one-slot array holding only the root at index
        // 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout progressLayout;

    private long mDirtyFlags = -1L;
    public LayoutCustomProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCustomProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, matching the ids 0 and 1 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.progressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.progressLayout.setTag(null);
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
                // 0x10 is included in both masks that executeBindings checks, so a full
                // invalidation re-reads and re-applies both visibilities.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable makes this return false, so the caller can tell it
        // was not consumed; a null value for a known id is still stored through its setter.
        if (com.lanrato.app.BR.viewModel == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else if (com.lanrato.app.BR.progressViewModel == variableId) {
            setProgressViewModel((ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for progressVisible and 1 for
        // getCartprogress, so the casts match what was registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressViewModelProgressVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGetCartprogress((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressViewModelProgressVisible(ObservableBoolean ProgressViewModelProgressVisible, int fieldId) {
        // Only a whole-object change (the _all id) marks the value dirty; any other fieldId
        // returns false and leaves the flags untouched.
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCartprogress(ObservableField<Boolean> ViewModelGetCartprogress, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass rather than being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<Boolean> viewModelGetCartprogress = null;
        boolean progressViewModelProgressVisibleGet = false;
        chat.hola.com.app.ecom.cart.CartViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean progressViewModelProgressVisible = null;
        java.lang.Boolean viewModelGetCartprogressGet = null;
        chat.hola.com.app.ecom.pdp.ProductDetailsViewModel progressViewModel = this.progressViewModel;

        // 0x16 is 0x10 | 0x4 | 0x2. For example, after setViewModel the flags are 0x4: 0x4 & 0x16
        // is nonzero, so this branch runs, while 0x4 & 0x19 is 0, so the product branch is
        // skipped.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCartprogress
                    viewModelGetCartprogress = viewModel.getCartprogress;
                }
                // Runs even when the field is null, so replacing or clearing the view model moves
                // slot 1 off the old observable instead of leaving it registered.
                updateRegistration(1, viewModelGetCartprogress);


                // With no view model or no field, viewModelGetCartprogressGet stays null and that
                // null is what setVisible receives.
                if (viewModelGetCartprogress != null) {
                    // read viewModel.getCartprogress.get()
                    viewModelGetCartprogressGet = viewModelGetCartprogress.get();
                }
        }
        // 0x19 is 0x10 | 0x8 | 0x1. For example, a progressVisible change sets 0x1: 0x1 & 0x19 is
        // nonzero while 0x1 & 0x16 is 0, so only this branch and its adapter call run.
        if ((dirtyFlags & 0x19L) != 0) {



                if (progressViewModel != null) {
                    // read progressViewModel.progressVisible
                    progressViewModelProgressVisible = progressViewModel.progressVisible;
                }
                updateRegistration(0, progressViewModelProgressVisible);


                // The value falls back to false when either the view model or its progressVisible
                // is null.
                if (progressViewModelProgressVisible != null) {
                    // read progressViewModel.progressVisible.get()
                    progressViewModelProgressVisibleGet = progressViewModelProgressVisible.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapter.setVisibility(this.progressLayout, progressViewModelProgressVisibleGet);
        }
        // This comes after the product-based call, so when both masks match, as after
        // invalidateAll, the cart-based adapter acts on the view last.
        if ((dirtyFlags & 0x16L) != 0) {

            BindingAdapter.setVisible(this.progressLayout, viewModelGetCartprogressGet);
        }
    }

    @Override
    public void setProgressViewModel(@Nullable ProductDetailsViewModel ProgressViewModel) {
        this.progressViewModel = ProgressViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19 mask, so the next pass re-reads progressVisible and
            // re-registers slot 0 for the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.progressViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0x16 mask, so the next pass re-reads getCartprogress from the
            // new view model and re-registers slot 1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.viewModel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): progressViewModel.progressVisible
        flag 1 (0x2L): viewModel.getCartprogress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): progressViewModel
        flag 4 (0x10L): all
    flag mapping end*/
}
