/*
 * Connects a payment-method screen layout to a PaymentMethodViewModel. It finds the views under
 * the inflated root and sends eight view clicks to viewmodel methods. It also mirrors four Boolean
 * observable fields of the viewmodel onto the continue button's enabled state, the progress bar's
 * visibility, the wallet checkbox and the pay-on-delivery radio button. Every change source only
 * sets a bit in mDirtyFlags under this object's lock and asks for a rebind. executeBindings later
 * takes and clears the bits and applies only the updates those bits cover. The included header
 * binding is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.hola.com.app.ecom.payment.PaymentMethodViewModel;

/**
 * Implements the click Listener so that one method, _internalCallbackOnClick, receives clicks from
 * all eight listener objects, each marked with its own source id.
 */
public class ActivityPaymentMethodBindingImpl extends ActivityPaymentMethodBinding implements com.lanrato.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout: index 0 (the root) contains the header include, whose binding
     * goes into bindings slot 10.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 is the total number of binding slots (0 to 32) and must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cross_btn_header"},
            new int[] {10},
            new int[] {com.lanrato.app.R.layout.layout_cross_btn_header});
        // Maps view ids to slots 11 to 32 for views that have an id but no bound expression, so
        // the constructor can hand them to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrato.app.R.id.clPersonal, 11);
        sViewsWithIds.put(com.lanrato.app.R.id.groupBusiness, 12);
        sViewsWithIds.put(com.lanrato.app.R.id.groupBusinessAccount, 13);
        sViewsWithIds.put(com.lanrato.app.R.id.tvBusinessAccount, 14);
        sViewsWithIds.put(com.lanrato.app.R.id.rvBusinessAccounts, 15);
        sViewsWithIds.put(com.lanrato.app.R.id.view1, 16);
        sViewsWithIds.put(com.lanrato.app.R.id.groupCorporate, 17);
        sViewsWithIds.put(com.lanrato.app.R.id.view2, 18);
        sViewsWithIds.put(com.lanrato.app.R.id.ivGetMore, 19);
        sViewsWithIds.put(com.lanrato.app.R.id.tvGetMore, 20);
        sViewsWithIds.put(com.lanrato.app.R.id.ivPoint1, 21);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPoint1, 22);
        sViewsWithIds.put(com.lanrato.app.R.id.ivPoint2, 23);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPoint2, 24);
        sViewsWithIds.put(com.lanrato.app.R.id.ivPoint3, 25);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPoint3, 26);
        sViewsWithIds.put(com.lanrato.app.R.id.groupPersonal, 27);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPMTotalAmt, 28);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPmAmt, 29);
        sViewsWithIds.put(com.lanrato.app.R.id.tvWalletAmt, 30);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPMCard, 31);
        sViewsWithIds.put(com.lanrato.app.R.id.rvSavedCards, 32);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ProgressBar mboundView9;
    /**
     * Each callback wraps this object with a source id from 1 to 8, and the field's number does
     * not match that id, for example mCallback28 carries id 1 and mCallback35 carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks the view tree under root once and fills a 33-slot array that the private
     * constructor below casts into typed view fields.
     */
    public ActivityPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 given to the superclass is the number of local observable slots (0 to 4) used by
     * updateRegistration and onFieldChange, and the slot indexes passed next must match the
     * layout's order.
     */
    private ActivityPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.lanrato.app.databinding.LayoutCrossBtnHeaderBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Clearing the tags that mapBindings used to locate these views leaves each view's tag
        // free for other code.
        this.btnAddAccount.setTag(null);
        this.btnPmContinue.setTag(null);
        this.clPaymentMethod.setTag(null);
        // Registers the header as a contained binding, so its change notifications reach
        // onFieldChange as local field 3.
        setContainedBinding(this.includePaymentMethodHeader);
        // The progress bar in slot 9 has no superclass field, so it is kept here for the
        // progressVisible visibility binding.
        this.mboundView9 = (android.widget.ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddCard.setTag(null);
        this.tvAddMoney.setTag(null);
        this.tvBusiness.setTag(null);
        this.tvPMCheckBox.setTag(null);
        this.tvPMPayOnDel.setTag(null);
        this.tvPersonal.setTag(null);
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new com.lanrato.app.generated.callback.OnClickListener(this, 8);
        mCallback30 = new com.lanrato.app.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.lanrato.app.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.lanrato.app.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.lanrato.app.generated.callback.OnClickListener(this, 4);
        mCallback33 = new com.lanrato.app.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.lanrato.app.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.lanrato.app.generated.callback.OnClickListener(this, 7);
        // Sets flag 0x40, so the first binding pass attaches the click listeners and reads every
        // observable field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A plain assignment of 0x40 is enough because every mask in executeBindings includes
        // 0x40, so every read, every listener assignment and every view update runs on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well so its own bindings run again in the same pass through
        // executeBindingsOn.
        includePaymentMethodHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's flags are set or if the included header
        // still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePaymentMethodHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanrato.app.BR.viewmodel == variableId) {
            setViewmodel((PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable PaymentMethodViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding object itself that its viewmodel property changed,
        // separate from the rebind request that follows.
        notifyPropertyChanged(com.lanrato.app.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePaymentMethodHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPayOnDeliveryState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelPayFromWallet((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelBtnEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludePaymentMethodHeader((com.lanrato.app.databinding.LayoutCrossBtnHeaderBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the field dirty, and ObservableField.set notifies with
     * BR._all, so each set raises bit 0x1. A notification for a specific property id returns
     * false.
     */
    private boolean onChangeViewmodelPayOnDeliveryState(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel_payOnDeliveryState, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPayFromWallet(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel_payFromWallet, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBtnEnabled(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel_btnEnabled, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is outside every mask in executeBindings, so a header change only triggers a rebind
     * whose sole effect here is executeBindingsOn for the header.
     */
    private boolean onChangeIncludePaymentMethodHeader(com.lanrato.app.databinding.LayoutCrossBtnHeaderBinding IncludePaymentMethodHeader, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel_progressVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewmodel is read once into a local, so every read in this pass uses the same object
        // even if setViewmodel runs at the same time.
        PaymentMethodViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelPayOnDeliveryStateGet = null;
        java.lang.Boolean viewmodelPayFromWalletGet = null;
        java.lang.Boolean viewmodelBtnEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelPayFromWallet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelPayOnDeliveryState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProgressVisible = null;
        java.lang.Boolean viewmodelProgressVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelBtnEnabled = null;

        // 0x77 covers flags 0, 1, 2, 4, 5 and 6, which are every bit that requires reading a
        // viewmodel field. The header bit 0x8 is left out.
        if ((dirtyFlags & 0x77L) != 0) {


            // Example: setting payOnDeliveryState raises 0x1. Then 0x1 & 0x61 is nonzero, so only
            // this read runs, while 0x1 & 0x62, 0x64 and 0x70 are zero, so the other three fields
            // are not read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.payOnDeliveryState
                        viewmodelPayOnDeliveryState = viewmodel.payOnDeliveryState;
                    }
                    // The registration is updated even when the field is null, so a null viewmodel
                    // drops the observer on slot 0 and the value passed on stays null.
                    updateRegistration(0, viewmodelPayOnDeliveryState);


                    // A null field leaves the Boolean as null, and that null is passed to the
                    // binding adapter below.
                    if (viewmodelPayOnDeliveryState != null) {
                        // read viewmodel.payOnDeliveryState.get()
                        viewmodelPayOnDeliveryStateGet = viewmodelPayOnDeliveryState.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.payFromWallet
                        viewmodelPayFromWallet = viewmodel.payFromWallet;
                    }
                    updateRegistration(1, viewmodelPayFromWallet);


                    if (viewmodelPayFromWallet != null) {
                        // read viewmodel.payFromWallet.get()
                        viewmodelPayFromWalletGet = viewmodelPayFromWallet.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.btnEnabled
                        viewmodelBtnEnabled = viewmodel.btnEnabled;
                    }
                    updateRegistration(2, viewmodelBtnEnabled);


                    if (viewmodelBtnEnabled != null) {
                        // read viewmodel.btnEnabled.get()
                        viewmodelBtnEnabledGet = viewmodelBtnEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progressVisible
                        viewmodelProgressVisible = viewmodel.progressVisible;
                    }
                    updateRegistration(4, viewmodelProgressVisible);


                    if (viewmodelProgressVisible != null) {
                        // read viewmodel.progressVisible.get()
                        viewmodelProgressVisibleGet = viewmodelProgressVisible.get();
                    }
            }
        }
        // Listeners are attached only when 0x40 is set, which happens at construction or after
        // invalidateAll, and never on ordinary field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAddAccount.setOnClickListener(mCallback35);
            this.btnPmContinue.setOnClickListener(mCallback34);
            this.tvAddCard.setOnClickListener(mCallback32);
            this.tvAddMoney.setOnClickListener(mCallback31);
            this.tvBusiness.setOnClickListener(mCallback29);
            this.tvPMCheckBox.setOnClickListener(mCallback30);
            this.tvPMPayOnDel.setOnClickListener(mCallback33);
            this.tvPersonal.setOnClickListener(mCallback28);
        }
        // Each view update uses the same mask as its read block, so it never receives a null that
        // comes only from a skipped read.
        if ((dirtyFlags & 0x64L) != 0) {

            // The enabled state of the continue button follows btnEnabled, passed as a Boolean
            // that may be null.
            chat.hola.com.app.Utilities.BindingAdapter.setEnable(this.btnPmContinue, viewmodelBtnEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The progress bar's visibility follows progressVisible through the shared visibility
            // adapter.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.mboundView9, viewmodelProgressVisibleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The wallet checkbox's checked state follows payFromWallet. Clicking it calls
            // walletClick, and the box reflects the field's value on the next pass.
            chat.hola.com.app.Utilities.BindingAdapter.checkOrUncheckBox(this.tvPMCheckBox, viewmodelPayFromWalletGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The pay-on-delivery radio button's checked state follows payOnDeliveryState, which
            // is updated after payOnDeliveryClick.
            chat.hola.com.app.Utilities.BindingAdapter.checkUncheckRadioButton(this.tvPMPayOnDel, viewmodelPayOnDeliveryStateGet);
        }
        // The header's bindings are executed after this binding's own views on every pass, even
        // when no flag here was set.
        executeBindingsOn(includePaymentMethodHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        PaymentMethodViewModel viewmodel = mViewmodel;



        // The source ids map as follows: 1 personal, 2 business, 3 wallet checkbox, 4 add money, 5
        // add card, 6 pay on delivery, 7 continue, 8 add account. A click that arrives while the
        // viewmodel is null, or with an unknown id, does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPersonalButtonClick();
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onAddAccountClick();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.walletClick();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.continueClick();
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.addCardClick();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.addMoneyClick();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onBusinessButtonClick();
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.payOnDeliveryClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.payOnDeliveryState
        flag 1 (0x2L): viewmodel.payFromWallet
        flag 2 (0x4L): viewmodel.btnEnabled
        flag 3 (0x8L): includePaymentMethodHeader
        flag 4 (0x10L): viewmodel.progressVisible
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
