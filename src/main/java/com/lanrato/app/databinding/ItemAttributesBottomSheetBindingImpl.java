/*
 * Binds an AttributesBottomSheetViewModel to the attribute bottom sheet views. Twelve observable
 * fields of the viewmodel drive the texts of the name, price, offer and quantity views, the
 * product image and the visibility of several views and groups, and six clickable views forward
 * their clicks to viewmodel methods. All methods share one dirty bit mask, guarded by
 * synchronized(this): bits 0x1 to 0x800 mark one changed observable field each, 0x1000 marks a new
 * viewmodel and 0x2000 a full invalidation. setViewmodel, onFieldChange and invalidateAll only set
 * bits and ask for a rebind. executeBindings later takes and clears the mask, re-reads only the
 * flagged fields and pushes their values into the views.
 */
package com.lanrato.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.Utilities.BindingAdapter;
import chat.hola.com.app.ecom.pdp.attributebottomsheet.AttributesBottomSheetViewModel;

import com.lanrato.app.BR;
import com.lanrato.app.R;
import com.lanrato.app.generated.callback.OnClickListener;

/**
 * Keeps the viewmodel in the inherited mViewmodel field and is itself the receiver of its click
 * listeners through OnClickListener.Listener.
 */
public class ItemAttributesBottomSheetBindingImpl extends ItemAttributesBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;

        // Views that have an id but no bound expression are looked up by id and stored at these
        // fixed indices of the bindings array, 17 to 23. Indices 0 to 16 hold the root and the
        // views the layout binds directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPdpPrice, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.rvPdpVariantItems, 19);
        sViewsWithIds.put(R.id.tvQuantity, 20);
        sViewsWithIds.put(R.id.cvProductCartOptions, 21);
        sViewsWithIds.put(R.id.clProductOptions, 22);
        sViewsWithIds.put(R.id.tvPdpOutOfStock, 23);
    }
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll call replaces it with
     * 0x2000. executeBindings resets it to 0 on each pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ProgressBar mboundView16;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ItemAttributesBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 24-slot array of views, indexed
        // by sViewsWithIds and by the layout's own tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemAttributesBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 passed here is the number of observable slots, matching localFieldId 0 to 11 in
        // onFieldChange and in the updateRegistration calls. The array entries are cast to the
        // view types the parent binding declares, so moving a view in the layout to another index
        // or type breaks these casts.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Each directly bound view has its tag reset to null after mapping, so the tag no longer
        // holds the marker that mapBindings read.
        this.btProductQua.setTag(null);
        this.clBottomSheet.setTag(null);
        this.clQuantity.setTag(null);
        this.ivCross.setTag(null);
        this.ivPdpQuaMinus.setTag(null);
        this.ivPdpQuaPlus.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.tvPdpNotifyMe.setTag(null);
        this.tvPdpOfferPercentage.setTag(null);
        this.tvPdpProductActualPrice.setTag(null);
        this.tvProductAddCart.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductPrice.setTag(null);
        this.tvProductQuantity.setTag(null);
        this.vgOutOfStock.setTag(null);
        this.vgPdpOfferPrice.setTag(null);
        // setRootTag links the root view to this binding, so DataBindingUtil.getBinding on the
        // root can find it.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 3);
        // Source ids route clicks in _internalCallbackOnClick: 1 ivCross, 2 tvProductQuantity, 3
        // ivPdpQuaMinus, 4 ivPdpQuaPlus, 5 tvProductAddCart, 6 tvPdpNotifyMe, as wired in
        // executeBindings.
        mCallback50 = new OnClickListener(this, 6);
        mCallback48 = new OnClickListener(this, 4);
        mCallback49 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        // invalidate all flags to trigger first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is the full-invalidation bit. Every field mask in executeBindings
                // includes it, so this re-reads all twelve fields and also attaches the click
                // listeners, which only this bit triggers. Assigning instead of OR-ing drops any
                // pending bits, and 0x2000 covers all of them.
                mDirtyFlags = 8192L;
        }
        // requestRebind schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter,
            // invalidation or field change sets a bit.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is known here. Any other id returns false, so the caller can
        // tell the value was not applied. A value of another type passed under BR.viewmodel fails
        // the cast with a ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((AttributesBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AttributesBottomSheetViewModel Viewmodel) {
        // Bit 0x1000 makes every field group in executeBindings re-read from the new viewmodel and
        // re-register, so the observers move from the old viewmodel's fields to the new one's.
        // Null is allowed: the next pass then reads every field as null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // Asks for a pass that consumes the 0x1000 bit and refreshes every bound view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable changes. localFieldId is the slot
        // given to updateRegistration, so case N must stay in step with updateRegistration(N, ...)
        // in executeBindings and with bit 1<<N. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProductPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentQuantity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelProductOfferPer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelProductAddToCart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelOfferViews((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelAddToCartTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelProductCartOptions((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelProductOutOfStock((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewmodelProductActualPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewmodelProductPrice(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductPrice, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other field id returns
        // false and triggers nothing. Example: when productName changes value, its handler sets
        // 0x4, and the next pass refreshes only tvProductName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentQuantity(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProductName(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProductOfferPer(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductOfferPer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProductAddToCart(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductAddToCart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOfferViews(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOfferViews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddToCartTxt(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddToCartTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProductCartOptions(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductCartOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProductOutOfStock(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductOutOfStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProductActualPrice(androidx.databinding.ObservableField<java.lang.String> ViewmodelProductActualPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated therefore sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold each observable and its value. A group that is not dirty leaves them
        // null, but the matching view update below is skipped by the same mask, so that null never
        // reaches a view.
        java.lang.String ViewmodelProductPriceGet = null;
        java.lang.String ViewmodelCurrentQuantityGet = null;
        java.lang.String ViewmodelProductActualPriceGet = null;
        java.lang.String ViewmodelProductNameGet = null;
        java.lang.String ViewmodelProductOfferPerGet = null;
        java.lang.Boolean ViewmodelProductAddToCartGet = null;
        java.lang.Boolean ViewmodelOfferViewsGet = null;
        java.lang.Boolean ViewmodelProductCartOptionsGet = null;
        java.lang.String ViewmodelAddToCartTxtGet = null;
        java.lang.Boolean ViewmodelProductOutOfStockGet = null;
        java.lang.Boolean ViewmodelProgressVisibleGet = null;
        java.lang.String ViewmodelImageUrlGet = null;
        AttributesBottomSheetViewModel Viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelProductPrice = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrentQuantity = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelProductName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelProductOfferPer = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductAddToCart = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelImageUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelOfferViews = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelAddToCartTxt = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductCartOptions = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProductOutOfStock = null;
        androidx.databinding.ObservableField<java.lang.String> ViewmodelProductActualPrice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelProgressVisible = null;

        // 0x3fff covers all 14 bits, so the field reads below run whenever any bit is set.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each group tests its own field bit together with 0x1000 and 0x2000. For mask 0x3001,
            // a productPrice change (0x1), a new viewmodel or a full invalidation all re-read
            // productPrice. A change of currentQuantity alone (0x2) gives 0x2 & 0x3001 = 0, so
            // this group is skipped.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read Viewmodel.productPrice
                    ViewmodelProductPrice = Viewmodel != null ? Viewmodel.productPrice : null;
                    // Registers this binding on the current productPrice observable in slot 0,
                    // replacing the registration from the previous pass. With a null viewmodel the
                    // slot is given null.
                    updateRegistration(0, ViewmodelProductPrice);


                    // A null observable leaves the value null, and that null is then written to
                    // tvProductPrice.
                    if (ViewmodelProductPrice != null) {
                        // read Viewmodel.productPrice.get()
                        ViewmodelProductPriceGet = ViewmodelProductPrice.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read Viewmodel.currentQuantity
                    ViewmodelCurrentQuantity = Viewmodel != null ? Viewmodel.currentQuantity : null;
                    updateRegistration(1, ViewmodelCurrentQuantity);


                    if (ViewmodelCurrentQuantity != null) {
                        // read Viewmodel.currentQuantity.get()
                        ViewmodelCurrentQuantityGet = ViewmodelCurrentQuantity.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read Viewmodel.productName
                    ViewmodelProductName = Viewmodel != null ? Viewmodel.productName : null;
                    updateRegistration(2, ViewmodelProductName);


                    if (ViewmodelProductName != null) {
                        // read Viewmodel.productName.get()
                        ViewmodelProductNameGet = ViewmodelProductName.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read Viewmodel.productOfferPer
                    ViewmodelProductOfferPer = Viewmodel != null ? Viewmodel.productOfferPer : null;
                    updateRegistration(3, ViewmodelProductOfferPer);


                    if (ViewmodelProductOfferPer != null) {
                        // read Viewmodel.productOfferPer.get()
                        ViewmodelProductOfferPerGet = ViewmodelProductOfferPer.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read Viewmodel.productAddToCart
                    ViewmodelProductAddToCart = Viewmodel != null ? Viewmodel.productAddToCart : null;
                    updateRegistration(4, ViewmodelProductAddToCart);


                    if (ViewmodelProductAddToCart != null) {
                        // read Viewmodel.productAddToCart.get()
                        ViewmodelProductAddToCartGet = ViewmodelProductAddToCart.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read Viewmodel.imageUrl
                    ViewmodelImageUrl = Viewmodel != null ? Viewmodel.imageUrl : null;
                    updateRegistration(5, ViewmodelImageUrl);


                    if (ViewmodelImageUrl != null) {
                        // read Viewmodel.imageUrl.get()
                        ViewmodelImageUrlGet = ViewmodelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read Viewmodel.offerViews
                    ViewmodelOfferViews = Viewmodel != null ? Viewmodel.offerViews : null;
                    updateRegistration(6, ViewmodelOfferViews);


                    if (ViewmodelOfferViews != null) {
                        // read Viewmodel.offerViews.get()
                        ViewmodelOfferViewsGet = ViewmodelOfferViews.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read Viewmodel.addToCartTxt
                    ViewmodelAddToCartTxt = Viewmodel != null ? Viewmodel.addToCartTxt : null;
                    updateRegistration(7, ViewmodelAddToCartTxt);


                    if (ViewmodelAddToCartTxt != null) {
                        // read Viewmodel.addToCartTxt.get()
                        ViewmodelAddToCartTxtGet = ViewmodelAddToCartTxt.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read Viewmodel.productCartOptions
                    ViewmodelProductCartOptions = Viewmodel != null ? Viewmodel.productCartOptions : null;
                    updateRegistration(8, ViewmodelProductCartOptions);


                    if (ViewmodelProductCartOptions != null) {
                        // read Viewmodel.productCartOptions.get()
                        ViewmodelProductCartOptionsGet = ViewmodelProductCartOptions.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read Viewmodel.productOutOfStock
                    ViewmodelProductOutOfStock = Viewmodel != null ? Viewmodel.productOutOfStock : null;
                    updateRegistration(9, ViewmodelProductOutOfStock);


                    if (ViewmodelProductOutOfStock != null) {
                        // read Viewmodel.productOutOfStock.get()
                        ViewmodelProductOutOfStockGet = ViewmodelProductOutOfStock.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read Viewmodel.productActualPrice
                    ViewmodelProductActualPrice = Viewmodel != null ? Viewmodel.productActualPrice : null;
                    updateRegistration(10, ViewmodelProductActualPrice);


                    if (ViewmodelProductActualPrice != null) {
                        // read Viewmodel.productActualPrice.get()
                        ViewmodelProductActualPriceGet = ViewmodelProductActualPrice.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    // read Viewmodel.progressVisible
                    ViewmodelProgressVisible = Viewmodel != null ? Viewmodel.progressVisible : null;
                    updateRegistration(11, ViewmodelProgressVisible);


                    if (ViewmodelProgressVisible != null) {
                        // read Viewmodel.progressVisible.get()
                        ViewmodelProgressVisibleGet = ViewmodelProgressVisible.get();
                    }
            }
        }
        // View updates reuse the masks of the reads above, so a view is touched only when its own
        // field changed, the viewmodel was replaced or everything was invalidated.
        if ((dirtyFlags & 0x3002L) != 0) {

            // btProductQua shows currentQuantity. Because currentQuantity has its own bit 0x2, a
            // quantity change refreshes only this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btProductQua, ViewmodelCurrentQuantityGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // clQuantity's visibility follows productAddToCart (bit 0x10), read as a boxed Boolean
            // that is null when the viewmodel or the field is null.
            BindingAdapter.setVisibility(this.clQuantity, ViewmodelProductAddToCartGet);
        }
        // Listeners are attached only on a full-invalidation pass, from the constructor or
        // invalidateAll, and not when the viewmodel is replaced.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivCross.setOnClickListener(mCallback45);
            this.ivPdpQuaMinus.setOnClickListener(mCallback47);
            this.ivPdpQuaPlus.setOnClickListener(mCallback48);
            this.tvPdpNotifyMe.setOnClickListener(mCallback50);
            this.tvProductAddCart.setOnClickListener(mCallback49);
            this.tvProductQuantity.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The product image is loaded from imageUrl through BindingAdapter.loadImage whenever
            // bit 0x20, 0x1000 or 0x2000 is set.
            BindingAdapter.loadImage(this.ivProduct, ViewmodelImageUrlGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The progress bar's visibility comes from the boxed progressVisible value, which is
            // null when the viewmodel or the field is null. How null is shown is left to
            // BindingAdapter.setVisibility.
            BindingAdapter.setVisibility(this.mboundView16, ViewmodelProgressVisibleGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpOfferPercentage, ViewmodelProductOfferPerGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPdpProductActualPrice, ViewmodelProductActualPriceGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // tvProductAddCart has two independent bindings: its text from addToCartTxt (0x80) and
            // its visibility from productCartOptions (0x100). Either one can change without
            // redoing the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductAddCart, ViewmodelAddToCartTxtGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            BindingAdapter.setVisibility(this.tvProductAddCart, ViewmodelProductCartOptionsGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, ViewmodelProductNameGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPrice, ViewmodelProductPriceGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // vgOutOfStock and vgPdpOfferPrice are constraint Groups, so the visibility set here
            // applies to every view the group references.
            BindingAdapter.setVisibility(this.vgOutOfStock, ViewmodelProductOutOfStockGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            BindingAdapter.setVisibility(this.vgPdpOfferPrice, ViewmodelOfferViewsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Any id outside 1 to
        // 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                AttributesBottomSheetViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click that arrives while no viewmodel is set is ignored.
                if (viewmodelJavaLangObjectNull) {


                    // Source 1 comes from ivCross.
                    viewmodel.onCrossClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                AttributesBottomSheetViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 2 comes from tvProductQuantity.
                    viewmodel.onQuantityClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                AttributesBottomSheetViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 3 comes from ivPdpQuaMinus.
                    viewmodel.removeItemFromCart();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                AttributesBottomSheetViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 4 comes from ivPdpQuaPlus.
                    viewmodel.addItemToCart();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                AttributesBottomSheetViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 5 comes from tvProductAddCart, whose visibility follows
                    // productCartOptions.
                    viewmodel.addToCart();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel
                AttributesBottomSheetViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // Source 6 comes from tvPdpNotifyMe.
                    viewmodel.outOfStockClicked();
                }
                break;
            }
        }
    }
}
