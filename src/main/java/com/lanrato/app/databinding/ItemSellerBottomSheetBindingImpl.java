/*
 * Connects the seller bottom sheet layout to a SellerBottomSheetViewModel. It renders the view
 * model's termsOrPrivacyData string as HTML in tvTermsAndCondDesc and sends taps on ivCross to
 * onCrossClicked. Each change is recorded as a bit in mDirtyFlags: 0x1 for the observed field, 0x2
 * for a new view model and 0x4 for a full invalidate. requestRebind schedules a pass, and
 * executeBindings applies all pending bits in that pass. The observed field is registered as local
 * field 0, so its change callbacks come back through onFieldChange.
 */
package com.lanrato.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.hola.com.app.Utilities.BindingAdapter;
import chat.hola.com.app.ecom.pdp.sellerbottomsheet.SellerBottomSheetViewModel;

import com.lanrato.app.R;
import com.lanrato.app.generated.callback.OnClickListener;

public class ItemSellerBottomSheetBindingImpl extends ItemSellerBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // Maps view ids that carry no binding expression to their slots in the bindings array.
        // Slots 0 to 2 are the root, ivCross and tvTermsAndCondDesc, whose tags the constructor
        // later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAboutSeller, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tvSellerName, 5);
        sViewsWithIds.put(R.id.tvSelleSinceLabel, 6);
        sViewsWithIds.put(R.id.tvSellerSinceVal, 7);
        sViewsWithIds.put(R.id.rvSellerRating, 8);
        sViewsWithIds.put(R.id.tvSellerScore, 9);
        sViewsWithIds.put(R.id.vgSellerInfo, 10);
        sViewsWithIds.put(R.id.tvTermsAndCond, 11);
        sViewsWithIds.put(R.id.viewTandc, 12);
        sViewsWithIds.put(R.id.vgTermsAndConditions, 13);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this value with
     * 0x4 before any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public ItemSellerBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the length of the bindings array: three tagged views in slots 0 to 2 plus the
        // eleven id-mapped views in slots 3 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemSellerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count, one observer slot for termsOrPrivacyData. Array slots
        // are reordered to fit the superclass parameter order; for example, bindings[8], the
        // RecyclerView, is passed third.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        );
        // Clears the tags that mapBindings used to locate these three views.
        this.clBottomSheet.setTag(null);
        this.ivCross.setTag(null);
        this.tvTermsAndCondDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 falls inside the 0x7 mask. The next pass therefore
            // re-renders the text and also attaches the click listener.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only BR.viewmodel is accepted. Any other id returns false, telling the caller that this
        // layout has no such variable. A value of the wrong type fails the cast.
        if (com.lanrato.app.BR.viewmodel == variableId) {
            setViewmodel((SellerBottomSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SellerBottomSheetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Flag 0x2 makes the next executeBindings reread termsOrPrivacyData from the new view
            // model and move the field observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot registered with updateRegistration(0, ...) in executeBindings.
        // Other ids return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelTermsOrPrivacyData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelTermsOrPrivacyData(androidx.databinding.ObservableField<java.lang.String> ViewmodelTermsOrPrivacyData, int fieldId) {
        // ObservableField reports a value change with the BR._all id. Returning true lets the
        // library schedule a rebind; any other id is ignored.
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock. Changes that arrive
            // during this pass set fresh bits and are handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTermsOrPrivacyDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTermsOrPrivacyData = null;
        SellerBottomSheetViewModel viewmodel = mViewmodel;

        // Any of the three flags means the text must be recomputed. For example, a field change
        // alone gives 0x1, and 0x1 & 0x7 is nonzero, so the text re-renders while the 0x4 listener
        // block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.termsOrPrivacyData
                    viewmodelTermsOrPrivacyData = viewmodel.termsOrPrivacyData;
                }
                // Runs even when the field is null. With no view model, the slot's earlier
                // observer is dropped; with a new field, the observer moves to it.
                updateRegistration(0, viewmodelTermsOrPrivacyData);


                // When the view model or the field is null, the text passed on stays null.
                if (viewmodelTermsOrPrivacyData != null) {
                    // read viewmodel.termsOrPrivacyData.get()
                    viewmodelTermsOrPrivacyDataGet = viewmodelTermsOrPrivacyData.get();
                }
        }
        // The listener never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivCross.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives the current string or null.
            BindingAdapter.setHtmlText(this.tvTermsAndCondDesc, viewmodelTermsOrPrivacyDataGet);
        }
    }

    /**
     * sourceId is not checked because mCallback1 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SellerBottomSheetViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The field is read once into a local. A tap that comes before any view model is set does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onCrossClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.termsOrPrivacyData
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
