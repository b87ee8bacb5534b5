/*
 * Binds the order-history detail screen's views to a HistoryProductDetailViewModel and keeps them
 * in step with its observable fields. Replacing the view model, or changing any of its observed
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the matching fields, re-attaches listeners to them, and writes text
 * and visibility into the views. Three included layouts (the header, the product item and the
 * accounting details) are invalidated, given the lifecycle owner and rebound together with this
 * binding. Three click callbacks pass through _internalCallbackOnClick to view-model methods.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import chat.hola.com.app.Utilities.BindingAdapter;

import com.lanrato.app.R;
import com.lanrato.app.generated.callback.OnClickListener;

/**
 * Also acts as the OnClickListener.Listener, so every click callback created in the constructor
 * comes back through _internalCallbackOnClick with its source id.
 */
public class ActivityHistoryProductDetailBindingImpl extends ActivityHistoryProductDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 36 matches the bindings array that mapBindings fills. setIncludes(0, ...)
        // puts the header include, found under root slot 0, into slot 15. The container at slot 1
        // holds the product item and accounting includes in slots 16 and 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_arrow_btn_header"},
            new int[] {15},
            new int[] {com.lanrato.app.R.layout.layout_back_arrow_btn_header});
        sIncludes.setIncludes(1, 
            new String[] {"item_history_product_detail", "layout_accounting_details"},
            new int[] {16, 17},
            new int[] {com.lanrato.app.R.layout.item_history_product_detail,
                com.lanrato.app.R.layout.layout_accounting_details});
        // Views that have an id but no binding expression are found by id and stored in slots 18
        // to 35. Slots 0 to 14 hold views that do carry bindings, so no slot number may be used
        // twice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBox, 18);
        sViewsWithIds.put(R.id.ivBoxIcon, 19);
        sViewsWithIds.put(R.id.tvBoxCount, 20);
        sViewsWithIds.put(R.id.tvPackageId, 21);
        sViewsWithIds.put(R.id.tvShippingAlongWith, 22);
        sViewsWithIds.put(R.id.rvOrders, 23);
        sViewsWithIds.put(R.id.dashLineViewTop, 24);
        sViewsWithIds.put(R.id.tvOrderStatus, 25);
        sViewsWithIds.put(R.id.ivItemNext, 26);
        sViewsWithIds.put(R.id.tvOrderTime, 27);
        sViewsWithIds.put(R.id.rbProductRatings, 28);
        sViewsWithIds.put(R.id.clReturnProduct, 29);
        sViewsWithIds.put(R.id.tvReturnProduct, 30);
        sViewsWithIds.put(R.id.tvReturnPolicy, 31);
        sViewsWithIds.put(R.id.dashLineViewBottom, 32);
        sViewsWithIds.put(R.id.tvDetailDeliveryAddress, 33);
        sViewsWithIds.put(R.id.view, 34);
        sViewsWithIds.put(R.id.tvDetailBillingAddress, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 1 is the container that holds the two includes in slots 16 and 17; it has no public
     * field, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The progress bar in slot 14 is shown or hidden from viewmodel.progressVisible in
     * executeBindings.
     */
    @NonNull
    private final ProgressBar mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a fixed source id (1 for tracking, 2 for rating, 3 for the invoice)
     * that _internalCallbackOnClick switches on. The callbacks are attached to views only during a
     * full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityHistoryProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills an Object[36] from sIncludes and
        // sViewsWithIds. The private constructor then takes its views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots, ids 0 to 12, used by updateRegistration and
        // onFieldChange. The casts must keep the order of the base constructor's parameters,
        // because a mismatch puts the wrong view into a field or throws ClassCastException.
        super(bindingComponent, root, 13
            , (com.lanrato.app.databinding.LayoutAccountingDetailsBinding) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.lanrato.app.databinding.ItemHistoryProductDetailBinding) bindings[16]
            , (com.lanrato.app.databinding.LayoutBackArrowBtnHeaderBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.RatingBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            );
        // Registering the include lets its changes reach onFieldChange (slot 3 here, slots 7 and 9
        // for the other two includes) and lets it share this binding's lifecycle.
        setContainedBinding(this.accoutingDetails);
        // Clearing the tag used to locate the view during mapBindings returns the view's tag to
        // the app, since the view is now held directly.
        this.clTracking.setTag(null);
        setContainedBinding(this.historyProductDetail);
        setContainedBinding(this.incHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ProgressBar) bindings[14];
        this.mboundView14.setTag(null);
        this.tvCancelOrReorder.setTag(null);
        this.tvDetailBillingAddHeader.setTag(null);
        this.tvDetailBillingAddLandMark.setTag(null);
        this.tvDetailBillingAddphoneNum.setTag(null);
        this.tvDetailDeliveryAddHeader.setTag(null);
        this.tvDetailDeliveryAddLandMark.setTag(null);
        this.tvDetailDeliveryAddphoneNum.setTag(null);
        this.tvDownloadInvoice.setTag(null);
        this.tvProductReview.setTag(null);
        this.tvShippingWith.setTag(null);
        this.vgReturnProducts.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it instead
        // of mapping the views again.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Called last, after the callbacks exist, so the first executeBindings runs as a full
        // rebind. That first pass attaches all three click listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed: bit 14 (0x4000) alone is enough,
                // because every mask in executeBindings contains it. For example, 0x4000 & 0x6001
                // is non-zero, so every view is rewritten.
                mDirtyFlags = 0x4000L;
        }
        // The includes are invalidated as well, so a full rebind also refreshes the header, the
        // product item and the accounting sections.
        incHeader.invalidateAll();
        historyProductDetail.invalidateAll();
        accoutingDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is true if this binding or any of the three includes still has work queued.
        // The check against the own flags takes the lock; the checks on the includes run after it
        // is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incHeader.hasPendingBindings()) {
            return true;
        }
        if (historyProductDetail.hasPendingBindings()) {
            return true;
        }
        if (accoutingDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted here. Any other id returns false so the caller can tell
        // the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        if (com.lanrato.app.BR.viewmodel == variableId) {
            setViewmodel((chat.hola.com.app.historyproductdetail.HistoryProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable chat.hola.com.app.historyproductdetail.HistoryProductDetailViewModel Viewmodel) {
        // A null view model is allowed: executeBindings then drops every field listener and writes
        // null into each bound view.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 13 (0x2000) is part of every field mask. Replacing the view model therefore
            // makes executeBindings re-read all ten fields and move their listeners to the new
            // object.
            mDirtyFlags |= 0x2000L;
        }
        // Observers of this binding's own bindable properties are told that viewmodel changed
        // before the rebind is scheduled.
        notifyPropertyChanged(com.lanrato.app.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the three includes observing under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
        historyProductDetail.setLifecycleOwner(lifecycleOwner);
        accoutingDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding. Each case
        // sets the dirty bit 1 << id, so slot 4 (deliveryAddress) sets 0x10. Returning true asks
        // the base class to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelReturnProductVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCancelOrReorder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelBillingAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccoutingDetails((com.lanrato.app.databinding.LayoutAccountingDetailsBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelDeliveryAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelBillingPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelTrackingId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIncHeader((com.lanrato.app.databinding.LayoutBackArrowBtnHeaderBinding) object, fieldId);
            case 8 :
                return onChangeViewmodelBillingAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeHistoryProductDetail((com.lanrato.app.databinding.ItemHistoryProductDetailBinding) object, fieldId);
            case 10 :
                return onChangeViewmodelDeliveryAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelDeliveryPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelReturnProductVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelReturnProductVisible, int fieldId) {
        // Only BR._all marks the field dirty, which covers a whole-value change such as
        // ObservableField.set. Any other property id is ignored and returns false, so no rebind
        // follows.
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCancelOrReorder(androidx.databinding.ObservableField<java.lang.String> ViewmodelCancelOrReorder, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBillingAddressName(androidx.databinding.ObservableField<java.lang.String> ViewmodelBillingAddressName, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccoutingDetails(com.lanrato.app.databinding.LayoutAccountingDetailsBinding AccoutingDetails, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeliveryAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelDeliveryAddress, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBillingPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewmodelBillingPhoneNum, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTrackingId(androidx.databinding.ObservableField<java.lang.String> ViewmodelTrackingId, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncHeader(com.lanrato.app.databinding.LayoutBackArrowBtnHeaderBinding IncHeader, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBillingAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelBillingAddress, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryProductDetail(com.lanrato.app.databinding.ItemHistoryProductDetailBinding HistoryProductDetail, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeliveryAddressName(androidx.databinding.ObservableField<java.lang.String> ViewmodelDeliveryAddressName, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProgressVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDeliveryPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewmodelDeliveryPhoneNum, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once into a local variable so the whole pass works on one view model
        // even if setViewmodel runs at the same time.
        chat.hola.com.app.historyproductdetail.HistoryProductDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCancelOrReorderGet = null;
        java.lang.Boolean viewmodelProgressVisibleGet = null;
        java.lang.String viewmodelDeliveryAddressNameGet = null;
        java.lang.String viewmodelDeliveryPhoneNumGet = null;
        java.lang.String viewmodelBillingAddressGet = null;
        java.lang.Boolean viewmodelReturnProductVisibleGet = null;
        java.lang.String viewmodelBillingPhoneNumGet = null;
        java.lang.String viewmodelDeliveryAddressGet = null;
        java.lang.String viewmodelBillingAddressNameGet = null;
        java.lang.String viewmodelTrackingIdGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelReturnProductVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCancelOrReorder = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBillingAddressName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDeliveryAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBillingPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTrackingId = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBillingAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDeliveryAddressName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProgressVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDeliveryPhoneNum = null;

        // 0x7d77 is the union of the ten field bits (0, 1, 2, 4, 5, 6, 8, 10, 11, 12) and bits 13
        // and 14. When only an include's bit (3, 7 or 9) is set, all field reads are skipped.
        if ((dirtyFlags & 0x7d77L) != 0) {


            // Each field mask is its own bit plus 0x2000 and 0x4000. For example, 0x6001 matches a
            // change to returnProductVisible, a new view model, or a full rebind.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.returnProductVisible
                        viewmodelReturnProductVisible = viewmodel.returnProductVisible;
                    }
                    // Moves slot 0's listener onto the current field object, or removes it when
                    // the value is null, so that the old view model's field stops triggering
                    // rebinds. This runs even when viewmodel is null for that reason.
                    updateRegistration(0, viewmodelReturnProductVisible);


                    // When the view model or the field is null, the value read stays null and that
                    // null is what gets written to the view below.
                    if (viewmodelReturnProductVisible != null) {
                        // read viewmodel.returnProductVisible.get()
                        viewmodelReturnProductVisibleGet = viewmodelReturnProductVisible.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cancelOrReorder
                        viewmodelCancelOrReorder = viewmodel.cancelOrReorder;
                    }
                    updateRegistration(1, viewmodelCancelOrReorder);


                    if (viewmodelCancelOrReorder != null) {
                        // read viewmodel.cancelOrReorder.get()
                        viewmodelCancelOrReorderGet = viewmodelCancelOrReorder.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billingAddressName
                        viewmodelBillingAddressName = viewmodel.billingAddressName;
                    }
                    updateRegistration(2, viewmodelBillingAddressName);


                    if (viewmodelBillingAddressName != null) {
                        // read viewmodel.billingAddressName.get()
                        viewmodelBillingAddressNameGet = viewmodelBillingAddressName.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.deliveryAddress
                        viewmodelDeliveryAddress = viewmodel.deliveryAddress;
                    }
                    updateRegistration(4, viewmodelDeliveryAddress);


                    if (viewmodelDeliveryAddress != null) {
                        // read viewmodel.deliveryAddress.get()
                        viewmodelDeliveryAddressGet = viewmodelDeliveryAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billingPhoneNum
                        viewmodelBillingPhoneNum = viewmodel.billingPhoneNum;
                    }
                    updateRegistration(5, viewmodelBillingPhoneNum);


                    if (viewmodelBillingPhoneNum != null) {
                        // read viewmodel.billingPhoneNum.get()
                        viewmodelBillingPhoneNumGet = viewmodelBillingPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.trackingId
                        viewmodelTrackingId = viewmodel.trackingId;
                    }
                    updateRegistration(6, viewmodelTrackingId);


                    if (viewmodelTrackingId != null) {
                        // read viewmodel.trackingId.get()
                        viewmodelTrackingIdGet = viewmodelTrackingId.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.billingAddress
                        viewmodelBillingAddress = viewmodel.billingAddress;
                    }
                    updateRegistration(8, viewmodelBillingAddress);


                    if (viewmodelBillingAddress != null) {
                        // read viewmodel.billingAddress.get()
                        viewmodelBillingAddressGet = viewmodelBillingAddress.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.deliveryAddressName
                        viewmodelDeliveryAddressName = viewmodel.deliveryAddressName;
                    }
                    updateRegistration(10, viewmodelDeliveryAddressName);


                    if (viewmodelDeliveryAddressName != null) {
                        // read viewmodel.deliveryAddressName.get()
                        viewmodelDeliveryAddressNameGet = viewmodelDeliveryAddressName.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressVisible
                        viewmodelProgressVisible = viewmodel.progressVisible;
                    }
                    updateRegistration(11, viewmodelProgressVisible);


                    if (viewmodelProgressVisible != null) {
                        // read viewmodel.progressVisible.get()
                        viewmodelProgressVisibleGet = viewmodelProgressVisible.get();
                    }
            }
            // deliveryPhoneNum is bit 12 (0x1000); with 0x2000 and 0x4000 added, its mask is
            // 0x7000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.deliveryPhoneNum
                        viewmodelDeliveryPhoneNum = viewmodel.deliveryPhoneNum;
                    }
                    updateRegistration(12, viewmodelDeliveryPhoneNum);


                    if (viewmodelDeliveryPhoneNum != null) {
                        // read viewmodel.deliveryPhoneNum.get()
                        viewmodelDeliveryPhoneNumGet = viewmodelDeliveryPhoneNum.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind. They never need to be set again when the
        // view model changes, because each click reads mViewmodel at the moment it happens.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.clTracking.setOnClickListener(mCallback1);
            this.tvDownloadInvoice.setOnClickListener(mCallback3);
            this.tvProductReview.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The Boolean read above is passed through unchanged and may be null.
            BindingAdapter.setVisibility(this.mboundView14, viewmodelProgressVisibleGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelOrReorder, viewmodelCancelOrReorderGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBillingAddHeader, viewmodelBillingAddressNameGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBillingAddLandMark, viewmodelBillingAddressGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBillingAddphoneNum, viewmodelBillingPhoneNumGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDeliveryAddHeader, viewmodelDeliveryAddressNameGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDeliveryAddLandMark, viewmodelDeliveryAddressGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDeliveryAddphoneNum, viewmodelDeliveryPhoneNumGet);
        }
        // A single field drives two views: both the invoice download action and the
        // return-products group follow returnProductVisible.
        if ((dirtyFlags & 0x6001L) != 0) {

            BindingAdapter.setVisibility(this.tvDownloadInvoice, viewmodelReturnProductVisibleGet);
            BindingAdapter.setVisibility(this.vgReturnProducts, viewmodelReturnProductVisibleGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingWith, viewmodelTrackingIdGet);
        }
        // The includes run their pending bindings after this layout's own views have been updated.
        executeBindingsOn(incHeader);
        executeBindingsOn(historyProductDetail);
        executeBindingsOn(accoutingDetails);
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. Clicks made while no
     * view model is set are ignored, and any id other than 1 to 3 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        chat.hola.com.app.historyproductdetail.HistoryProductDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    // viewmodel.tracking()
                    viewmodel.tracking();
                    break;
                }
                case 2: {
                    // viewmodel.rateNow()
                    viewmodel.rateNow();
                    break;
                }
                case 3: {
                    // viewmodel.downLoadInvoice()
                    viewmodel.downLoadInvoice();
                    break;
                }
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4000. Bit
     * n equals 1L << n and must match the slot ids used in onFieldChange and updateRegistration.
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewmodel.returnProductVisible
        flag 1 (0x2L): viewmodel.cancelOrReorder
        flag 2 (0x4L): viewmodel.billingAddressName
        flag 3 (0x8L): accoutingDetails
        flag 4 (0x10L): viewmodel.deliveryAddress
        flag 5 (0x20L): viewmodel.billingPhoneNum
        flag 6 (0x40L): viewmodel.trackingId
        flag 7 (0x80L): incHeader
        flag 8 (0x100L): viewmodel.billingAddress
        flag 9 (0x200L): historyProductDetail
        flag 10 (0x400L): viewmodel.deliveryAddressName
        flag 11 (0x800L): viewmodel.progressVisible
        flag 12 (0x1000L): viewmodel.deliveryPhoneNum
        flag 13 (0x2000L): viewmodel
        flag 14 (0x4000L): full rebind
    flag mapping end*/
}
