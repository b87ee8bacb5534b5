/*
 * Connects the cart screen layout to a CartViewModel, copying its observable texts and visibility
 * flags into views and sending clicks back to it as method calls. The constructor fills 103 view
 * slots from the inflated tree, four of them included layouts, then creates nineteen click
 * listeners. setViewModel, the field-change handlers and invalidateAll only set bits in the shared
 * mDirtyFlags mask. executeBindings later takes and clears that mask under the object's lock and
 * updates only the views whose bits are set. Calls that affect the four included bindings
 * (invalidation, pending checks, lifecycle owner and execution) are passed on to each of them.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import chat.hola.com.app.Utilities.BindingAdapter;

import com.lanrato.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every listener built in the constructor calls back
 * into this object with its own numeric source id, which _internalCallbackOnClick turns into a
 * view model call.
 */
public class FragmentCartScreenBindingImpl extends FragmentCartScreenBinding implements OnClickListener.Listener {

    /**
     * Records which included layouts sit inside which parent slot. The size 103 covers slots 0
     * through 102, the highest slot used in either table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots for views that mapBindings finds by id rather than by binding
     * tag. These take slots 32 to 102, directly after the last include slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(103);
        // Slot 0 is the root view. It hosts the header, success and progress layouts, whose
        // bindings land in slots 28, 30 and 31; the constructor reads them back from those
        // positions.
        sIncludes.setIncludes(0, 
            new String[] {"layout_cross_btn_header", "success", "layout_custom_progress_bar"},
            new int[] {28, 30, 31},
            new int[] {com.lanrato.app.R.layout.layout_cross_btn_header,com.lanrato.app.R.layout.success,com.lanrato.app.R.layout.layout_custom_progress_bar});
        // Slot 1, the inner ConstraintLayout kept as mboundView1, hosts the accounting details
        // layout, whose binding lands in slot 29.
        sIncludes.setIncludes(1, 
            new String[] {"layout_accounting_details"},
            new int[] {29},
            new int[] {com.lanrato.app.R.layout.layout_accounting_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // flHeaderOrdere gets slot 32, the first slot after the include at 31. Inserting or
        // removing an entry here changes which slot every later view occupies.
        sViewsWithIds.put(com.lanrato.app.R.id.flHeaderOrdere, 32);
        sViewsWithIds.put(com.lanrato.app.R.id.clPharmaHeader, 33);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCartDeliverTitle, 34);
        sViewsWithIds.put(com.lanrato.app.R.id.viewAddressDivider, 35);
        sViewsWithIds.put(com.lanrato.app.R.id.vgBillingAddress, 36);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCartBillingTitle, 37);
        sViewsWithIds.put(com.lanrato.app.R.id.cbDeliveryAddress, 38);
        sViewsWithIds.put(com.lanrato.app.R.id.clCartHeader, 39);
        // cbDeliveryAddress at slot 38 is the only checkbox in the layout that the constructor
        // passes to the parent class. No binding expression or click handler is attached to it
        // here.
        sViewsWithIds.put(com.lanrato.app.R.id.tvHeader, 40);
        sViewsWithIds.put(com.lanrato.app.R.id.cvRestaurant, 41);
        sViewsWithIds.put(com.lanrato.app.R.id.ivRestaurant, 42);
        sViewsWithIds.put(com.lanrato.app.R.id.pbStore, 43);
        sViewsWithIds.put(com.lanrato.app.R.id.ivDriver, 44);
        sViewsWithIds.put(com.lanrato.app.R.id.tvRestaurantName, 45);
        sViewsWithIds.put(com.lanrato.app.R.id.tvRestaurantAddress, 46);
        sViewsWithIds.put(com.lanrato.app.R.id.tvAway, 47);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDistance, 48);
        sViewsWithIds.put(com.lanrato.app.R.id.dineDevider, 49);
        sViewsWithIds.put(com.lanrato.app.R.id.viewBillingAddDivider, 50);
        sViewsWithIds.put(com.lanrato.app.R.id.vgPrescriptionUpload, 51);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPrescriptionUploadTitle, 52);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPrescriptionPreview, 53);
        sViewsWithIds.put(com.lanrato.app.R.id.viewPrescriptionUploadDivider, 54);
        sViewsWithIds.put(com.lanrato.app.R.id.vgDeliverySchedule, 55);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDeliveryScheduleTitle, 56);
        sViewsWithIds.put(com.lanrato.app.R.id.viewDeliveryScheduleDivider, 57);
        sViewsWithIds.put(com.lanrato.app.R.id.vgContactLess, 58);
        sViewsWithIds.put(com.lanrato.app.R.id.viewContactLessDeliveryDivider, 59);
        sViewsWithIds.put(com.lanrato.app.R.id.vgExtraNote, 60);
        sViewsWithIds.put(com.lanrato.app.R.id.viewExtraNoteDivider, 61);
        sViewsWithIds.put(com.lanrato.app.R.id.viewCartItemBelow, 62);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPayMentMethod, 63);
        sViewsWithIds.put(com.lanrato.app.R.id.tvWallet, 64);
        sViewsWithIds.put(com.lanrato.app.R.id.tvWalletAmt, 65);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCardNumber, 66);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCardNumberAmt, 67);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCashOnDel, 68);
        sViewsWithIds.put(com.lanrato.app.R.id.viewCartPayment, 69);
        sViewsWithIds.put(com.lanrato.app.R.id.vgCardMethod, 70);
        sViewsWithIds.put(com.lanrato.app.R.id.vgWallet, 71);
        sViewsWithIds.put(com.lanrato.app.R.id.clItemHeader, 72);
        sViewsWithIds.put(com.lanrato.app.R.id.rvCartList, 73);
        sViewsWithIds.put(com.lanrato.app.R.id.tvApplyPromoCode, 74);
        sViewsWithIds.put(com.lanrato.app.R.id.viewPromo, 75);
        sViewsWithIds.put(com.lanrato.app.R.id.viewCartList, 76);
        sViewsWithIds.put(com.lanrato.app.R.id.vgApplyPromoCode, 77);
        sViewsWithIds.put(com.lanrato.app.R.id.tvTipHeading, 78);
        sViewsWithIds.put(com.lanrato.app.R.id.tvTipInfo, 79);
        sViewsWithIds.put(com.lanrato.app.R.id.hsvTips, 80);
        sViewsWithIds.put(com.lanrato.app.R.id.rgTipAmount, 81);
        sViewsWithIds.put(com.lanrato.app.R.id.viewTip, 82);
        sViewsWithIds.put(com.lanrato.app.R.id.vgTip, 83);
        sViewsWithIds.put(com.lanrato.app.R.id.flFooter, 84);
        sViewsWithIds.put(com.lanrato.app.R.id.clCartFooter, 85);
        sViewsWithIds.put(com.lanrato.app.R.id.llCartAmt, 86);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCartAmount, 87);
        sViewsWithIds.put(com.lanrato.app.R.id.tvTotalAmt, 88);
        sViewsWithIds.put(com.lanrato.app.R.id.clDineDelivery, 89);
        sViewsWithIds.put(com.lanrato.app.R.id.viewFooter, 90);
        sViewsWithIds.put(com.lanrato.app.R.id.clDelivery, 91);
        sViewsWithIds.put(com.lanrato.app.R.id.clHomeDelivery, 92);
        sViewsWithIds.put(com.lanrato.app.R.id.ivgreenCheck, 93);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDeliverTo, 94);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCartAddress, 95);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCartETA, 96);
        sViewsWithIds.put(com.lanrato.app.R.id.tvChange, 97);
        sViewsWithIds.put(com.lanrato.app.R.id.divider4, 98);
        sViewsWithIds.put(com.lanrato.app.R.id.clSelfPickup, 99);
        sViewsWithIds.put(com.lanrato.app.R.id.clEmptyCart, 100);
        sViewsWithIds.put(com.lanrato.app.R.id.tvCartEmptyTitle, 101);
        // success_tick takes slot 102, the highest index. That is why both sIncludes and
        // mapBindings are sized 103.
        sViewsWithIds.put(com.lanrato.app.R.id.success_tick, 102);
    }
    // views
    @Nullable
    private final com.lanrato.app.databinding.LayoutCustomProgressBarBinding mboundView0;
    /**
     * The inner container from slot 1. Its tag is cleared in the constructor, but executeBindings
     * never updates it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * An unnamed view from slot 12. Its click (listener id 6) calls deliveryScheduleChange.
     */
    @NonNull
    private final android.view.View mboundView12;
    /**
     * An unnamed view from slot 15. Its click (listener id 9) calls contactlessDeliveryChange.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * A group from slot 24 whose visibility follows viewModel.cartAmtGroup through
     * BindingAdapter.setVisibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView24;
    /**
     * A progress bar from slot 26 whose visibility follows viewModel.progressVisible.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView26;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listener id 10, attached to tvContactLessDeliveryTitle.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Listener id 3, attached to tvCartBilingAddressChange.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Listener id 19, attached to tvDesc.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Listener id 7, attached to tvDeliveryScheduleInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener id 2, attached to tvCartAddAddress.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Listener id 8, attached to ivChangeDeliverySchedule.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Listener id 1, attached to tvCartChangeAddress.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Listener id 17, attached to btnPlaceOrder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Listener id 5, attached to tvPrescriptionUpload.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener id 13, attached to tvExtraNoteText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Listener id 6, attached to the unnamed view at slot 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener id 18, attached to confirmAndOrder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Listener id 11, attached to tvContactLessDeliveryInfo.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Listener id 15, attached to tvClear.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Listener id 14, attached to tvPmChange.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Listener id 4, attached to tvDineExtraNote.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Listener id 16, attached to tvPromoCode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Listener id 12, attached to ivContactLessDelivery.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point. mapBindings walks the inflated root and returns a 103-entry array:
     * included layouts are placed by sIncludes, id-located views by sViewsWithIds, and tagged
     * views by their tag numbers.
     */
    public FragmentCartScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 103, sIncludes, sViewsWithIds));
    }
    /**
     * Reads the slot array built by mapBindings. Every cast here depends on the slot numbers in
     * the two static tables, so a change to either table must be matched here.
     */
    private FragmentCartScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the parent is the number of observable slots. It matches localFieldId 0
        // to 13 in onFieldChange and the slot numbers given to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 14
            , (com.lanrato.app.databinding.LayoutAccountingDetailsBinding) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[98]
            , (android.widget.FrameLayout) bindings[84]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.HorizontalScrollView) bindings[80]
            , (com.lanrato.app.databinding.LayoutCrossBtnHeaderBinding) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.RadioGroup) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.lanrato.app.databinding.SuccessBinding) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.constraintlayout.widget.Group) bindings[77]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[70]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (androidx.constraintlayout.widget.Group) bindings[55]
            , (androidx.constraintlayout.widget.Group) bindings[60]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[83]
            , (androidx.constraintlayout.widget.Group) bindings[71]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[69]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[82]
            );
        // Registers the accounting include as a child of this binding, so it is tied to this
        // binding's rebind cycle instead of running on its own.
        setContainedBinding(this.accoutingDetails);
        // Clearing the tag removes the binding tag that mapBindings used to locate the view,
        // leaving the view's tag free for other use. Only tag-located views get this call.
        this.btnPlaceOrder.setTag(null);
        this.clCart.setTag(null);
        this.confirmAndOrder.setTag(null);
        setContainedBinding(this.includeCartHeader);
        this.ivChangeDeliverySchedule.setTag(null);
        this.ivContactLessDelivery.setTag(null);
        // Slot 31 is the progress include. Unlike the other three includes, its binding is held in
        // a private field of this class rather than by the parent.
        this.mboundView0 = (com.lanrato.app.databinding.LayoutCustomProgressBarBinding) bindings[31];
        this.setContainedBinding(this.mboundView0);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.Group) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ProgressBar) bindings[26];
        this.mboundView26.setTag(null);
        setContainedBinding(this.successCheckOut);
        this.tvCartAddAddress.setTag(null);
        this.tvCartBilingAddressChange.setTag(null);
        this.tvCartBillingAddress.setTag(null);
        this.tvCartBillingName.setTag(null);
        this.tvCartChangeAddress.setTag(null);
        this.tvCartDelAddress.setTag(null);
        this.tvCartDeliverName.setTag(null);
        this.tvCartDeliverType.setTag(null);
        this.tvClear.setTag(null);
        this.tvContactLessDeliveryInfo.setTag(null);
        this.tvContactLessDeliveryTitle.setTag(null);
        this.tvDeliveryScheduleInfo.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDineExtraNote.setTag(null);
        this.tvExtraNoteText.setTag(null);
        this.tvPmChange.setTag(null);
        this.tvPrescriptionUpload.setTag(null);
        this.tvPromoCode.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 9);
        // Each listener pairs this object with a source id, and the id, not the field name,
        // selects the case in _internalCallbackOnClick. Field mCallbackN always carries id N minus
        // 6; for example, mCallback15 on the line above is id 9.
        mCallback16 = new OnClickListener(this, 10);
        mCallback9 = new OnClickListener(this, 3);
        mCallback25 = new OnClickListener(this, 19);
        mCallback13 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 1);
        mCallback23 = new OnClickListener(this, 17);
        mCallback11 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 13);
        mCallback12 = new OnClickListener(this, 6);
        mCallback24 = new OnClickListener(this, 18);
        mCallback17 = new OnClickListener(this, 11);
        mCallback21 = new OnClickListener(this, 15);
        mCallback20 = new OnClickListener(this, 14);
        mCallback10 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 16);
        mCallback18 = new OnClickListener(this, 12);
        // Must come after the listeners are created, because the first executeBindings pass
        // attaches them to their views.
        invalidateAll();
    }

    /**
     * Replaces the whole mask, including the all-ones starting value, with flag 15 alone. Every
     * per-field test in executeBindings includes 0x8000 (for example 0xc001 for userName), so this
     * one bit makes the next pass reread every field and reattach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately
        // before a single rebind is requested for this binding.
        includeCartHeader.invalidateAll();
        accoutingDetails.invalidateAll();
        successCheckOut.invalidateAll();
        mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it on the spot, so several changes made in
        // a row are handled in one pass.
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its four included bindings has changes not yet
     * applied. The lock guards only the read of mDirtyFlags; the checks on the children run
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCartHeader.hasPendingBindings()) {
            return true;
        }
        if (accoutingDetails.hasPendingBindings()) {
            return true;
        }
        if (successCheckOut.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable. Any other id leaves the state unchanged and returns
     * false, which tells the caller the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanrato.app.BR.viewModel == variableId) {
            setViewModel((chat.hola.com.app.ecom.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets flag 14 (0x4000), which is part of every field mask, so
     * the next pass rereads all of the model's fields. A null model is allowed and makes every
     * bound text and visibility value null.
     */
    @Override
    public void setViewModel(@Nullable chat.hola.com.app.ecom.cart.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to all four included bindings, so they follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCartHeader.setLifecycleOwner(lifecycleOwner);
        accoutingDetails.setLifecycleOwner(lifecycleOwner);
        successCheckOut.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the slot number that updateRegistration assigned. Slots 2, 7
     * and 11 are the included bindings; the rest are view model ObservableFields. Returning true
     * asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCartAmtGroup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAccoutingDetails((com.lanrato.app.databinding.LayoutAccountingDetailsBinding) object, fieldId);
            case 3 :
                return onChangeViewModelUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserNameVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBillingUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSuccessCheckOut((com.lanrato.app.databinding.SuccessBinding) object, fieldId);
            case 8 :
                return onChangeViewModelChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelBillingAddVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPromoCodeError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeIncludeCartHeader((com.lanrato.app.databinding.LayoutCrossBtnHeaderBinding) object, fieldId);
            case 12 :
                return onChangeViewModelAddAddressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelBillingUserAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group reacts only to BR._all, the property id an ObservableField
     * reports when it is set. It then ORs the slot's own bit into mDirtyFlags under the lock; any
     * other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * cartAmtGroup sets flag 1 (0x2), which executeBindings tests as 0xc002 to decide whether to
     * refresh mboundView24's visibility.
     */
    private boolean onChangeViewModelCartAmtGroup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCartAmtGroup, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the accounting include sets flag 2 (0x4). executeBindings has no
     * per-field step for this flag; the include is refreshed by executeBindingsOn at the end of
     * that pass.
     */
    private boolean onChangeAccoutingDetails(com.lanrato.app.databinding.LayoutAccountingDetailsBinding AccoutingDetails, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * userAddress sets flag 3 (0x8), which feeds the text of tvCartDelAddress.
     */
    private boolean onChangeViewModelUserAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddress, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * userNameVisibility sets flag 4 (0x10). This one field drives both the deliver name and the
     * deliver type visibility.
     */
    private boolean onChangeViewModelUserNameVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUserNameVisibility, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * billingUserName sets flag 5 (0x20), which feeds tvCartBillingName.
     */
    private boolean onChangeViewModelBillingUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelBillingUserName, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * progressVisible sets flag 6 (0x40), which shows or hides the progress bar at slot 26.
     */
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the success include sets flag 7 (0x80). The include's own pending
     * bindings run through executeBindingsOn.
     */
    private boolean onChangeSuccessCheckOut(com.lanrato.app.databinding.SuccessBinding SuccessCheckOut, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * changeVisible sets flag 8 (0x100), which controls tvCartChangeAddress.
     */
    private boolean onChangeViewModelChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChangeVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * billingAddVisible sets flag 9 (0x200), which controls tvCartBilingAddressChange.
     */
    private boolean onChangeViewModelBillingAddVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBillingAddVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * promoCodeError sets flag 10 (0x400), and its text goes into tvPromoCode.
     */
    private boolean onChangeViewModelPromoCodeError(androidx.databinding.ObservableField<java.lang.String> ViewModelPromoCodeError, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the header include sets flag 11 (0x800). As with the other includes,
     * executeBindings has no per-field step for this flag.
     */
    private boolean onChangeIncludeCartHeader(com.lanrato.app.databinding.LayoutCrossBtnHeaderBinding IncludeCartHeader, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * addAddressVisible sets flag 12 (0x1000), which executeBindings tests with 0xd000, that is
     * 0x8000 | 0x4000 | 0x1000.
     */
    private boolean onChangeViewModelAddAddressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAddAddressVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * billingUserAddress sets flag 13 (0x2000), which executeBindings tests with 0xe000, that is
     * 0x8000 | 0x4000 | 0x2000.
     */
    private boolean onChangeViewModelBillingUserAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelBillingUserAddress, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of mDirtyFlags and zeroes it under the lock, so a change that arrives while the
     * views are being updated sets new bits and causes another pass. Each step checks its own
     * mask: for example, 0xc020 runs the billingUserName step when the model was replaced
     * (0x4000), everything was invalidated (0x8000) or that field changed (0x20).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserName = null;
        java.lang.Boolean viewModelProgressVisible = null;
        java.lang.Boolean viewModelChangeVisible = null;
        java.lang.String viewModelBillingUserName = null;
        java.lang.Boolean viewModelCartAmtGroup = null;
        java.lang.String viewModelUserAddress = null;
        java.lang.Boolean viewModelAddAddressVisible = null;
        int ViewModelUserNameVisibilityTvCartDeliverNameAndroidViewViewVISIBLEViewGONE = 0;
        // Reads the model once into a local, so a setViewModel call during this pass cannot swap
        // the model halfway through.
        chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBillingAddVisible = null;
        java.lang.String viewModelPromoCodeError = null;
        java.lang.Boolean viewModelUserNameVisibility = null;
        java.lang.String viewModelBillingUserAddress = null;

        // 0xf77b covers every view model field flag plus flags 14 and 15. It leaves out flags 2, 7
        // and 11, which belong to the included bindings and need no reads here.
        if ((dirtyFlags & 0xf77bL) != 0) {


            if ((dirtyFlags & 0xc001L) != 0) {
                    // read viewModel != null ? viewModel.userName : null
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserNameField = viewModel != null ? viewModel.userName : null;
                    // updateRegistration moves slot 0's observer onto the current field, or drops
                    // it when the field is null. After a model swap, only the new model's userName
                    // can set flag 0.
                    updateRegistration(0, viewModelUserNameField);
                    viewModelUserName = viewModelUserNameField != null ? viewModelUserNameField.get() : null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read viewModel != null ? viewModel.cartAmtGroup : null
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCartAmtGroupField = viewModel != null ? viewModel.cartAmtGroup : null;
                    // Slot 1 now watches the current model's cartAmtGroup. A null model leaves
                    // viewModelCartAmtGroup null for the visibility step below.
                    updateRegistration(1, viewModelCartAmtGroupField);
                    viewModelCartAmtGroup = viewModelCartAmtGroupField != null ? viewModelCartAmtGroupField.get() : null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    // read viewModel != null ? viewModel.userAddress : null
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserAddressField = viewModel != null ? viewModel.userAddress : null;
                    updateRegistration(3, viewModelUserAddressField);
                    viewModelUserAddress = viewModelUserAddressField != null ? viewModelUserAddressField.get() : null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read viewModel != null ? viewModel.userNameVisibility : null
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelUserNameVisibilityField = viewModel != null ? viewModel.userNameVisibility : null;
                    updateRegistration(4, viewModelUserNameVisibilityField);
                    viewModelUserNameVisibility = viewModelUserNameVisibilityField != null ? viewModelUserNameVisibilityField.get() : null;
                    // safeUnbox turns a null Boolean into false. A missing model or an unset field
                    // therefore gives View.GONE for tvCartDeliverName.
                    boolean userNameVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserNameVisibility);
                    if ((dirtyFlags & 0xc010L) != 0) {
                        dirtyFlags |= userNameVisible ? 0x20000L : 0x10000L;
                    }
                    // read ViewModel.userNameVisibility.get() ? View.VISIBLE : View.GONE
                    ViewModelUserNameVisibilityTvCartDeliverNameAndroidViewViewVISIBLEViewGONE = userNameVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read viewModel != null ? viewModel.billingUserName : null
                    androidx.databinding.ObservableField<java.lang.String> viewModelBillingUserNameField = viewModel != null ? viewModel.billingUserName : null;
                    updateRegistration(5, viewModelBillingUserNameField);
                    viewModelBillingUserName = viewModelBillingUserNameField != null ? viewModelBillingUserNameField.get() : null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read viewModel != null ? viewModel.progressVisible : null
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisibleField = viewModel != null ? viewModel.progressVisible : null;
                    // Slot 6 follows progressVisible. Its value is kept boxed, so a null reaches
                    // BindingAdapter.setVisibility unchanged.
                    updateRegistration(6, viewModelProgressVisibleField);
                    viewModelProgressVisible = viewModelProgressVisibleField != null ? viewModelProgressVisibleField.get() : null;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read viewModel != null ? viewModel.changeVisible : null
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelChangeVisibleField = viewModel != null ? viewModel.changeVisible : null;
                    updateRegistration(8, viewModelChangeVisibleField);
                    viewModelChangeVisible = viewModelChangeVisibleField != null ? viewModelChangeVisibleField.get() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read viewModel != null ? viewModel.billingAddVisible : null
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelBillingAddVisibleField = viewModel != null ? viewModel.billingAddVisible : null;
                    updateRegistration(9, viewModelBillingAddVisibleField);
                    viewModelBillingAddVisible = viewModelBillingAddVisibleField != null ? viewModelBillingAddVisibleField.get() : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read viewModel != null ? viewModel.promoCodeError : null
                    androidx.databinding.ObservableField<java.lang.String> viewModelPromoCodeErrorField = viewModel != null ? viewModel.promoCodeError : null;
                    updateRegistration(10, viewModelPromoCodeErrorField);
                    viewModelPromoCodeError = viewModelPromoCodeErrorField != null ? viewModelPromoCodeErrorField.get() : null;
            }
            // Uses 0xd000 rather than a 0xc0xx mask because addAddressVisible sits at bit 12, the
            // first bit of the high nibble.
            if ((dirtyFlags & 0xd000L) != 0) {
                    // read viewModel != null ? viewModel.addAddressVisible : null
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelAddAddressVisibleField = viewModel != null ? viewModel.addAddressVisible : null;
                    updateRegistration(12, viewModelAddAddressVisibleField);
                    viewModelAddAddressVisible = viewModelAddAddressVisibleField != null ? viewModelAddAddressVisibleField.get() : null;
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read viewModel != null ? viewModel.billingUserAddress : null
                    androidx.databinding.ObservableField<java.lang.String> viewModelBillingUserAddressField = viewModel != null ? viewModel.billingUserAddress : null;
                    updateRegistration(13, viewModelBillingUserAddressField);
                    viewModelBillingUserAddress = viewModelBillingUserAddressField != null ? viewModelBillingUserAddressField.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            // Listeners are attached only on a full invalidate (flag 15). They are fixed objects
            // that read mViewModel when clicked, so a later setViewModel does not need to attach
            // them again.
            this.btnPlaceOrder.setOnClickListener(mCallback23);
            this.confirmAndOrder.setOnClickListener(mCallback24);
            this.ivChangeDeliverySchedule.setOnClickListener(mCallback14);
            this.ivContactLessDelivery.setOnClickListener(mCallback18);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView15.setOnClickListener(mCallback15);
            this.tvCartAddAddress.setOnClickListener(mCallback8);
            this.tvCartBilingAddressChange.setOnClickListener(mCallback9);
            this.tvCartChangeAddress.setOnClickListener(mCallback7);
            this.tvClear.setOnClickListener(mCallback21);
            this.tvContactLessDeliveryInfo.setOnClickListener(mCallback17);
            this.tvContactLessDeliveryTitle.setOnClickListener(mCallback16);
            this.tvDeliveryScheduleInfo.setOnClickListener(mCallback13);
            this.tvDesc.setOnClickListener(mCallback25);
            this.tvDineExtraNote.setOnClickListener(mCallback10);
            this.tvExtraNoteText.setOnClickListener(mCallback19);
            this.tvPmChange.setOnClickListener(mCallback20);
            this.tvPrescriptionUpload.setOnClickListener(mCallback11);
            this.tvPromoCode.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // Hands the model itself to the progress and success includes whenever it is replaced
            // or everything is invalidated.
            this.mboundView0.setViewModel(viewModel);
            this.successCheckOut.setCartViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The Boolean is passed as it is, possibly null, so BindingAdapter.setVisibility
            // decides how null is shown for each of these views.
            BindingAdapter.setVisibility(this.mboundView24, viewModelCartAmtGroup);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            BindingAdapter.setVisibility(this.mboundView26, viewModelProgressVisible);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            BindingAdapter.setVisibility(this.tvCartAddAddress, viewModelAddAddressVisible);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            BindingAdapter.setVisibility(this.tvCartBilingAddressChange, viewModelBillingAddVisible);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // A null address, from a missing model or an unset field, reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBillingAddress, viewModelBillingUserAddress);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartBillingName, viewModelBillingUserName);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            BindingAdapter.setVisibility(this.tvCartChangeAddress, viewModelChangeVisible);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartDelAddress, viewModelUserAddress);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartDeliverName, viewModelUserName);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // tvCartDeliverName uses the VISIBLE/GONE value computed with safeUnbox, while
            // tvCartDeliverType gets the raw Boolean through BindingAdapter.setVisibility. The
            // same null value therefore goes through two different paths for these two views.
            this.tvCartDeliverName.setVisibility(ViewModelUserNameVisibilityTvCartDeliverNameAndroidViewViewVISIBLEViewGONE);
            BindingAdapter.setVisibility(this.tvCartDeliverType, viewModelUserNameVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The promo code error text is written into tvPromoCode, the same view whose click
            // calls promoCode().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCode, viewModelPromoCodeError);
        }
        // The four included bindings run their own pending work last, after this pass has handed
        // the model to two of them.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeCartHeader);
        androidx.databinding.ViewDataBinding.executeBindingsOn(accoutingDetails);
        androidx.databinding.ViewDataBinding.executeBindingsOn(successCheckOut);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps a listener's source id to one CartViewModel call, and ids with no case are ignored.
        // Several ids share a method: 6, 7 and 8 call deliveryScheduleChange; 9 to 12 call
        // contactlessDeliveryChange; 4 and 13 call extraNoteChange; 17 and 18 call placeOrder.
        // Each case reads mViewModel once, so the null check and the call see the same model, and
        // a click with no model set does nothing.
        switch(sourceId) {
            // Id 1 comes from tvCartChangeAddress and calls addAddress.
            case 1: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addAddress();
                }
                break;
            }
            // Id 15 comes from tvClear and calls clearPromoCode.
            case 15: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearPromoCode();
                }
                break;
            }
            // Id 3 comes from tvCartBilingAddressChange and calls billingAddress.
            case 3: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.billingAddress();
                }
                break;
            }
            // Id 17 comes from btnPlaceOrder and calls placeOrder.
            case 17: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.placeOrder();
                }
                break;
            }
            // Id 10 comes from tvContactLessDeliveryTitle.
            case 10: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.contactlessDeliveryChange();
                }
                break;
            }
            // Id 8 comes from ivChangeDeliverySchedule.
            case 8: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deliveryScheduleChange();
                }
                break;
            }
            // Id 18 comes from confirmAndOrder and triggers the same placeOrder call as id 17.
            case 18: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.placeOrder();
                }
                break;
            }
            // Id 11 comes from tvContactLessDeliveryInfo.
            case 11: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.contactlessDeliveryChange();
                }
                break;
            }
            // Id 5 comes from tvPrescriptionUpload and calls prescriptionUpload.
            case 5: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.prescriptionUpload();
                }
                break;
            }
            // Id 7 comes from tvDeliveryScheduleInfo.
            case 7: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deliveryScheduleChange();
                }
                break;
            }
            // Id 6 comes from the unnamed view at slot 12.
            case 6: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deliveryScheduleChange();
                }
                break;
            }
            // Id 19 comes from tvDesc and calls continueShopping.
            case 19: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.continueShopping();
                }
                break;
            }
            // Id 16 comes from tvPromoCode and calls promoCode.
            case 16: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.promoCode();
                }
                break;
            }
            // Id 2 comes from tvCartAddAddress and calls changeAddress.
            case 2: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changeAddress();
                }
                break;
            }
            // Id 14 comes from tvPmChange and calls changePaymentMethod.
            case 14: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.changePaymentMethod();
                }
                break;
            }
            // Id 4 comes from tvDineExtraNote.
            case 4: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.extraNoteChange();
                }
                break;
            }
            // Id 13 comes from tvExtraNoteText.
            case 13: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.extraNoteChange();
                }
                break;
            }
            // Id 9 comes from the unnamed view at slot 15.
            case 9: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.contactlessDeliveryChange();
                }
                break;
            }
            // Id 12 comes from ivContactLessDelivery.
            case 12: {
                // localize variables for thread safety
                // viewModel
                chat.hola.com.app.ecom.cart.CartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.contactlessDeliveryChange();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.cartAmtGroup
        flag 2 (0x4L): accoutingDetails
        flag 3 (0x8L): viewModel.userAddress
        flag 4 (0x10L): viewModel.userNameVisibility
        flag 5 (0x20L): viewModel.billingUserName
        flag 6 (0x40L): viewModel.progressVisible
        flag 7 (0x80L): successCheckOut
        flag 8 (0x100L): viewModel.changeVisible
        flag 9 (0x200L): viewModel.billingAddVisible
        flag 10 (0x400L): viewModel.promoCodeError
        flag 11 (0x800L): includeCartHeader
        flag 12 (0x1000L): viewModel.addAddressVisible
        flag 13 (0x2000L): viewModel.billingUserAddress
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
