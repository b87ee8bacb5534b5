/*
 * Concrete binding for layout_accounting_details: it finds the layout's views once and hands them
 * to the abstract parent, and it has no variables or expressions to evaluate. A static table maps
 * view ids to slots in a 35-entry array. ViewDataBinding.mapBindings walks the root's tree and
 * fills those slots, with slot 0 holding the root ConstraintLayout. The private constructor then
 * casts each slot to the matching parent parameter. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, all under the
 * instance lock.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrato.app.R;

public class LayoutAccountingDetailsBindingImpl extends LayoutAccountingDetailsBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot index. Slots run 1 to 34, leaving 0 for the root, so the array size 35
     * given to mapBindings must stay one above the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Example: R.id.tvPriceDetails gets slot 1, and bindings[1] is the value cast for the
        // tvPriceDetails parameter in the private constructor.
        sViewsWithIds.put(R.id.tvPriceDetails, 1);
        sViewsWithIds.put(R.id.cartDashViewPriceAbove, 2);
        sViewsWithIds.put(R.id.tvCartSubTotal, 3);
        sViewsWithIds.put(R.id.tvCartSubTotalAmt, 4);
        sViewsWithIds.put(R.id.tvOfferDiscount, 5);
        sViewsWithIds.put(R.id.tvOfferDiscountAmt, 6);
        sViewsWithIds.put(R.id.vgOfferDiscount, 7);
        sViewsWithIds.put(R.id.tvCartPromotionsApplied, 8);
        sViewsWithIds.put(R.id.tvCartPromotionsAmt, 9);
        sViewsWithIds.put(R.id.vgPromotionsApplied, 10);
        sViewsWithIds.put(R.id.tvTaxes, 11);
        sViewsWithIds.put(R.id.cartAddTaxLl, 12);
        sViewsWithIds.put(R.id.tvCartShipping, 13);
        sViewsWithIds.put(R.id.tvCartShippingAmt, 14);
        sViewsWithIds.put(R.id.tvCartTip, 15);
        sViewsWithIds.put(R.id.tvCartTipAmt, 16);
        sViewsWithIds.put(R.id.cartDashViewPriceBelow, 17);
        sViewsWithIds.put(R.id.tvCartOrderTotal, 18);
        sViewsWithIds.put(R.id.tvCartOrderTotalAmt, 19);
        sViewsWithIds.put(R.id.tvCartTotalSavings, 20);
        sViewsWithIds.put(R.id.tvCartTotalSavingsAmt, 21);
        sViewsWithIds.put(R.id.tvPayMentMethodTxt, 22);
        sViewsWithIds.put(R.id.ivCartDashViewPmBelow, 23);
        sViewsWithIds.put(R.id.tvWalletTxt, 24);
        sViewsWithIds.put(R.id.tvWalletAmt, 25);
        sViewsWithIds.put(R.id.tvCardTxt, 26);
        sViewsWithIds.put(R.id.tvCardAmt, 27);
        sViewsWithIds.put(R.id.tvCashOnDelivery, 28);
        sViewsWithIds.put(R.id.vgWallet, 29);
        sViewsWithIds.put(R.id.vgCard, 30);
        sViewsWithIds.put(R.id.vgTotal, 31);
        sViewsWithIds.put(R.id.ivLineTotal, 32);
        sViewsWithIds.put(R.id.tvPaymentOrderTotal, 33);
        sViewsWithIds.put(R.id.tvPaymentOrderTotalAmt, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings searches the tree under root once and returns the slot array that the private
     * constructor unpacks; a view whose id is absent from sViewsWithIds gets no slot.
     */
    public LayoutAccountingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutAccountingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which agrees with onFieldChange always returning false. Each
        // cast takes the slot of the view expected at that parameter position: the first
        // parameter, cartAddTaxLl, takes bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            );
        // The root ConstraintLayout has no field in the parent, so it is kept here from slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root; setRootTag then
        // stores this binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with bit 0 only. hasPendingBindings
        // then reports true until executeBindings resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock because hasPendingBindings and executeBindings read and reset the same
        // field under that lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules the pending-binding pass, which ends in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value, so work is reported
            // as pending from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that a field change needs no rebind; no fields are
        // observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag, and hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
