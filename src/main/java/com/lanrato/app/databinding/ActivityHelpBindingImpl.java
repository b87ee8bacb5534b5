/*
 * Concrete binding for activity_help that maps the inflated views into the parent's fields and
 * keeps the progress bar's visibility in step with viewmodel.progressVisible. A bitmask of dirty
 * flags records what changed: 0x1 for the observed progressVisible field, 0x2 for a new view model
 * and 0x4 for a full invalidation. The mask starts with every bit set. Setters and change
 * callbacks only raise bits and request a rebind. executeBindings later takes and clears the mask
 * under the object lock, re-registers the listener on the current field and passes its value to
 * pbHelp.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.ecom.help.HelpViewModel;

import com.lanrato.app.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so only the view ids below are mapped.
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills; slot 0 is the
        // root and slot 1 is pbHelp, which has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rlActionBar, 3);
        sViewsWithIds.put(R.id.ibBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivEmpty, 6);
        sViewsWithIds.put(R.id.tvEmptyFaqMsg, 7);
        sViewsWithIds.put(R.id.helpRv, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, matching slots 0 to 8 read in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only progressVisible, local field 0, is ever observed.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the progress bar once mapping has found them; setRootTag
        // then links the root to this binding.
        this.mboundView0.setTag(null);
        this.pbHelp.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4, replacing its all-ones starting value, so the first
        // executeBindings still reads the model and sets pbHelp's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped, but 0x4 alone already
                // passes the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewmodel variable
        if (com.lanrato.app.BR.viewmodel == variableId) {
            // A value that is not a HelpViewModel throws ClassCastException here; null is accepted
            // and clears the model.
            setViewmodel((HelpViewModel) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable HelpViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            // Example: after construction the mask is 0x4; setting a model makes it 0x6, and 0x6 &
            // 0x7 is non-zero, so the next pass rebinds pbHelp.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableField that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewmodelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProgressVisible, int fieldId) {
        // Only a whole-field change, BR._all, marks bit 0x1 and returns true; any other field id
        // returns false and marks nothing.
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and resetting it under the lock means a change that arrives during
            // the pass sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelProgressVisibleGet = null;
        chat.hola.com.app.ecom.help.HelpViewModel viewmodel = this.viewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProgressVisible = null;

        // 0x7 covers all three bits, so any kind of change rereads the whole chain starting from
        // the model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.progressVisible
                    viewmodelProgressVisible = viewmodel.progressVisible;
                }
                // Moves the listener for local field 0 to the current field; with a null model it
                // passes null and drops the old registration, so a replaced model's field no
                // longer triggers rebinds.
                updateRegistration(0, viewmodelProgressVisible);


                if (viewmodelProgressVisible != null) {
                    // read viewmodel.progressVisible.get()
                    viewmodelProgressVisibleGet = viewmodelProgressVisible.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Can pass null when the model or its field is null or the field holds no value;
            // BindingAdapter.setVisibility decides what null means for pbHelp.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.pbHelp, viewmodelProgressVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.progressVisible
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
