/*
 * Binds the order-history screen to a HistoryViewModel: it shows or hides the progress bar and the
 * tvAllReviewsLoading view from two observable Boolean fields, and routes clicks on ivCross and
 * ivOrderFilters to the view model. State is a bit mask, mDirtyFlags, guarded by
 * synchronized(this). setViewModel, invalidateAll and observed field changes set bits and request
 * a rebind. executeBindings then takes and clears the mask, re-registers the field observers and
 * updates only the views whose bits were set.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import chat.hola.com.app.Utilities.BindingAdapter;

import com.lanrato.app.R;
import com.lanrato.app.generated.callback.OnClickListener;

public class ActivityOrderHistoryBindingImpl extends ActivityOrderHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the 14-entry bindings array where mapBindings puts the view
        // with that id. Slots 0 to 4 are not listed here and are filled from views that carry
        // binding tags instead.
        sViewsWithIds.put(R.id.ivBackButton, 5);
        sViewsWithIds.put(R.id.tvHistoryMyOrders, 6);
        sViewsWithIds.put(R.id.clSearchHeader, 7);
        sViewsWithIds.put(R.id.etHomeSearch, 8);
        sViewsWithIds.put(R.id.refreshSr, 9);
        sViewsWithIds.put(R.id.rvHistory, 10);
        sViewsWithIds.put(R.id.ivEmptyHistory, 11);
        sViewsWithIds.put(R.id.tvNoHistoryFound, 12);
        sViewsWithIds.put(R.id.vgNoHistoryFound, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener orderFiltersClickListener;
    @Nullable
    private final android.view.View.OnClickListener crossClickListener;

    public ActivityOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and collects every bound view into an Object
        // array of length 14, which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, and it matches the ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            );
        // Clears the marker tags that mapBindings used to find these views, so the views are left
        // with no tag.
        this.ivCross.setTag(null);
        this.ivOrderFilters.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.tvAllReviewsLoading.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        orderFiltersClickListener = new OnClickListener(this, 2);
        crossClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, which sets flag 0x8 so that the listeners get installed
        // and both fields get read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: the masks 0xd, 0xe and 0x8
                // all contain it, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and is
        // left unset.
        if (com.lanrato.app.BR.viewModel == variableId) {
            setViewModel((chat.hola.com.app.orders.historyscreen.HistoryViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable chat.hola.com.app.orders.historyscreen.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes both visibilities. It
            // is not in 0x8, so the click listeners are not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index that was passed to updateRegistration: 0 is
                // progressVisible and 1 is itemLoadingVisible.
                return onChangeViewModelProgressVisible((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemLoadingVisible((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(ObservableField<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) marks the field
        // dirty. Any other property id is ignored, and returning false means no rebind is
        // requested.
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLoadingVisible(ObservableField<java.lang.Boolean> ViewModelItemLoadingVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so that a change arriving while bindings
            // run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelProgressVisibleGet = null;
        java.lang.Boolean viewModelItemLoadingVisibleGet = null;
        chat.hola.com.app.orders.historyscreen.HistoryViewModel viewModel = mViewModel;
        ObservableField<java.lang.Boolean> viewModelProgressVisible = null;
        ObservableField<java.lang.Boolean> viewModelItemLoadingVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.progressVisible;
                }
                // Called even when the field is null. With null it drops the previous
                // registration, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewModelProgressVisible);

                // When the view model or the field is null, the Boolean stays null and is passed
                // as null to setVisibility.
                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.get()
                    viewModelProgressVisibleGet = viewModelProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemLoadingVisible
                    viewModelItemLoadingVisible = viewModel.itemLoadingVisible;
                }
                updateRegistration(1, viewModelItemLoadingVisible);

                if (viewModelItemLoadingVisible != null) {
                    // read viewModel.itemLoadingVisible.get()
                    viewModelItemLoadingVisibleGet = viewModelItemLoadingVisible.get();
                }
            }
        }
        // Runs only on a full invalidation, so the listeners are set once rather than on every
        // field change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivCross.setOnClickListener(crossClickListener);
            this.ivOrderFilters.setOnClickListener(orderFiltersClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, progressVisible.set(true) sets 0x1. Since 0x1 & 0xd is nonzero, the
            // progress bar updates, and since 0x1 & 0xe is 0, tvAllReviewsLoading is left
            // untouched.
            BindingAdapter.setVisibility(this.progressBar, viewModelProgressVisibleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapter.setVisibility(this.tvAllReviewsLoading, viewModelItemLoadingVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        chat.hola.com.app.orders.historyscreen.HistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call below use the same
        // instance even if setViewModel runs meanwhile.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 is the listener attached to ivOrderFilters.
                    viewModel.myOrdersClicked();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 is the listener attached to ivCross. A click with no view model
                    // set does nothing.
                    viewModel.onCrossIconClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisible
        flag 1 (0x2L): viewModel.itemLoadingVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
