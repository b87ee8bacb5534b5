/*
 * Binds the product details screen layout to a ProductDetailsViewModel. The constructor maps the
 * inflated view tree into a 93-slot array, hands the named views to the superclass and builds
 * sixteen click callbacks, each of which routes back into this class with its own number. Each
 * observable field of the viewmodel owns one bit of the 64-bit mDirtyFlags word. The field change
 * handlers, setViewmodel and invalidateAll set bits, and executeBindings snapshots and clears the
 * word, re-reads only the matching fields, and pushes text, visibility and enabled state into the
 * views. Two included layouts, a toolbar and a progress bar, receive the same viewmodel, lifecycle
 * owner, invalidation and rebinding as this binding.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrato.app.BR;

/**
 * Implements the callback listener interface so that every click listener built in the constructor
 * funnels into _internalCallbackOnClick, carrying the number it was created with.
 */
public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding implements com.lanrato.app.generated.callback.OnClickListener.Listener {

    /**
     * The two includes live inside binding slot 0, the root ConstraintLayout, and occupy slots 50
     * and 51 of the 93-entry array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 52 to 92. These are views that have an id but no binding
     * expression, so mapBindings finds them by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 93 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor. Slots below 50 are views with expressions, 50 and 51 are the includes, and
        // 52 to 92 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(93);
        // The three parallel arrays pair each include's layout tag name with its slot and its
        // layout resource, so they must stay in the same order: the toolbar is slot 50 and the
        // progress bar is slot 51.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_product_details", "layout_custom_progress_bar"},
            new int[] {50, 51},
            new int[] {com.lanrato.app.R.layout.toolbar_product_details, com.lanrato.app.R.layout.layout_custom_progress_bar});
        // Each put pairs an id with the slot its view will occupy. Changing a slot number here
        // also requires changing the matching bindings[] index in the private constructor, or the
        // wrong view will be cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 52 is passed to the superclass as the second ConstraintLayout, just after the root
        // at slot 0.
        sViewsWithIds.put(com.lanrato.app.R.id.clPdpScroll, 52);
        // Slot 53 is the only slot cast to ViewPager in the private constructor.
        sViewsWithIds.put(com.lanrato.app.R.id.vPPdpProductImages, 53);
        sViewsWithIds.put(com.lanrato.app.R.id.llPdpProductImagePosition, 54);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPharmacyMfgTagText, 55);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPrescriptionText, 56);
        sViewsWithIds.put(com.lanrato.app.R.id.viewPdpPrice, 57);
        sViewsWithIds.put(com.lanrato.app.R.id.viewOtherSellers, 58);
        sViewsWithIds.put(com.lanrato.app.R.id.viewdummy11, 59);
        sViewsWithIds.put(com.lanrato.app.R.id.rvViewSellersDetails, 60);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpAllOffers, 61);
        sViewsWithIds.put(com.lanrato.app.R.id.viewPdpVarients, 62);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpVariants, 63);
        sViewsWithIds.put(com.lanrato.app.R.id.dummyView10, 64);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPdpDescriptionTxt, 65);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPdpProductDescription, 66);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpHighlights, 67);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpSpecifications, 68);
        // Slot 69 is cast to Guideline, so the view with this id must be a ConstraintLayout
        // Guideline or the cast fails at construction.
        sViewsWithIds.put(com.lanrato.app.R.id.guideLinePdp, 69);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPharmacyProductDetails, 70);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPharmacyProductDetailsInfo, 71);
        sViewsWithIds.put(com.lanrato.app.R.id.dummyViewPharmacyProductDetails, 72);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPharmacySubstitutesViewAll, 73);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPharmacySubstitutesInfo, 74);
        sViewsWithIds.put(com.lanrato.app.R.id.dummyViewPharmacySubstitutesDetails, 75);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDisclaimerHeading, 76);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDisclaimerInfo, 77);
        sViewsWithIds.put(com.lanrato.app.R.id.viewdummy10, 78);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPdpRatingReviewTitle, 79);
        sViewsWithIds.put(com.lanrato.app.R.id.ivPdpRatingStar, 80);
        sViewsWithIds.put(com.lanrato.app.R.id.viewRating, 81);
        sViewsWithIds.put(com.lanrato.app.R.id.viewDummy6, 82);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpRatingDistribution, 83);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpRatingOn, 84);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpProductReviewsImages, 85);
        sViewsWithIds.put(com.lanrato.app.R.id.dummyView7, 86);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpProductReviews, 87);
        sViewsWithIds.put(com.lanrato.app.R.id.viewDummy9, 88);
        sViewsWithIds.put(com.lanrato.app.R.id.tvPdpAlsoViewed, 89);
        sViewsWithIds.put(com.lanrato.app.R.id.rvPdpAlsoViewed, 90);
        // Slot 91 is the ConstraintLayout that the superclass receives right after slot 52.
        sViewsWithIds.put(com.lanrato.app.R.id.clProductOptions, 91);
        // Slot 92 is the highest index and sits one below the array size of 93. Adding another
        // id-only view needs a new slot and a larger count in both places.
        sViewsWithIds.put(com.lanrato.app.R.id.tvPdpOutOfStock, 92);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with bit 38
     * alone before any pass runs. Bits 0 to 36 are the observed slots by local id, bit 37 marks a
     * new viewmodel and bit 38 a full refresh. Higher bits are only ever set in executeBindings'
     * local copy.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each callback field holds one listener whose number is its name minus 60. For example,
     * mCallback71 carries 11, which dispatches to onRatingClicked. The listeners are built once
     * and attached to views only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * mCallback74 carries 14 and is attached to the quantity plus icon, which leads to
     * addItemToCart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * mCallback72 carries 12 and is attached to the all reviews title, which leads to
     * onReviewsClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * mCallback61 carries 1, the lowest number, and is attached to the product rating text, which
     * leads to ratingAndReviews.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // Included progress bar layout
    @Nullable
    private final com.lanrato.app.databinding.LayoutCustomProgressBarBinding mboundView51;
    /**
     * Slot 33 is not among the superclass fields, so it is held here. It shows the sellerRating
     * text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView33;
    /**
     * Slot 49 is likewise held here. It is driven by progressVisible directly, while the scroll
     * view and cart options card get the negated value.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView49;

    /**
     * Fills a 93-slot array from the inflated tree, locating tagged views by tag, the includes
     * through sIncludes and the remaining views through sViewsWithIds, then delegates to the
     * private constructor.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * The 37 passed to the superclass is the number of observable slots, matching local ids 0 to
     * 36 in onFieldChange and updateRegistration. The cast arguments are positional and must
     * follow the superclass constructor's parameter order exactly. For example, slot 0 is the root
     * ConstraintLayout, slot 1 the NestedScrollView and slot 50 the toolbar include.
     */
    private ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 37
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[72]
            , (android.view.View) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (com.lanrato.app.databinding.ToolbarProductDetailsBinding) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.viewpager.widget.ViewPager) bindings[53]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[59]
            );
        // Clears the tag that each expression-bearing view carried for mapBindings. This leaves
        // the view tags free and keeps the same view from being picked up again by tag.
        this.btProductQua.setTag(null);
        this.cardViewPdp.setTag(null);
        this.clPdp.setTag(null);
        this.clQuantity.setTag(null);
        this.cvProductCartOptions.setTag(null);
        this.dummyView1.setTag(null);
        this.dummyView2.setTag(null);
        this.dummyView3.setTag(null);
        this.dummyViewDisclaimer.setTag(null);
        // Registers the toolbar include as a child binding of this one. Its views were tagged
        // within its own binding, so no setTag call is made for it here.
        setContainedBinding(this.include);
        this.ivPdpInfo.setTag(null);
        this.ivPdpQuaMinus.setTag(null);
        this.ivPdpQuaPlus.setTag(null);
        // The progress bar include in slot 51 is not exposed by the superclass, so it is cast and
        // stored here, then registered as a child binding like the toolbar.
        this.mboundView51 = (com.lanrato.app.databinding.LayoutCustomProgressBarBinding) bindings[51];
        setContainedBinding(this.mboundView51);
        // The seller rating text at slot 33 is kept in a local field and cleared of its tag like
        // the superclass views.
        this.mboundView33 = (androidx.appcompat.widget.AppCompatTextView) bindings[33];
        this.mboundView33.setTag(null);
        // The progress bar at slot 49 is handled the same way, cast from its slot and stripped of
        // its tag.
        this.mboundView49 = (android.widget.ProgressBar) bindings[49];
        this.mboundView49.setTag(null);
        this.nsPdp.setTag(null);
        this.tvPdpAllReviewsTitle.setTag(null);
        this.tvPdpAllSpecificationsTitle.setTag(null);
        this.tvPdpAvailableOffers.setTag(null);
        this.tvPdpBrandName.setTag(null);
        this.tvPdpCurrentRateVal.setTag(null);
        this.tvPdpNotifyMe.setTag(null);
        this.tvPdpOfferPercentage.setTag(null);
        this.tvPdpOtherSellers.setTag(null);
        this.tvPdpPharmacyBrandName.setTag(null);
        this.tvPdpProductActualPrice.setTag(null);
        this.tvPdpProductAllHighlightsTitle.setTag(null);
        this.tvPdpProductDesMore.setTag(null);
        this.tvPdpProductHighlightsTitle.setTag(null);
        this.tvPdpProductName.setTag(null);
        this.tvPdpProductOffer.setTag(null);
        this.tvPdpProductPrice.setTag(null);
        this.tvPdpProductRating.setTag(null);
        this.tvPdpProductSpecificationsTitle.setTag(null);
        this.tvPdpRateOption.setTag(null);
        this.tvPdpRatingsCount.setTag(null);
        this.tvPdpRatingsReviewDetails.setTag(null);
        this.tvPdpSellerInfoTitle.setTag(null);
        this.tvPdpSellerName.setTag(null);
        this.tvPdpSizeChart.setTag(null);
        this.tvPharmacyHtmlAttributesAllDetails.setTag(null);
        this.tvPharmacyMedQuantityInfo.setTag(null);
        this.tvPharmacySubstitutesHeading.setTag(null);
        this.tvProductAddCart.setTag(null);
        this.vgOutOfStock.setTag(null);
        this.vgPdpAllReviews.setTag(null);
        this.vgPdpOfferPrice.setTag(null);
        this.vgPdpOtherSellers.setTag(null);
        this.viewAllOffers.setTag(null);
        this.viewDummy13.setTag(null);
        this.viewPdpAllDetails.setTag(null);
        // Marks the root view with this binding so that a later lookup starting from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback70 = new com.lanrato.app.generated.callback.OnClickListener(this, 10);
        // Callback numbers 1 to 16 are the case labels in _internalCallbackOnClick, and the field
        // names are offset by 60 from them. Each listener keeps a reference to this binding and
        // passes its number back when clicked.
        mCallback71 = new com.lanrato.app.generated.callback.OnClickListener(this, 11);
        mCallback69 = new com.lanrato.app.generated.callback.OnClickListener(this, 9);
        mCallback67 = new com.lanrato.app.generated.callback.OnClickListener(this, 7);
        mCallback68 = new com.lanrato.app.generated.callback.OnClickListener(this, 8);
        mCallback65 = new com.lanrato.app.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.lanrato.app.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.lanrato.app.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.lanrato.app.generated.callback.OnClickListener(this, 14);
        mCallback62 = new com.lanrato.app.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.lanrato.app.generated.callback.OnClickListener(this, 16);
        mCallback63 = new com.lanrato.app.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.lanrato.app.generated.callback.OnClickListener(this, 15);
        mCallback72 = new com.lanrato.app.generated.callback.OnClickListener(this, 12);
        mCallback61 = new com.lanrato.app.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.lanrato.app.generated.callback.OnClickListener(this, 13);
        // Runs last, after the listeners and child bindings exist, so the first scheduled pass can
        // attach the listeners and bind the includes.
        invalidateAll();
    }

    /**
     * Sets bit 38 (0x4000000000) alone. Because that bit is part of every mask tested in
     * executeBindings, it forces every field to be re-read, every view to be rewritten and the
     * click listeners to be attached. Plain assignment drops other pending bits, but bit 38
     * already triggers every block they could trigger. Both includes are invalidated as well
     * before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000000L;
        }
        include.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if either include has its own pending
     * work. The flag check runs under the lock, while the include checks are delegated to the
     * includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewmodel and returns false for any other id, so a caller can probe whether
     * this layout declares a given variable. A non-null value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((chat.hola.com.app.ecom.pdp.ProductDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 37 (0x2000000000), which is in the mask of every field block. The next pass
     * therefore re-reads all 36 viewmodel fields from the new object, moves their listener
     * registrations and hands the viewmodel to both includes. Click listeners are not reattached,
     * since that needs bit 38. With a null viewmodel, every text setter receives null and every
     * unboxed flag becomes false.
     */
    @Override
    public void setViewmodel(@Nullable chat.hola.com.app.ecom.pdp.ProductDetailsViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both includes so that they follow the lifecycle this binding
     * follows.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported by the observable registered under localFieldId to that slot's
     * handler. The numbers must match the updateRegistration calls in executeBindings; for
     * example, slot 5 is productPrice. Slot 11 is the toolbar include, and its bit 0x800 lies
     * outside the outer read mask. Unknown ids return false, so no rebind is requested for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSellerRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProductAddToCart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelTotalReviews((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelProductOutOfStock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelProductSpecifications((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelProductPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsQuantityAvailable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelAvgRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelSubstituteHeading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelProductOfferPer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewmodelAllDetHighLights((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeInclude((com.lanrato.app.databinding.ToolbarProductDetailsBinding) object, fieldId);
            case 12 :
                return onChangeViewmodelProductOnOffer((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelProductCartOptions((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelHighLightsVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelProductActualPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewmodelReviewsCountVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewmodelSellerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewmodelAllDetSpecifications((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewmodelAddToCartTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewmodelMedicineQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewmodelSizeChartVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewmodelAvailableOffers((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewmodelProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewmodelProductSpecificationTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewmodelTotalRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewmodelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewmodelProductHighLights((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeViewmodelManufacturerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewmodelCurrentQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewmodelOtherSellers((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewmodelSellerInForm((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onChangeViewmodelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewmodelOtherSellersCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewmodelOfferViews((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 35 :
                return onChangeViewmodelTotalStarRating((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewmodelTotalRatingAndReviews((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object notification (BR._all), which is what ObservableField.set
     * sends, and then marks bit 0 (0x1) for sellerRating. Other property ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewmodelSellerRating(androidx.databinding.ObservableField<java.lang.String> ViewmodelSellerRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 (0x2) for productAddToCart, which decides whether the quantity layout is
     * visible.
     */
    private boolean onChangeViewmodelProductAddToCart(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductAddToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 (0x4) for totalReviews, the text of the all reviews title.
     */
    private boolean onChangeViewmodelTotalReviews(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalReviews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3 (0x8) for productOutOfStock, which drives the out-of-stock group's visibility.
     */
    private boolean onChangeViewmodelProductOutOfStock(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductOutOfStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4 (0x10) for productSpecifications, which controls only the visibility of the
     * specifications title, not its text.
     */
    private boolean onChangeViewmodelProductSpecifications(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductSpecifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 (0x20) for productPrice, the text of the price view.
     */
    private boolean onChangeViewmodelProductPrice(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 (0x40) for isQuantityAvailable. In executeBindings this becomes VISIBLE or GONE
     * on the medicine quantity text.
     */
    private boolean onChangeViewmodelIsQuantityAvailable(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsQuantityAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 7 (0x80) for avgRating, the text of the product rating view.
     */
    private boolean onChangeViewmodelAvgRating(androidx.databinding.ObservableField<java.lang.String> ViewmodelAvgRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8 (0x100) for substituteHeading, the substitutes heading text.
     */
    private boolean onChangeViewmodelSubstituteHeading(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubstituteHeading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9 (0x200) for productOfferPer, the offer percentage text.
     */
    private boolean onChangeViewmodelProductOfferPer(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductOfferPer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10 (0x400) for allDetHighLights, which shows or hides the all highlights title and
     * the all details view together.
     */
    private boolean onChangeViewmodelAllDetHighLights(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelAllDetHighLights, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 11 (0x800) when the toolbar include reports a change. No read or write mask in
     * executeBindings contains this bit, so it reads no viewmodel field.
     */
    private boolean onChangeInclude(com.lanrato.app.databinding.ToolbarProductDetailsBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 12 (0x1000) for productOnOffer, which becomes VISIBLE or INVISIBLE on the offer
     * label.
     */
    private boolean onChangeViewmodelProductOnOffer(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductOnOffer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 13 (0x2000) for productCartOptions, the visibility of the add-to-cart text. Its
     * text comes from bit 19.
     */
    private boolean onChangeViewmodelProductCartOptions(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductCartOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 14 (0x4000) for highLightsVisibility, which controls the first divider view.
     */
    private boolean onChangeViewmodelHighLightsVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHighLightsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 15 (0x8000) for productActualPrice, the text of the actual price view.
     */
    private boolean onChangeViewmodelProductActualPrice(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductActualPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 16 (0x10000) for reviewsCountVisible, the visibility of the all reviews group.
     */
    private boolean onChangeViewmodelReviewsCountVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelReviewsCountVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 17 (0x20000) for sellerName, the seller name text.
     */
    private boolean onChangeViewmodelSellerName(androidx.databinding.ObservableField<java.lang.String> ViewmodelSellerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 18 (0x40000) for allDetSpecifications, one flag that drives four views: three
     * dividers and the all specifications title.
     */
    private boolean onChangeViewmodelAllDetSpecifications(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelAllDetSpecifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 19 (0x80000) for addToCartTxt, the label of the add-to-cart view.
     */
    private boolean onChangeViewmodelAddToCartTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddToCartTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 20 (0x100000) for medicineQuantity, the text of the medicine quantity view. Its
     * visibility comes from bit 6.
     */
    private boolean onChangeViewmodelMedicineQuantity(androidx.databinding.ObservableField<java.lang.String> ViewmodelMedicineQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 21 (0x200000) for sizeChartVisible, which drives both the size chart text and the
     * divider beside it.
     */
    private boolean onChangeViewmodelSizeChartVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelSizeChartVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 22 (0x400000) for availableOffers, which shows or hides the offers heading and the
     * offers view together.
     */
    private boolean onChangeViewmodelAvailableOffers(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelAvailableOffers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 23 (0x800000) for progressVisible. This is the only slot holding an
     * ObservableBoolean rather than an ObservableField.
     */
    private boolean onChangeViewmodelProgressVisible(androidx.databinding.ObservableBoolean ViewmodelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 24 (0x1000000) for productSpecificationTitle, the text of the specifications
     * title. Its visibility comes from bit 4.
     */
    private boolean onChangeViewmodelProductSpecificationTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductSpecificationTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 25 (0x2000000) for totalRating, the ratings count text.
     */
    private boolean onChangeViewmodelTotalRating(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 26 (0x4000000) for brandName, the brand name text.
     */
    private boolean onChangeViewmodelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewmodelBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 27 (0x8000000) for productHighLights, the visibility of the highlights title.
     */
    private boolean onChangeViewmodelProductHighLights(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductHighLights, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 28 (0x10000000) for manufacturerName, which is shown in the pharmacy brand name
     * view.
     */
    private boolean onChangeViewmodelManufacturerName(androidx.databinding.ObservableField<java.lang.String> ViewmodelManufacturerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 29 (0x20000000) for currentQuantity, the text of the quantity button.
     */
    private boolean onChangeViewmodelCurrentQuantity(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 30 (0x40000000) for otherSellers, the visibility of the other sellers group.
     */
    private boolean onChangeViewmodelOtherSellers(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOtherSellers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 31 (0x80000000) for sellerInForm, which sets the enabled state of the seller card
     * and two seller texts.
     */
    private boolean onChangeViewmodelSellerInForm(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelSellerInForm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 32 (0x100000000), the first bit above 32, for productName. The long literal suffix
     * is needed from here on.
     */
    private boolean onChangeViewmodelProductName(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 33 (0x200000000) for otherSellersCount, the other sellers text.
     */
    private boolean onChangeViewmodelOtherSellersCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelOtherSellersCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 34 (0x400000000) for offerViews, the visibility of the offer price group.
     */
    private boolean onChangeViewmodelOfferViews(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOfferViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 35 (0x800000000) for totalStarRating, the current rate value text.
     */
    private boolean onChangeViewmodelTotalStarRating(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalStarRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 36 (0x1000000000), the highest observed slot, for totalRatingAndReviews, the
     * rating and review details text.
     */
    private boolean onChangeViewmodelTotalRatingAndReviews(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalRatingAndReviews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty word under the lock, so a change arriving mid-pass sets fresh
     * bits and leads to another pass instead of being lost. For each slot whose own bit, bit 37 or
     * bit 38 is set, the method re-registers the listener and reads the value. A second phase then
     * writes only the views whose masks match, and the two includes finally run their own pending
     * bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the viewmodel once into a local so the whole pass works on one object, even if
        // setViewmodel is called meanwhile.
        chat.hola.com.app.ecom.pdp.ProductDetailsViewModel viewmodel = this.viewmodel;
        // These defaults, null for objects and false or 0 for primitives, are what the views
        // receive when the viewmodel or a field is null. A value whose read block was skipped is
        // never written, because each write uses the same mask as its read.
        java.lang.String viewmodelSellerRatingGet = null;
        java.lang.Boolean viewmodelProductAddToCartGet = null;
        java.lang.String viewmodelTotalReviewsGet = null;
        java.lang.Boolean viewmodelProductOutOfStockGet = null;
        java.lang.Boolean viewmodelProductSpecificationsGet = null;
        java.lang.String viewmodelProductPriceGet = null;
        int viewmodelIsQuantityAvailableVisibility = 0;
        java.lang.String viewmodelAvgRatingGet = null;
        java.lang.String viewmodelSubstituteHeadingGet = null;
        java.lang.String viewmodelProductOfferPerGet = null;
        java.lang.Boolean viewmodelAllDetHighLightsGet = null;
        int viewmodelProductOnOfferVisibility = 0;
        java.lang.Boolean viewmodelProductCartOptionsGet = null;
        java.lang.Boolean viewmodelHighLightsVisibilityGet = null;
        java.lang.String viewmodelProductActualPriceGet = null;
        java.lang.Boolean viewmodelReviewsCountVisibleGet = null;
        java.lang.String viewmodelSellerNameGet = null;
        java.lang.Boolean viewmodelAllDetSpecificationsGet = null;
        java.lang.String viewmodelAddToCartTxtGet = null;
        java.lang.String viewmodelMedicineQuantityGet = null;
        java.lang.Boolean viewmodelSizeChartVisibleGet = null;
        int viewmodelSizeChartVisibility = 0;
        java.lang.Boolean viewmodelAvailableOffersGet = null;
        boolean viewmodelProgressVisibleGet = false;
        boolean viewmodelProgressNotVisible = false;
        java.lang.String viewmodelProductSpecificationTitleGet = null;
        java.lang.String viewmodelTotalRatingGet = null;
        java.lang.String viewmodelBrandNameGet = null;
        java.lang.Boolean viewmodelProductHighLightsGet = null;
        java.lang.String viewmodelManufacturerNameGet = null;
        java.lang.String viewmodelCurrentQuantityGet = null;
        java.lang.Boolean viewmodelOtherSellersGet = null;
        boolean viewmodelSellerInFormGet = false;
        java.lang.String viewmodelProductNameGet = null;
        java.lang.String viewmodelOtherSellersCountGet = null;
        java.lang.Boolean viewmodelOfferViewsGet = null;
        java.lang.String viewmodelTotalStarRatingGet = null;
        java.lang.String viewmodelTotalRatingAndReviewsGet = null;

        // 0x7ffffff7ff covers bits 0 to 38 except bit 11, the toolbar include. A pass triggered
        // only by the include therefore skips every viewmodel read.
        if ((dirtyFlags & 0x7ffffff7ffL) != 0) {
            // 0x6000000001 is bit 0 plus bits 37 and 38, so sellerRating is re-read when it
            // changed, when a new viewmodel was set, or on a full refresh. Every block below
            // follows this shape with its own field bit.
            if ((dirtyFlags & 0x6000000001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelSellerRating = null;
                    if (viewmodel != null) {
                        // read viewmodel.sellerRating
                        viewmodelSellerRating = viewmodel.sellerRating;
                    }
                    // Points listener slot 0 at the field object currently held by the viewmodel,
                    // dropping the previous registration. If the viewmodel or its field is null,
                    // the slot ends up unregistered.
                    updateRegistration(0, viewmodelSellerRating);
                    if (viewmodelSellerRating != null) {
                        viewmodelSellerRatingGet = viewmodelSellerRating.get();
                    }
            }
            // 0x6000000002 is bit 1 plus bits 37 and 38. The Boolean is kept boxed because the
            // visibility adapter takes it as read.
            if ((dirtyFlags & 0x6000000002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProductAddToCart = null;
                    if (viewmodel != null) {
                        // read viewmodel.productAddToCart
                        viewmodelProductAddToCart = viewmodel.productAddToCart;
                    }
                    updateRegistration(1, viewmodelProductAddToCart);
                    if (viewmodelProductAddToCart != null) {
                        viewmodelProductAddToCartGet = viewmodelProductAddToCart.get();
                    }
            }
            // 0x6000000004 is bit 2 plus the viewmodel and refresh bits. A null field leaves the
            // reviews title text null.
            if ((dirtyFlags & 0x6000000004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTotalReviews = null;
                    if (viewmodel != null) {
                        // read viewmodel.totalReviews
                        viewmodelTotalReviews = viewmodel.totalReviews;
                    }
                    updateRegistration(2, viewmodelTotalReviews);
                    if (viewmodelTotalReviews != null) {
                        viewmodelTotalReviewsGet = viewmodelTotalReviews.get();
                    }
            }
            // 0x6000000008 triggers on bit 3. The boxed value, null included, goes to the
            // visibility adapter for the out-of-stock group.
            if ((dirtyFlags & 0x6000000008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProductOutOfStock = null;
                    if (viewmodel != null) {
                        // read viewmodel.productOutOfStock
                        viewmodelProductOutOfStock = viewmodel.productOutOfStock;
                    }
                    updateRegistration(3, viewmodelProductOutOfStock);
                    if (viewmodelProductOutOfStock != null) {
                        viewmodelProductOutOfStockGet = viewmodelProductOutOfStock.get();
                    }
            }
            // 0x6000000010 triggers on bit 4. This reads only the visibility flag of the
            // specifications title.
            if ((dirtyFlags & 0x6000000010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProductSpecifications = null;
                    if (viewmodel != null) {
                        // read viewmodel.productSpecifications
                        viewmodelProductSpecifications = viewmodel.productSpecifications;
                    }
                    updateRegistration(4, viewmodelProductSpecifications);
                    if (viewmodelProductSpecifications != null) {
                        viewmodelProductSpecificationsGet = viewmodelProductSpecifications.get();
                    }
            }
            // 0x6000000020 triggers on bit 5, and slot 5 is re-registered to whichever price field
            // the viewmodel currently holds.
            if ((dirtyFlags & 0x6000000020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelProductPrice = null;
                    if (viewmodel != null) {
                        // read viewmodel.productPrice
                        viewmodelProductPrice = viewmodel.productPrice;
                    }
                    updateRegistration(5, viewmodelProductPrice);
                    if (viewmodelProductPrice != null) {
                        viewmodelProductPriceGet = viewmodelProductPrice.get();
                    }
            }
            // 0x6000000040 triggers on bit 6. Unlike most flags here, this one is turned into a
            // View constant in the method itself rather than in an adapter.
            if ((dirtyFlags & 0x6000000040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsQuantityAvailable = null;
                    if (viewmodel != null) {
                        // read viewmodel.isQuantityAvailable
                        viewmodelIsQuantityAvailable = viewmodel.isQuantityAvailable;
                    }
                    updateRegistration(6, viewmodelIsQuantityAvailable);
                    // safeUnbox turns a null Boolean into false, whether the null comes from a
                    // missing viewmodel, field or value, so the medicine quantity view defaults to
                    // GONE.
                    boolean viewmodelIsQuantityAvailableGet = safeUnbox(viewmodelIsQuantityAvailable != null ? viewmodelIsQuantityAvailable.get() : null);
                    // Records the chosen branch in the local copy only; for example, true sets
                    // 0x40000000000 (bit 42). mDirtyFlags is untouched, so this does not schedule
                    // another pass.
                    dirtyFlags |= viewmodelIsQuantityAvailableGet ? 0x40000000000L : 0x20000000000L;

                    // read viewmodel.isQuantityAvailable.get() ? View.VISIBLE : View.GONE
                    viewmodelIsQuantityAvailableVisibility = ((viewmodelIsQuantityAvailableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x6000000080 triggers on bit 7, and the average rating string is read for the
            // product rating text.
            if ((dirtyFlags & 0x6000000080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelAvgRating = null;
                    if (viewmodel != null) {
                        // read viewmodel.avgRating
                        viewmodelAvgRating = viewmodel.avgRating;
                    }
                    updateRegistration(7, viewmodelAvgRating);
                    if (viewmodelAvgRating != null) {
                        viewmodelAvgRatingGet = viewmodelAvgRating.get();
                    }
            }
            // 0x6000000100 triggers on bit 8, and the substitutes heading string is read.
            if ((dirtyFlags & 0x6000000100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelSubstituteHeading = null;
                    if (viewmodel != null) {
                        // read viewmodel.substituteHeading
                        viewmodelSubstituteHeading = viewmodel.substituteHeading;
                    }
                    updateRegistration(8, viewmodelSubstituteHeading);
                    if (viewmodelSubstituteHeading != null) {
                        viewmodelSubstituteHeadingGet = viewmodelSubstituteHeading.get();
                    }
            }
            // 0x6000000200 triggers on bit 9, and the offer percentage string is read as is.
            if ((dirtyFlags & 0x6000000200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelProductOfferPer = null;
                    if (viewmodel != null) {
                        // read viewmodel.productOfferPer
                        viewmodelProductOfferPer = viewmodel.productOfferPer;
                    }
                    updateRegistration(9, viewmodelProductOfferPer);
                    if (viewmodelProductOfferPer != null) {
                        viewmodelProductOfferPerGet = viewmodelProductOfferPer.get();
                    }
            }
            // 0x6000000400 triggers on bit 10. The one Boolean read here later drives two views.
            if ((dirtyFlags & 0x6000000400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelAllDetHighLights = null;
                    if (viewmodel != null) {
                        // read viewmodel.allDetHighLights
                        viewmodelAllDetHighLights = viewmodel.allDetHighLights;
                    }
                    updateRegistration(10, viewmodelAllDetHighLights);
                    if (viewmodelAllDetHighLights != null) {
                        viewmodelAllDetHighLightsGet = viewmodelAllDetHighLights.get();
                    }
            }
            // 0x6000001000 triggers on bit 12. The mask jumps from 0x400 to 0x1000 because bit 11
            // belongs to the toolbar include.
            if ((dirtyFlags & 0x6000001000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProductOnOffer = null;
                    if (viewmodel != null) {
                        // read viewmodel.productOnOffer
                        viewmodelProductOnOffer = viewmodel.productOnOffer;
                    }
                    updateRegistration(12, viewmodelProductOnOffer);
                    // With null counting as false, the offer label becomes INVISIBLE rather than
                    // GONE, so it keeps its layout space, unlike the medicine quantity view above.
                    boolean viewmodelProductOnOfferGet = safeUnbox(viewmodelProductOnOffer != null ? viewmodelProductOnOffer.get() : null);
                    // Sets branch bit 44 (0x100000000000) for true or bit 43 for false, again in
                    // the local copy only.
                    dirtyFlags |= viewmodelProductOnOfferGet ? 0x100000000000L : 0x80000000000L;

                    // read viewmodel.productOnOffer.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelProductOnOfferVisibility = ((viewmodelProductOnOfferGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x6000002000 triggers on bit 13, and the add-to-cart visibility flag is read.
            if ((dirtyFlags & 0x6000002000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProductCartOptions = null;
                    if (viewmodel != null) {
                        // read viewmodel.productCartOptions
                        viewmodelProductCartOptions = viewmodel.productCartOptions;
                    }
                    updateRegistration(13, viewmodelProductCartOptions);
                    if (viewmodelProductCartOptions != null) {
                        viewmodelProductCartOptionsGet = viewmodelProductCartOptions.get();
                    }
            }
            // 0x6000004000 triggers on bit 14, and the flag for the first divider is read.
            if ((dirtyFlags & 0x6000004000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHighLightsVisibility = null;
                    if (viewmodel != null) {
                        // read viewmodel.highLightsVisibility
                        viewmodelHighLightsVisibility = viewmodel.highLightsVisibility;
                    }
                    updateRegistration(14, viewmodelHighLightsVisibility);
                    if (viewmodelHighLightsVisibility != null) {
                        viewmodelHighLightsVisibilityGet = viewmodelHighLightsVisibility.get();
                    }
            }
            // 0x6000008000 triggers on bit 15, and the actual price string is read.
            if ((dirtyFlags & 0x6000008000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelProductActualPrice = null;
                    if (viewmodel != null) {
                        // read viewmodel.productActualPrice
                        viewmodelProductActualPrice = viewmodel.productActualPrice;
                    }
                    updateRegistration(15, viewmodelProductActualPrice);
                    if (viewmodelProductActualPrice != null) {
                        viewmodelProductActualPriceGet = viewmodelProductActualPrice.get();
                    }
            }
            // 0x6000010000 triggers on bit 16, and the all reviews group flag is read.
            if ((dirtyFlags & 0x6000010000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelReviewsCountVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.reviewsCountVisible
                        viewmodelReviewsCountVisible = viewmodel.reviewsCountVisible;
                    }
                    updateRegistration(16, viewmodelReviewsCountVisible);
                    if (viewmodelReviewsCountVisible != null) {
                        viewmodelReviewsCountVisibleGet = viewmodelReviewsCountVisible.get();
                    }
            }
            // 0x6000020000 triggers on bit 17, and the seller name string is read.
            if ((dirtyFlags & 0x6000020000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelSellerName = null;
                    if (viewmodel != null) {
                        // read viewmodel.sellerName
                        viewmodelSellerName = viewmodel.sellerName;
                    }
                    updateRegistration(17, viewmodelSellerName);
                    if (viewmodelSellerName != null) {
                        viewmodelSellerNameGet = viewmodelSellerName.get();
                    }
            }
            // 0x6000040000 triggers on bit 18, and the single specifications flag that later
            // drives four views is read.
            if ((dirtyFlags & 0x6000040000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelAllDetSpecifications = null;
                    if (viewmodel != null) {
                        // read viewmodel.allDetSpecifications
                        viewmodelAllDetSpecifications = viewmodel.allDetSpecifications;
                    }
                    updateRegistration(18, viewmodelAllDetSpecifications);
                    if (viewmodelAllDetSpecifications != null) {
                        viewmodelAllDetSpecificationsGet = viewmodelAllDetSpecifications.get();
                    }
            }
            // 0x6000080000 triggers on bit 19, and the add-to-cart label text is read.
            if ((dirtyFlags & 0x6000080000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelAddToCartTxt = null;
                    if (viewmodel != null) {
                        // read viewmodel.addToCartTxt
                        viewmodelAddToCartTxt = viewmodel.addToCartTxt;
                    }
                    updateRegistration(19, viewmodelAddToCartTxt);
                    if (viewmodelAddToCartTxt != null) {
                        viewmodelAddToCartTxtGet = viewmodelAddToCartTxt.get();
                    }
            }
            // 0x6000100000 triggers on bit 20, and the medicine quantity text is read. Its
            // visibility was computed from bit 6.
            if ((dirtyFlags & 0x6000100000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelMedicineQuantity = null;
                    if (viewmodel != null) {
                        // read viewmodel.medicineQuantity
                        viewmodelMedicineQuantity = viewmodel.medicineQuantity;
                    }
                    updateRegistration(20, viewmodelMedicineQuantity);
                    if (viewmodelMedicineQuantity != null) {
                        viewmodelMedicineQuantityGet = viewmodelMedicineQuantity.get();
                    }
            }
            // 0x6000200000 triggers on bit 21. The Boolean is read once and used in two forms,
            // boxed and as an int.
            if ((dirtyFlags & 0x6000200000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelSizeChartVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.sizeChartVisible
                        viewmodelSizeChartVisible = viewmodel.sizeChartVisible;
                    }
                    updateRegistration(21, viewmodelSizeChartVisible);
                    if (viewmodelSizeChartVisible != null) {
                        viewmodelSizeChartVisibleGet = viewmodelSizeChartVisible.get();
                    }
                    // Unboxes the value already read, with null counting as false. The boxed
                    // Boolean still goes to the adapter for the size chart text, while the int
                    // computed from this drives the divider next to it.
                    boolean sizeChartVisible = safeUnbox(viewmodelSizeChartVisibleGet);
                    // Sets branch bit 40 (0x10000000000) for true or bit 39 for false, in the
                    // local copy only.
                    dirtyFlags |= sizeChartVisible ? 0x10000000000L : 0x8000000000L;

                    // read viewmodel.sizeChartVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewmodelSizeChartVisibility = ((sizeChartVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x6000400000 triggers on bit 22, and the offers flag is read for the heading and
            // offers view.
            if ((dirtyFlags & 0x6000400000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelAvailableOffers = null;
                    if (viewmodel != null) {
                        // read viewmodel.availableOffers
                        viewmodelAvailableOffers = viewmodel.availableOffers;
                    }
                    updateRegistration(22, viewmodelAvailableOffers);
                    if (viewmodelAvailableOffers != null) {
                        viewmodelAvailableOffersGet = viewmodelAvailableOffers.get();
                    }
            }
            // 0x6000800000 triggers on bit 23. ObservableBoolean yields a primitive, so with no
            // viewmodel it stays false and its negation is true, and these two values are used by
            // the views in opposite senses.
            if ((dirtyFlags & 0x6000800000L) != 0) {
                    androidx.databinding.ObservableBoolean viewmodelProgressVisible = null;
                    if (viewmodel != null) {
                        // read viewmodel.progressVisible
                        viewmodelProgressVisible = viewmodel.progressVisible;
                    }
                    updateRegistration(23, viewmodelProgressVisible);
                    if (viewmodelProgressVisible != null) {
                        viewmodelProgressVisibleGet = viewmodelProgressVisible.get();
                    }

                    // read !viewmodel.progressVisible.get()
                    viewmodelProgressNotVisible = !viewmodelProgressVisibleGet;
            }
            // 0x6001000000 triggers on bit 24, and the specifications title text is read
            // separately from its visibility flag at bit 4.
            if ((dirtyFlags & 0x6001000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelProductSpecificationTitle = null;
                    if (viewmodel != null) {
                        // read viewmodel.productSpecificationTitle
                        viewmodelProductSpecificationTitle = viewmodel.productSpecificationTitle;
                    }
                    updateRegistration(24, viewmodelProductSpecificationTitle);
                    if (viewmodelProductSpecificationTitle != null) {
                        viewmodelProductSpecificationTitleGet = viewmodelProductSpecificationTitle.get();
                    }
            }
            // 0x6002000000 triggers on bit 25, and the total rating string is read for the ratings
            // count view.
            if ((dirtyFlags & 0x6002000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTotalRating = null;
                    if (viewmodel != null) {
                        // read viewmodel.totalRating
                        viewmodelTotalRating = viewmodel.totalRating;
                    }
                    updateRegistration(25, viewmodelTotalRating);
                    if (viewmodelTotalRating != null) {
                        viewmodelTotalRatingGet = viewmodelTotalRating.get();
                    }
            }
            // 0x6004000000 triggers on bit 26, and the brand name string is read.
            if ((dirtyFlags & 0x6004000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelBrandName = null;
                    if (viewmodel != null) {
                        // read viewmodel.brandName
                        viewmodelBrandName = viewmodel.brandName;
                    }
                    updateRegistration(26, viewmodelBrandName);
                    if (viewmodelBrandName != null) {
                        viewmodelBrandNameGet = viewmodelBrandName.get();
                    }
            }
            // 0x6008000000 triggers on bit 27, and the highlights title flag is read.
            if ((dirtyFlags & 0x6008000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelProductHighLights = null;
                    if (viewmodel != null) {
                        // read viewmodel.productHighLights
                        viewmodelProductHighLights = viewmodel.productHighLights;
                    }
                    updateRegistration(27, viewmodelProductHighLights);
                    if (viewmodelProductHighLights != null) {
                        viewmodelProductHighLightsGet = viewmodelProductHighLights.get();
                    }
            }
            // 0x6010000000 triggers on bit 28, and the manufacturer name is read for the pharmacy
            // brand view.
            if ((dirtyFlags & 0x6010000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelManufacturerName = null;
                    if (viewmodel != null) {
                        // read viewmodel.manufacturerName
                        viewmodelManufacturerName = viewmodel.manufacturerName;
                    }
                    updateRegistration(28, viewmodelManufacturerName);
                    if (viewmodelManufacturerName != null) {
                        viewmodelManufacturerNameGet = viewmodelManufacturerName.get();
                    }
            }
            // 0x6020000000 triggers on bit 29, and the current quantity string is read for the
            // quantity button.
            if ((dirtyFlags & 0x6020000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelCurrentQuantity = null;
                    if (viewmodel != null) {
                        // read viewmodel.currentQuantity
                        viewmodelCurrentQuantity = viewmodel.currentQuantity;
                    }
                    updateRegistration(29, viewmodelCurrentQuantity);
                    if (viewmodelCurrentQuantity != null) {
                        viewmodelCurrentQuantityGet = viewmodelCurrentQuantity.get();
                    }
            }
            // 0x6040000000 triggers on bit 30, and the other sellers group flag is read.
            if ((dirtyFlags & 0x6040000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOtherSellers = null;
                    if (viewmodel != null) {
                        // read viewmodel.otherSellers
                        viewmodelOtherSellers = viewmodel.otherSellers;
                    }
                    updateRegistration(30, viewmodelOtherSellers);
                    if (viewmodelOtherSellers != null) {
                        viewmodelOtherSellersGet = viewmodelOtherSellers.get();
                    }
            }
            // 0x6080000000 triggers on bit 31, and the seller enabled flag is read.
            if ((dirtyFlags & 0x6080000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelSellerInForm = null;
                    if (viewmodel != null) {
                        // read viewmodel.sellerInForm
                        viewmodelSellerInForm = viewmodel.sellerInForm;
                    }
                    updateRegistration(31, viewmodelSellerInForm);
                    // Unboxed immediately because setEnabled takes a primitive. Null counts as
                    // false, which leaves the seller card and its texts disabled.
                    viewmodelSellerInFormGet = safeUnbox(viewmodelSellerInForm != null ? viewmodelSellerInForm.get() : null);
            }
            // 0x6100000000 triggers on bit 32, and the product name is read.
            if ((dirtyFlags & 0x6100000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelProductName = null;
                    if (viewmodel != null) {
                        // read viewmodel.productName
                        viewmodelProductName = viewmodel.productName;
                    }
                    updateRegistration(32, viewmodelProductName);
                    if (viewmodelProductName != null) {
                        viewmodelProductNameGet = viewmodelProductName.get();
                    }
            }
            // 0x6200000000 triggers on bit 33, and the other sellers count string is read.
            if ((dirtyFlags & 0x6200000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelOtherSellersCount = null;
                    if (viewmodel != null) {
                        // read viewmodel.otherSellersCount
                        viewmodelOtherSellersCount = viewmodel.otherSellersCount;
                    }
                    updateRegistration(33, viewmodelOtherSellersCount);
                    if (viewmodelOtherSellersCount != null) {
                        viewmodelOtherSellersCountGet = viewmodelOtherSellersCount.get();
                    }
            }
            // 0x6400000000 triggers on bit 34, and the offer price group flag is read.
            if ((dirtyFlags & 0x6400000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewmodelOfferViews = null;
                    if (viewmodel != null) {
                        // read viewmodel.offerViews
                        viewmodelOfferViews = viewmodel.offerViews;
                    }
                    updateRegistration(34, viewmodelOfferViews);
                    if (viewmodelOfferViews != null) {
                        viewmodelOfferViewsGet = viewmodelOfferViews.get();
                    }
            }
            // 0x6800000000 triggers on bit 35, and the total star rating string is read.
            if ((dirtyFlags & 0x6800000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTotalStarRating = null;
                    if (viewmodel != null) {
                        // read viewmodel.totalStarRating
                        viewmodelTotalStarRating = viewmodel.totalStarRating;
                    }
                    updateRegistration(35, viewmodelTotalStarRating);
                    if (viewmodelTotalStarRating != null) {
                        viewmodelTotalStarRatingGet = viewmodelTotalStarRating.get();
                    }
            }
            // 0x7000000000 is bit 36 plus bits 37 and 38, which are the top three bits in use. The
            // combined rating and reviews text is read.
            if ((dirtyFlags & 0x7000000000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelTotalRatingAndReviews = null;
                    if (viewmodel != null) {
                        // read viewmodel.totalRatingAndReviews
                        viewmodelTotalRatingAndReviews = viewmodel.totalRatingAndReviews;
                    }
                    updateRegistration(36, viewmodelTotalRatingAndReviews);
                    if (viewmodelTotalRatingAndReviews != null) {
                        viewmodelTotalRatingAndReviewsGet = viewmodelTotalRatingAndReviews.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6020000000L) != 0) {
            // Each write repeats the mask of its read block, so a view is written only in a pass
            // where its value was just read. Here currentQuantity becomes the quantity button's
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btProductQua, viewmodelCurrentQuantityGet);
        }
        if ((dirtyFlags & 0x6080000000L) != 0) {
            // One flag sets the enabled state of the seller card and both seller texts together,
            // so they always agree.
            this.cardViewPdp.setEnabled(viewmodelSellerInFormGet);
            this.tvPdpSellerInfoTitle.setEnabled(viewmodelSellerInFormGet);
            this.tvPdpSellerName.setEnabled(viewmodelSellerInFormGet);
        }
        // Listeners are attached only when bit 38 is set, which happens on the first pass after
        // construction or after invalidateAll. The callback objects never change, so later passes
        // skip this block. The seller card, info icon and seller title all lead to
        // onSellerInformation.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            this.cardViewPdp.setOnClickListener(mCallback69);
            this.ivPdpInfo.setOnClickListener(mCallback70);
            this.ivPdpQuaMinus.setOnClickListener(mCallback73);
            this.ivPdpQuaPlus.setOnClickListener(mCallback74);
            this.tvPdpAllReviewsTitle.setOnClickListener(mCallback72);
            this.tvPdpAllSpecificationsTitle.setOnClickListener(mCallback66);
            this.tvPdpNotifyMe.setOnClickListener(mCallback76);
            this.tvPdpProductAllHighlightsTitle.setOnClickListener(mCallback65);
            this.tvPdpProductDesMore.setOnClickListener(mCallback64);
            this.tvPdpProductRating.setOnClickListener(mCallback61);
            this.tvPdpRateOption.setOnClickListener(mCallback71);
            this.tvPdpRatingsCount.setOnClickListener(mCallback62);
            this.tvPdpSellerInfoTitle.setOnClickListener(mCallback68);
            this.tvPdpSizeChart.setOnClickListener(mCallback63);
            this.tvPharmacyHtmlAttributesAllDetails.setOnClickListener(mCallback67);
            this.tvProductAddCart.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x6000000002L) != 0) {
            // The custom visibility adapter receives the boxed Boolean exactly as read, including
            // null.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.clQuantity, viewmodelProductAddToCartGet);
        }
        if ((dirtyFlags & 0x6000800000L) != 0) {
            // The cart options card and scroll view get the negated flag and the progress bar gets
            // the flag itself, so the two sides always receive opposite values.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.cvProductCartOptions, viewmodelProgressNotVisible);
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.mboundView49, viewmodelProgressVisibleGet);
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.nsPdp, viewmodelProgressNotVisible);
        }
        if ((dirtyFlags & 0x6000004000L) != 0) {
            // The first divider follows highLightsVisibility alone.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.dummyView1, viewmodelHighLightsVisibilityGet);
        }
        if ((dirtyFlags & 0x6000040000L) != 0) {
            // One flag, allDetSpecifications, drives three dividers and the all specifications
            // title in the same pass.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.dummyView2, viewmodelAllDetSpecificationsGet);
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.dummyView3, viewmodelAllDetSpecificationsGet);
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.dummyViewDisclaimer, viewmodelAllDetSpecificationsGet);
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvPdpAllSpecificationsTitle, viewmodelAllDetSpecificationsGet);
        }
        if ((dirtyFlags & 0x6000000000L) != 0) {
            // Runs only on bit 37 or 38, so changes to individual fields never re-push the
            // viewmodel into the includes. Both includes receive the same object, which may be
            // null.
            this.include.setToolbarviewmodel(viewmodel);
            this.mboundView51.setProgressViewModel(viewmodel);
        }
        if ((dirtyFlags & 0x6000000001L) != 0) {
            // The seller rating text goes to the locally held view from slot 33.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewmodelSellerRatingGet);
        }
        if ((dirtyFlags & 0x6000000004L) != 0) {
            // The total reviews string becomes the text of the all reviews title, which is also
            // the view whose click leads to onReviewsClicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpAllReviewsTitle, viewmodelTotalReviewsGet);
        }
        if ((dirtyFlags & 0x6000400000L) != 0) {
            // The offers heading and the offers view share one flag.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvPdpAvailableOffers, viewmodelAvailableOffersGet);
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.viewAllOffers, viewmodelAvailableOffersGet);
        }
        if ((dirtyFlags & 0x6004000000L) != 0) {
            // The brand name text is written from bit 26.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpBrandName, viewmodelBrandNameGet);
        }
        if ((dirtyFlags & 0x6800000000L) != 0) {
            // The current rate value shows totalStarRating, not avgRating, which goes to the
            // product rating view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpCurrentRateVal, viewmodelTotalStarRatingGet);
        }
        if ((dirtyFlags & 0x6000000200L) != 0) {
            // The offer percentage text is written as read, with no formatting applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpOfferPercentage, viewmodelProductOfferPerGet);
        }
        if ((dirtyFlags & 0x6200000000L) != 0) {
            // The other sellers text is written from otherSellersCount at bit 33. Its group's
            // visibility is separate, at bit 30.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpOtherSellers, viewmodelOtherSellersCountGet);
        }
        if ((dirtyFlags & 0x6010000000L) != 0) {
            // The pharmacy brand name view shows manufacturerName, not brandName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpPharmacyBrandName, viewmodelManufacturerNameGet);
        }
        if ((dirtyFlags & 0x6000008000L) != 0) {
            // The actual price text is written from bit 15, independently of the price at bit 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpProductActualPrice, viewmodelProductActualPriceGet);
        }
        if ((dirtyFlags & 0x6000000400L) != 0) {
            // The all highlights title and the all details view share allDetHighLights.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvPdpProductAllHighlightsTitle, viewmodelAllDetHighLightsGet);
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.viewPdpAllDetails, viewmodelAllDetHighLightsGet);
        }
        if ((dirtyFlags & 0x6008000000L) != 0) {
            // The highlights title visibility is written from bit 27.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvPdpProductHighlightsTitle, viewmodelProductHighLightsGet);
        }
        if ((dirtyFlags & 0x6100000000L) != 0) {
            // The product name text is written from bit 32.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpProductName, viewmodelProductNameGet);
        }
        if ((dirtyFlags & 0x6000001000L) != 0) {
            // This uses the int computed earlier, so the offer label is set to VISIBLE or
            // INVISIBLE directly rather than through the custom adapter.
            this.tvPdpProductOffer.setVisibility(viewmodelProductOnOfferVisibility);
        }
        if ((dirtyFlags & 0x6000000020L) != 0) {
            // The price text is written from bit 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpProductPrice, viewmodelProductPriceGet);
        }
        if ((dirtyFlags & 0x6000000080L) != 0) {
            // The product rating view shows avgRating, and clicking it leads to ratingAndReviews.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpProductRating, viewmodelAvgRatingGet);
        }
        if ((dirtyFlags & 0x6001000000L) != 0) {
            // The specifications title is written by two independent blocks, text from
            // productSpecificationTitle at bit 24 and visibility from productSpecifications at bit
            // 4, so either can change without touching the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpProductSpecificationsTitle, viewmodelProductSpecificationTitleGet);
        }
        if ((dirtyFlags & 0x6000000010L) != 0) {
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvPdpProductSpecificationsTitle, viewmodelProductSpecificationsGet);
        }
        if ((dirtyFlags & 0x6002000000L) != 0) {
            // The ratings count view shows totalRating, and clicking it also leads to
            // ratingAndReviews.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpRatingsCount, viewmodelTotalRatingGet);
        }
        if ((dirtyFlags & 0x7000000000L) != 0) {
            // The rating and review details text is written from bit 36.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpRatingsReviewDetails, viewmodelTotalRatingAndReviewsGet);
        }
        if ((dirtyFlags & 0x6000020000L) != 0) {
            // The seller name text is written from bit 17. Its enabled state comes from bit 31.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpSellerName, viewmodelSellerNameGet);
        }
        if ((dirtyFlags & 0x6000200000L) != 0) {
            // The size chart text gets the boxed flag through the adapter, while the divider gets
            // the precomputed VISIBLE or INVISIBLE int, both from bit 21.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvPdpSizeChart, viewmodelSizeChartVisibleGet);
            this.viewDummy13.setVisibility(viewmodelSizeChartVisibility);
        }
        if ((dirtyFlags & 0x6000100000L) != 0) {
            // The medicine quantity text and its visibility come from separate bits, 20 and 6, so
            // the text can update while hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPharmacyMedQuantityInfo, viewmodelMedicineQuantityGet);
        }
        if ((dirtyFlags & 0x6000000040L) != 0) {
            // Visibility is set with the VISIBLE or GONE int computed from isQuantityAvailable.
            this.tvPharmacyMedQuantityInfo.setVisibility(viewmodelIsQuantityAvailableVisibility);
        }
        if ((dirtyFlags & 0x6000000100L) != 0) {
            // The substitutes heading text is written from bit 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPharmacySubstitutesHeading, viewmodelSubstituteHeadingGet);
        }
        if ((dirtyFlags & 0x6000080000L) != 0) {
            // The add-to-cart view's label comes from bit 19 and its visibility from bit 13, in
            // two separate blocks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductAddCart, viewmodelAddToCartTxtGet);
        }
        if ((dirtyFlags & 0x6000002000L) != 0) {
            // The add-to-cart view's visibility is written from productCartOptions.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.tvProductAddCart, viewmodelProductCartOptionsGet);
        }
        if ((dirtyFlags & 0x6000000008L) != 0) {
            // The out-of-stock group's visibility is written from bit 3. Its notify me text leads
            // to outOfStockClicked.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.vgOutOfStock, viewmodelProductOutOfStockGet);
        }
        if ((dirtyFlags & 0x6000010000L) != 0) {
            // The all reviews group's visibility is written from bit 16.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.vgPdpAllReviews, viewmodelReviewsCountVisibleGet);
        }
        if ((dirtyFlags & 0x6400000000L) != 0) {
            // The offer price group's visibility is written from bit 34.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.vgPdpOfferPrice, viewmodelOfferViewsGet);
        }
        if ((dirtyFlags & 0x6040000000L) != 0) {
            // The other sellers group's visibility is written from bit 30.
            chat.hola.com.app.Utilities.BindingAdapter.setVisibility(this.vgPdpOtherSellers, viewmodelOtherSellersGet);
        }
        // The includes run their own pending bindings after this pass has handed them the
        // viewmodel, so they see the new value in the same pass.
        executeBindingsOn(include);
        executeBindingsOn(mboundView51);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        chat.hola.com.app.ecom.pdp.ProductDetailsViewModel viewmodel = this.viewmodel;
        // viewmodel != null
        boolean viewmodelNotNull = false;

        // sourceId is the number each listener was given in the constructor. The viewmodel is read
        // once into a local before the switch, and every case does nothing when no viewmodel is
        // set, so clicks before setViewmodel are ignored. A number with no case falls through with
        // no effect.
        switch(sourceId) {
            // Number 10 is the info icon. It shares onSellerInformation with 8, the seller title,
            // and 9, the seller card.
            case 10: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onSellerInformation();
                }
                break;
            }
            // Number 11 is the rate option text, the only source for onRatingClicked.
            case 11: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onRatingClicked();
                }
                break;
            }
            // Number 16 is the notify me text inside the out-of-stock group.
            case 16: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.outOfStockClicked();
                }
                break;
            }
            // Number 7 is the pharmacy all details text, which calls onAllDetailClicked. That is a
            // different method from onAllDetailsClicked, used by number 5.
            case 7: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onAllDetailClicked();
                }
                break;
            }
            // Number 3 is the size chart text, which can be clicked only while sizeChartVisible
            // lets the adapter show it.
            case 3: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onSizeChartClicked();
                }
                break;
            }
            // Number 5 is the all highlights title, which calls onAllDetailsClicked.
            case 5: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onAllDetailsClicked();
                }
                break;
            }
            // Number 14 is the quantity plus icon, paired with 13, the minus icon, which calls
            // removeItemFromCart.
            case 14: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.addItemToCart();
                }
                break;
            }
            // Number 2 is the ratings count text. It calls the same ratingAndReviews as number 1.
            case 2: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.ratingAndReviews();
                }
                break;
            }
            // Number 6 is the all specifications title, whose visibility follows
            // allDetSpecifications.
            case 6: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onAllDetSpecificationClicked();
                }
                break;
            }
            // Number 8 is the seller info title. It also calls onSellerInformation, and it is
            // disabled along with the card when sellerInForm is false.
            case 8: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onSellerInformation();
                }
                break;
            }
            // Number 12 is the all reviews title, which calls onReviewsClicked rather than
            // ratingAndReviews.
            case 12: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onReviewsClicked();
                }
                break;
            }
            // Number 1 is the product rating text, one of the two sources for ratingAndReviews.
            case 1: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.ratingAndReviews();
                }
                break;
            }
            // Number 13 is the quantity minus icon, the counterpart of 14.
            case 13: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.removeItemFromCart();
                }
                break;
            }
            // Number 9 is the seller card itself, the third source for onSellerInformation.
            case 9: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.onSellerInformation();
                }
                break;
            }
            // Number 4 is the description more text, the only source for more.
            case 4: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.more();
                }
                break;
            }
            // Number 15 is the add-to-cart text, which calls addToCart. That is a different method
            // from addItemToCart, used by the plus icon.
            case 15: {
                // viewmodel != null
                viewmodelNotNull = (viewmodel) != (null);
                if (viewmodelNotNull) {



                    viewmodel.addToCart();
                }
                break;
            }
        }
    }
}
