/*
 * Binds the saved-address list screen to SavedAddressListViewModel. It watches three
 * ObservableFields: progressVisible, mError and mIsEmpty. Their values drive the progress bar, the
 * empty-state image and text, and an error shown on the root layout. Every change only sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the mask and
 * re-reads only the fields whose bits are set. A back-button click goes through one
 * OnClickListener stub into _internalCallbackOnClick, which calls viewModel.clickBack.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.Utilities.BindingAdapter;

import com.lanrato.app.R;
import com.lanrato.app.generated.callback.OnClickListener;

public class ActivitySavedAddressListBindingImpl extends ActivitySavedAddressListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so views 5 to 12 are found by id. Slots 0
        // to 4 are filled from the views' binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incHeader, 5);
        sViewsWithIds.put(R.id.rlActionBar, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.btnAddAddress, 8);
        sViewsWithIds.put(R.id.tvSavedAddresses, 9);
        sViewsWithIds.put(R.id.tvAddAddress, 10);
        sViewsWithIds.put(R.id.rvAddressList, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views without ids are reached only through these fields. Slot 2 is a text view whose
     * visibility follows mIsEmpty, and slot 4 is the progress bar that follows progressVisible.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySavedAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySavedAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots 0 to 2 that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.ibBack.setTag(null);
        this.ivEmptyAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Forces the first executeBindings to bind every value and to attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 (flag 4) is part of every mask that executeBindings tests (0x19, 0x1a, 0x1c
                // and 0x10). This one bit therefore reruns all groups; for example, 0x10 & 0x19 =
                // 0x10 is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any recorded change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanrato.app.BR.viewModel == variableId) {
            setViewModel((chat.hola.com.app.ecom.addresslist.SavedAddressListViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout does not use the given variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable chat.hola.com.app.ecom.addresslist.SavedAddressListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 falls inside 0x19, 0x1a and 0x1c, so a new model re-reads all three fields.
            // It is not inside 0x10, so the click listener is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, where 0 means
        // progressVisible, 1 mError and 2 mIsEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableField object, int fieldId) {
        // ObservableField reports its changes with BR._all. Any other id is ignored and returns
        // false, which means no rebind is triggered.
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMError(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        chat.hola.com.app.ecom.addresslist.SavedAddressListViewModel currentViewModel = mViewModel;
        // read currentViewModel.progressVisible.get()
        java.lang.Object currentViewModelProgressVisibleGet = null;
        // read currentViewModel.mError.get()
        java.lang.String currentViewModelMErrorGet = null;
        // read currentViewModel.mIsEmpty.get()
        java.lang.Boolean currentViewModelMIsEmptyGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is flags 0, 3 and 4: progressVisible changed, a new model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField currentViewModelProgressVisible = null;

                    if (currentViewModel != null) {
                        // read currentViewModel.progressVisible
                        currentViewModelProgressVisible = currentViewModel.progressVisible;
                    }
                    // Moves slot 0's listener onto the current field, and a null field unregisters
                    // it. After a model swap, the old model's field is no longer watched.
                    updateRegistration(0, currentViewModelProgressVisible);

                    if (currentViewModelProgressVisible != null) {
                        currentViewModelProgressVisibleGet = currentViewModelProgressVisible.get();
                    }
            }
            // 0x1a is flags 1, 3 and 4 for mError. The 0x1c group below uses flags 2, 3 and 4 for
            // mIsEmpty.
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> currentViewModelMError = null;

                    if (currentViewModel != null) {
                        // read currentViewModel.mError
                        currentViewModelMError = currentViewModel.mError;
                    }
                    updateRegistration(1, currentViewModelMError);

                    if (currentViewModelMError != null) {
                        currentViewModelMErrorGet = currentViewModelMError.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> currentViewModelMIsEmpty = null;

                    if (currentViewModel != null) {
                        // read currentViewModel.mIsEmpty
                        currentViewModelMIsEmpty = currentViewModel.mIsEmpty;
                    }
                    updateRegistration(2, currentViewModelMIsEmpty);

                    if (currentViewModelMIsEmpty != null) {
                        currentViewModelMIsEmptyGet = currentViewModelMIsEmpty.get();
                    }
            }
        }
        // Only invalidateAll sets flag 4, so the listener is attached on the first bind and again
        // after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ibBack.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The image and the text view share one mIsEmpty value. That value is null when either
            // the model or the field is null.
            BindingAdapter.setVisibility(this.ivEmptyAddress, currentViewModelMIsEmptyGet);
            BindingAdapter.setVisibility(this.mboundView2, currentViewModelMIsEmptyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The error string is applied to the root layout and is null when there is no model or
            // field.
            chat.hola.com.app.Utilities.BindingAdapter.setOnError(this.mboundView0, currentViewModelMErrorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // progressVisible is a raw ObservableField, so its value has to be cast. A non-Boolean
            // value would throw a ClassCastException here.
            BindingAdapter.setVisibility(this.mboundView4, (java.lang.Boolean) currentViewModelProgressVisibleGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        chat.hola.com.app.ecom.addresslist.SavedAddressListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call use the same
        // reference. A click is ignored while no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisible
        flag 1 (0x2L): viewModel.mError
        flag 2 (0x4L): viewModel.mIsEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
