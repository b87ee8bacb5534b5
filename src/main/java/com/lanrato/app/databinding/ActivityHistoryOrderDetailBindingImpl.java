/*
 * Binds the order history detail screen to a HistoryOrderDetailViewModel. It maps the inflated
 * layout into view slots, watches eight ObservableFields of the view model and two included
 * layouts, and copies their values into the address, phone number and cancel-or-reorder texts and
 * the progress bar. Each observed source owns one bit of mDirtyFlags: change callbacks and
 * setViewModel set bits and ask for a rebind. executeBindings later takes and clears the bits
 * under the object lock and refreshes only the views those bits feed, then rebinds the included
 * layouts. Taps on the two phone numbers and the cancel-or-reorder text come back through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.hola.com.app.Utilities.BindingAdapter;
import chat.hola.com.app.orderdetails.HistoryOrderDetailViewModel;

/**
 * Also serves as the target of its own click listeners: each OnClickListener built in the
 * constructor carries a source id from 1 to 3 and calls back into _internalCallbackOnClick with
 * it.
 */
public class ActivityHistoryOrderDetailBindingImpl extends ActivityHistoryOrderDetailBinding implements com.lanrato.app.generated.callback.OnClickListener.Listener {

    /**
     * Records which included layouts sit inside which parent view: the header layout is included
     * in view slot 0 and stored at slot 10, and the accounting details layout is included in slot
     * 1 and stored at slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the size of the bindings array: slots 0 to 9 are views with binding tags, 10 and
        // 11 are the included layouts, and 12 to 35 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"layout_back_arrow_btn_header"},
            new int[] {10},
            new int[] {com.lanrato.app.R.layout.layout_back_arrow_btn_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_accounting_details"},
            new int[] {11},
            new int[] {com.lanrato.app.R.layout.layout_accounting_details});
        // Maps view ids to slots for views that have an id but no binding expression; mapBindings
        // uses it to place them in slots 12 to 35, which are then handed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrato.app.R.id.tvOrderNo, 12);
        sViewsWithIds.put(com.lanrato.app.R.id.tvOrderTime, 13);
        sViewsWithIds.put(com.lanrato.app.R.id.flOrder, 14);
        sViewsWithIds.put(com.lanrato.app.R.id.rvOrders, 15);
        sViewsWithIds.put(com.lanrato.app.R.id.rvOrdersPacking, 16);
        sViewsWithIds.put(com.lanrato.app.R.id.clBoxItem, 17);
        sViewsWithIds.put(com.lanrato.app.R.id.rvBoxOrders, 18);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPendingShipment, 19);
        sViewsWithIds.put(com.lanrato.app.R.id.viewShipment, 20);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPendingShipmentOrders, 21);
        sViewsWithIds.put(com.lanrato.app.R.id.viewShipmentBelow, 22);
        sViewsWithIds.put(com.lanrato.app.R.id.vgPendingShipment, 23);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCancelled, 24);
        sViewsWithIds.put(com.lanrato.app.R.id.viewCancelled, 25);
        sViewsWithIds.put(com.lanrato.app.R.id.rvCancelled, 26);
        sViewsWithIds.put(com.lanrato.app.R.id.vgCancelled, 27);
        sViewsWithIds.put(com.lanrato.app.R.id.vgPrescriptionUpload, 28);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPrescriptionUploadTitle, 29);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPrescriptionPreview, 30);
        sViewsWithIds.put(com.lanrato.app.R.id.viewPrescriptionUploadDivider, 31);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDetailDeliveryAddress, 32);
        sViewsWithIds.put(com.lanrato.app.R.id.view, 33);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDetailBillingAddress, 34);
        sViewsWithIds.put(com.lanrato.app.R.id.viewPriceDetails, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * The root layout (slot 0) and this inner container (slot 1), which hosts the accounting
     * details include, are kept so their layout tags can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;
    /**
     * Progress bar in slot 9, whose visibility follows viewModel.progressVisible through bit 9.
     */
    @NonNull
    private final android.widget.ProgressBar boundView9;
    /**
     * Created once in the constructor and attached only on a full rebind: 36 goes to the delivery
     * phone, 37 to the billing phone and 38 to the cancel-or-reorder text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * mapBindings walks the inflated view tree once and fills a 36-slot array from the layout
     * tags, sIncludes and sViewsWithIds; that array is then handed to the private constructor.
     */
    public ActivityHistoryOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index used below must agree with sIncludes, sViewsWithIds and the layout's tags,
     * or a cast will pick up the wrong view.
     */
    private ActivityHistoryOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable field ids, matching cases 0 to 9 in onFieldChange
        // and bits 0 to 9 of mDirtyFlags; the other arguments cast each slot to the view type the
        // base class stores.
        super(bindingComponent, root, 10
            , (com.lanrato.app.databinding.LayoutAccountingDetailsBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[14]
            , (com.lanrato.app.databinding.LayoutBackArrowBtnHeaderBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            );
        // Marks both included bindings as contained in this one, so their rebinds are driven from
        // this binding.
        setContainedBinding(this.accoutingDetails);
        setContainedBinding(this.incHeader);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried in the layout now that mapBindings has used it to
        // find the view.
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView9 = (android.widget.ProgressBar) bindings[9];
        this.boundView9.setTag(null);
        this.tvCancelOrReorder.setTag(null);
        this.tvDetailBillingAddHeader.setTag(null);
        this.tvDetailBillingAddLandMark.setTag(null);
        this.tvDetailBillingAddphoneNum.setTag(null);
        this.tvDetailDeliveryAddHeader.setTag(null);
        this.tvDetailDeliveryAddLandMark.setTag(null);
        this.tvDetailDeliveryAddphoneNum.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback36 = new com.lanrato.app.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the values _internalCallbackOnClick switches on.
        mCallback37 = new com.lanrato.app.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.lanrato.app.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. It comes after the listeners are built because that full
        // pass is the one that attaches them.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in. Every mask tested in executeBindings contains 0x800,
     * so this one bit re-reads every view model field, refreshes every view and reattaches the
     * click listeners, and any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as executeBindings and the change handlers, so a flag written
                // here cannot slip between that method's read and its clear.
                mDirtyFlags = 0x800L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        incHeader.invalidateAll();
        accoutingDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the included layouts answer for
        // themselves below.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true while either included layout still has work, even when this binding's own
        // flags are zero.
        if (incHeader.hasPendingBindings()) {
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
        // Only BR.viewModel is accepted; for any other id nothing changes, and false tells the
        // caller the variable does not belong to this layout.
        if (com.lanrato.app.BR.viewModel == variableId) {
            setViewModel((HistoryOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 10 (0x400), which is part of all eight read masks in executeBindings. Swapping the
     * view model therefore re-reads every field and moves every observer registration to the new
     * instance. A null view model leads to null being passed to every text setter on the next
     * pass. Listeners are not reattached because they read mViewModel at click time.
     */
    @Override
    public void setViewModel(@Nullable HistoryOrderDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the viewModel variable changed; requestRebind then
        // schedules a pass instead of binding right away.
        notifyPropertyChanged(com.lanrato.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incHeader.setLifecycleOwner(lifecycleOwner);
        accoutingDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot it was
     * registered under: 0 to 9, with 3 and 7 carrying the two included bindings. It picks which
     * handler sets which dirty bit. Unknown ids return false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBillingPhoneNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryPhoneNum((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeAccoutingDetails((com.lanrato.app.databinding.LayoutAccountingDetailsBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDeliveryAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCancelOrReorder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBillingAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIncHeader((com.lanrato.app.databinding.LayoutBackArrowBtnHeaderBinding) object, fieldId);
            case 8 :
                return onChangeViewModelBillingAddressName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here follows one pattern: only a change reported for the whole field (BR._all,
     * which is what an ObservableField set reports) sets its bit and returns true, while a change
     * to a single named property returns false and leaves the flags alone. Here a new billing
     * phone number sets bit 0 (0x1).
     */
    private boolean onChangeViewModelBillingPhoneNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelBillingPhoneNum, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 1 (0x2) feeds the delivery address header text.
     */
    private boolean onChangeViewModelDeliveryAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryAddressName, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds the delivery phone number text.
     */
    private boolean onChangeViewModelDeliveryPhoneNum(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelDeliveryPhoneNum, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) marks the accounting details layout; that layout's views are refreshed through
     * executeBindingsOn at the end of executeBindings, not by a masked branch.
     */
    private boolean onChangeAccoutingDetails(com.lanrato.app.databinding.LayoutAccountingDetailsBinding AccoutingDetails, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds the delivery address landmark text.
     */
    private boolean onChangeViewModelDeliveryAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelDeliveryAddress, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds the cancel-or-reorder label.
     */
    private boolean onChangeViewModelCancelOrReorder(androidx.databinding.ObservableField<java.lang.String> ViewModelCancelOrReorder, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) feeds the billing address landmark text.
     */
    private boolean onChangeViewModelBillingAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelBillingAddress, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) marks the header layout; as with bit 3, the header itself is refreshed through
     * executeBindingsOn.
     */
    private boolean onChangeIncHeader(com.lanrato.app.databinding.LayoutBackArrowBtnHeaderBinding IncHeader, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) feeds the billing address header text.
     */
    private boolean onChangeViewModelBillingAddressName(androidx.databinding.ObservableField<java.lang.String> ViewModelBillingAddressName, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) feeds the progress bar's visibility.
     */
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. For each group whose bits are set, it fetches the ObservableField from
     * the view model, moves the observer onto it and reads its value. It then pushes those values
     * into the views and finally rebinds the included layouts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancelOrReorderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBillingAddressName = null;
        android.text.SpannableString viewModelDeliveryPhoneNumGet = null;
        java.lang.String viewModelBillingAddressName_Get = null;
        android.text.SpannableString viewModelBillingPhoneNumGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisible = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelDeliveryPhoneNum = null;
        java.lang.String viewModelDeliveryAddressName_Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryAddressName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeliveryAddress = null;
        // mViewModel is read once, so the whole pass works on one instance even if setViewModel
        // runs meanwhile. Every local starts as null, so a missing view model or field ends up as
        // null handed to the setters.
        HistoryOrderDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCancelOrReorder = null;
        java.lang.Boolean viewModelProgressVisibleGet = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelBillingPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBillingAddress = null;
        java.lang.String viewModelDeliveryAddressGet = null;
        java.lang.String viewModelBillingAddressGet = null;

        // 0xf77 is the union of the eight read masks below: bits 0, 1, 2, 4, 5, 6, 8 and 9 plus 10
        // and 11. A pass caused only by bits 3 or 7, from the included layouts, skips every view
        // model read.
        if ((dirtyFlags & 0xf77L) != 0) {


            // Each mask is one field bit plus 0x400 (new view model) and 0x800 (full rebind). For
            // example, 0xc01 is 0x800 | 0x400 | 0x1, so the billing phone is re-read after
            // invalidateAll, after setViewModel or after billingPhoneNum changes, and not when
            // some other field changes.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billingPhoneNum
                        viewModelBillingPhoneNum = viewModel.billingPhoneNum;
                    }
                    // updateRegistration moves the local field 0 observer onto the current field
                    // and drops any earlier one. With a null view model it only drops the old
                    // registration, so a detached model's changes stop reaching this binding.
                    updateRegistration(0, viewModelBillingPhoneNum);


                    if (viewModelBillingPhoneNum != null) {
                        // read viewModel.billingPhoneNum.get()
                        viewModelBillingPhoneNumGet = viewModelBillingPhoneNum.get();
                    }
            }
            // Same pattern for each field: the local id passed to updateRegistration must match
            // the bit its onChange handler sets (id 1 and 0x2 here), or a change would dirty the
            // wrong view.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryAddressName
                        viewModelDeliveryAddressName = viewModel.deliveryAddressName;
                    }
                    updateRegistration(1, viewModelDeliveryAddressName);


                    if (viewModelDeliveryAddressName != null) {
                        // read viewModel.deliveryAddressName.get()
                        viewModelDeliveryAddressName_Get = viewModelDeliveryAddressName.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryPhoneNum
                        viewModelDeliveryPhoneNum = viewModel.deliveryPhoneNum;
                    }
                    updateRegistration(2, viewModelDeliveryPhoneNum);


                    if (viewModelDeliveryPhoneNum != null) {
                        // read viewModel.deliveryPhoneNum.get()
                        viewModelDeliveryPhoneNumGet = viewModelDeliveryPhoneNum.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deliveryAddress
                        viewModelDeliveryAddress = viewModel.deliveryAddress;
                    }
                    updateRegistration(4, viewModelDeliveryAddress);


                    if (viewModelDeliveryAddress != null) {
                        // read viewModel.deliveryAddress.get()
                        viewModelDeliveryAddressGet = viewModelDeliveryAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cancelOrReorder
                        viewModelCancelOrReorder = viewModel.cancelOrReorder;
                    }
                    updateRegistration(5, viewModelCancelOrReorder);


                    if (viewModelCancelOrReorder != null) {
                        // read viewModel.cancelOrReorder.get()
                        viewModelCancelOrReorderGet = viewModelCancelOrReorder.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billingAddress
                        viewModelBillingAddress = viewModel.billingAddress;
                    }
                    updateRegistration(6, viewModelBillingAddress);


                    if (viewModelBillingAddress != null) {
                        // read viewModel.billingAddress.get()
                        viewModelBillingAddressGet = viewModelBillingAddress.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100; the field bit jumps to bit 8 because bit 7 belongs
            // to the header layout.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billingAddressName
                        viewModelBillingAddressName = viewModel.billingAddressName;
                    }
                    updateRegistration(8, viewModelBillingAddressName);


                    if (viewModelBillingAddressName != null) {
                        // read viewModel.billingAddressName.get()
                        viewModelBillingAddressName_Get = viewModelBillingAddressName.get();
                    }
            }
            // 0xe00 joins bit 9 (0x200) with the view model and full-rebind bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelProgressVisible = viewModel.progressVisible;
                    }
                    updateRegistration(9, viewModelProgressVisible);


                    if (viewModelProgressVisible != null) {
                        // read viewModel.progressVisible.get()
                        viewModelProgressVisibleGet = viewModelProgressVisible.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the value here was just read in this pass,
        // though it may be null.
        if ((dirtyFlags & 0xe00L) != 0) {

            // Hands the possibly null Boolean to the app's visibility adapter for the progress
            // bar.
            BindingAdapter.setVisibility(this.boundView9, viewModelProgressVisibleGet);
        }
        // Listeners are attached only on a full rebind, such as the one the constructor schedules.
        // They need no refresh when the view model changes because the callbacks look up
        // mViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.tvCancelOrReorder.setOnClickListener(mCallback38);
            this.tvDetailBillingAddphoneNum.setOnClickListener(mCallback37);
            this.tvDetailDeliveryAddphoneNum.setOnClickListener(mCallback36);
        }
        // Each text setter uses the same mask as its read above, so a view is touched only when
        // its own field, the view model or the whole binding changed.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelOrReorder, viewModelCancelOrReorderGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBillingAddHeader, viewModelBillingAddressName_Get);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBillingAddLandMark, viewModelBillingAddressGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailBillingAddphoneNum, viewModelBillingPhoneNumGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDeliveryAddHeader, viewModelDeliveryAddressName_Get);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDeliveryAddLandMark, viewModelDeliveryAddressGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailDeliveryAddphoneNum, viewModelDeliveryPhoneNumGet);
        }
        // Included layouts are rebound after this layout's own views, within the same pass.
        executeBindingsOn(incHeader);
        executeBindingsOn(accoutingDetails);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on source id: 1 comes from the delivery phone number, 2 from the billing
        // phone number and 3 from the cancel-or-reorder text, as wired in executeBindings. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                HistoryOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel was copied into a local so the null check and the call see the same
                // instance; with no view model the tap is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A delivery phone tap is handed to the view model.
                    viewModel.onDeliveryPhoneNumClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                HistoryOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read and null guard for the billing phone tap.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A billing phone tap is handed to the view model.
                    viewModel.onBillingPhoneNumClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                HistoryOrderDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same guard for the cancel-or-reorder text.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This binding makes the same call whatever the label currently shows; what
                    // the tap does is left to the view model.
                    viewModel.cancelOrReorderClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.billingPhoneNum
        flag 1 (0x2L): viewModel.deliveryAddressName
        flag 2 (0x4L): viewModel.deliveryPhoneNum
        flag 3 (0x8L): accoutingDetails
        flag 4 (0x10L): viewModel.deliveryAddress
        flag 5 (0x20L): viewModel.cancelOrReorder
        flag 6 (0x40L): viewModel.billingAddress
        flag 7 (0x80L): incHeader
        flag 8 (0x100L): viewModel.billingAddressName
        flag 9 (0x200L): viewModel.progressVisible
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): rebind everything
    flag mapping end*/
}
