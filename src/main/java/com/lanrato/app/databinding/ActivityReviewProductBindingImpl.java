/*
 * Binds the review-product screen's views to a ReviewProductViewModel and sends user input back to
 * it. Views are found once from the inflated root into a 43-slot array. After that, a long bit
 * mask records what has changed: one bit per observed ObservableField, one for the view model
 * itself, one for the first full bind and one for the included purchase-item binding. Setting the
 * view model or changing an observed field sets bits and asks for a rebind. executeBindings later
 * takes the mask, re-reads only the affected fields, re-registers observers and pushes values into
 * views. Text edits on three inputs and taps on two views reach the view model through small
 * adapter objects, and the included binding shares the view model and lifecycle owner.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import chat.hola.com.app.Utilities.BindingAdapter;
import chat.hola.com.app.ecom.review.ReviewProductViewModel;

/**
 * Implements the Listener interface so the two shared OnClickListener objects created in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class ActivityReviewProductBindingImpl extends ActivityReviewProductBinding implements com.lanrato.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: under the root (index 0) it gives the layout name, the
     * slot (12) its binding takes in the bindings array, and its layout resource, so mapBindings
     * can build the nested ItemReviewPurchaseProductBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 through 42, so mapBindings can find views that have an id but no
     * bound expression and store them in the array that the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 43 slots that mapBindings is asked to fill in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"item_review_purchase_product"},
            new int[] {12},
            new int[] {com.lanrato.app.R.layout.item_review_purchase_product});
        // Each slot number here must match an index read in the private constructor, for example
        // clDriver at 20 becomes the first ConstraintLayout argument passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanrato.app.R.id.clReviewProActionBar, 13);
        sViewsWithIds.put(com.lanrato.app.R.id.tvReviewProTitle, 14);
        sViewsWithIds.put(com.lanrato.app.R.id.flRating, 15);
        sViewsWithIds.put(com.lanrato.app.R.id.clEcomHeader, 16);
        sViewsWithIds.put(com.lanrato.app.R.id.flHeader, 17);
        sViewsWithIds.put(com.lanrato.app.R.id.clProductRating, 18);
        sViewsWithIds.put(com.lanrato.app.R.id.rvReviewProRatings, 19);
        sViewsWithIds.put(com.lanrato.app.R.id.clDriver, 20);
        sViewsWithIds.put(com.lanrato.app.R.id.ivRiderImage, 21);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDriverName, 22);
        sViewsWithIds.put(com.lanrato.app.R.id.tvIsRider, 23);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDriver, 24);
        sViewsWithIds.put(com.lanrato.app.R.id.rvRateDriver, 25);
        sViewsWithIds.put(com.lanrato.app.R.id.clDriverReview, 26);
        sViewsWithIds.put(com.lanrato.app.R.id.tvDriverRatingTitle, 27);
        sViewsWithIds.put(com.lanrato.app.R.id.etReviewDriver, 28);
        sViewsWithIds.put(com.lanrato.app.R.id.tvRateSeller, 29);
        sViewsWithIds.put(com.lanrato.app.R.id.rvRateSeller, 30);
        sViewsWithIds.put(com.lanrato.app.R.id.clSellerReview, 31);
        sViewsWithIds.put(com.lanrato.app.R.id.tvSelllerRatingTitle, 32);
        sViewsWithIds.put(com.lanrato.app.R.id.etReviewSeller, 33);
        sViewsWithIds.put(com.lanrato.app.R.id.clEcomRating, 34);
        sViewsWithIds.put(com.lanrato.app.R.id.tvReviewPro, 35);
        sViewsWithIds.put(com.lanrato.app.R.id.rvReviewProImages, 36);
        sViewsWithIds.put(com.lanrato.app.R.id.viewDashLine, 37);
        sViewsWithIds.put(com.lanrato.app.R.id.tvReviewProTxt, 38);
        sViewsWithIds.put(com.lanrato.app.R.id.tvReviewProDesc, 39);
        sViewsWithIds.put(com.lanrato.app.R.id.tvReviewSeller, 40);
        sViewsWithIds.put(com.lanrato.app.R.id.tvAboutSeller, 41);
        sViewsWithIds.put(com.lanrato.app.R.id.tvReviewProSubmitDine, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Source id 1 (see the constructor); attached only to the cross icon, and only on the first
     * bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Source id 2; attached only to the submit view, on the same first-bind pass as mCallback43.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // listeners
    private OnTextChangedImpl mViewModelOnReviewTitleAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * These three adapter caches are created lazily in executeBindings and then reused: later
     * view-model swaps only retarget them through setValue instead of allocating new watchers.
     */
    private OnTextChangedImpl1 mViewModelAboutSellerAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mViewModelOnReviewDesAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * mapBindings walks the root view and fills a 43-entry array, using sIncludes for the nested
     * layout and sViewsWithIds for id-only views, then hands it to the private constructor.
     */
    public ActivityReviewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed to super is the number of local observed-field ids (0 through 8, as switched on
     * in onFieldChange). Each cast picks the slot whose view the parent expects in that position,
     * so a wrong index or type shows up as a ClassCastException or a miswired view.
     */
    private ActivityReviewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (com.lanrato.app.databinding.ItemReviewPurchaseProductBinding) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            );
        // Clearing the tags on bound views removes the markers mapBindings used to locate them, so
        // the views' tags are free again after binding.
        this.clReviewData.setTag(null);
        this.etReviewAboutSeller.setTag(null);
        this.etReviewProDesc.setTag(null);
        this.etReviewProTitle.setTag(null);
        // Registers the included binding as a child, so its change notifications reach
        // onFieldChange as local field 0.
        setContainedBinding(this.includeReviewProPurchase);
        this.ivReviewProCross.setTag(null);
        this.ivReviewProduct.setTag(null);
        // This container has no id, so it is reached only through slot 10. Its visibility is
        // driven by progressVisible in executeBindings.
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.tvReviewProColor.setTag(null);
        this.tvReviewProName.setTag(null);
        this.tvReviewProPrice.setTag(null);
        this.tvReviewProSubmit.setTag(null);
        this.tvReviewProduct.setTag(null);
        // Ties this binding to the root view so a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback43 = new com.lanrato.app.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values switched on in
        // _internalCallbackOnClick; renumbering one requires changing the matching case.
        mCallback44 = new com.lanrato.app.generated.callback.OnClickListener(this, 2);
        // Must come last, after all views and callbacks are assigned. It replaces the all-ones
        // starting mask with 0x400 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Setting only 0x400 is enough to refresh everything, because every per-field mask in
     * executeBindings includes 0x400 (for example 0x602 & 0x400 != 0). It is also the only bit
     * that attaches the click listeners. Earlier bits are overwritten rather than ORed in, and
     * nothing is lost since 0x400 already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own mask, so it needs its own full invalidation.
        includeReviewProPurchase.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is nonzero or the included binding still has
     * pending work. The lock covers only the read of this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeReviewProPurchase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled. The cast throws ClassCastException for any other type, while
     * null is accepted and clears the view model. Any other id returns false, telling the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanrato.app.BR.viewModel == variableId) {
            setViewModel((ReviewProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x200 is set, so the rebind it requests reads the new model.
     * Because 0x200 is part of every per-field mask, all eight fields are re-read and re-observed
     * on the new instance, and the text-change adapters are retargeted.
     */
    @Override
    public void setViewModel(@Nullable ReviewProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarding the owner keeps the included binding on the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeReviewProPurchase.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateRegistration (0 is the included binding), and each
     * case sets dirty bit 1 << id; for example productPrice is registered as 3 and marks 0x8.
     * Returning true tells the base class a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeReviewProPurchase((com.lanrato.app.databinding.ItemReviewPurchaseProductBinding) object, fieldId);
            case 1 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProductColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProductPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRateProductVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBtnEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSellerReview((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelProductImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeReviewProPurchase(com.lanrato.app.databinding.ItemReviewPurchaseProductBinding IncludeReviewProPurchase, int fieldId) {
        // Only a whole-object notification (BR._all), which is how an ObservableField reports
        // set(), marks the bit; notifications for other property ids are ignored.
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers: a change to the observed productName field sets bit 0x2,
     * and nothing else is touched.
     */
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductColor(androidx.databinding.ObservableField<java.lang.String> ViewModelProductColor, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelProductPrice, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateProductVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRateProductVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnEnabled, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSellerReview(androidx.databinding.ObservableField<java.lang.String> ViewModelSellerReview, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductImage(androidx.databinding.ObservableField<java.lang.String> ViewModelProductImage, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying the mask and zeroing it under the lock means a change that arrives while this pass
     * runs sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        java.lang.String viewModelProductNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductColor = null;
        java.lang.String viewModelProductColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductPrice = null;
        java.lang.String viewModelProductPriceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRateProductVisible = null;
        java.lang.Boolean viewModelRateProductVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelBtnEnabled = null;
        java.lang.Boolean viewModelBtnEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSellerReview = null;
        java.lang.String viewModelSellerReviewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisible = null;
        java.lang.Boolean viewModelProgressVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductImage = null;
        java.lang.String viewModelProductImageGet = null;
        // A single local read of the view model keeps the whole pass on one instance even if
        // setViewModel runs meanwhile.
        ReviewProductViewModel viewModel = this.viewModel;
        // These locals stay null unless the view model is present; null locals make the
        // setTextWatcher calls below install no text callback.
        OnTextChangedImpl viewModelOnReviewTitleAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 viewModelAboutSellerAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl2 viewModelOnReviewDesAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x7fe covers bits 1 to 10, that is, every change except one that comes only from the
        // included binding. An include-only change (0x1) skips all reads and reaches only
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x7feL) != 0) {
                // 0x600 means a view-model swap or the first bind; only then are the text adapters
                // retargeted.
                if ((dirtyFlags & 0x600L) != 0) {
                        // With no view model, no adapter is created or retargeted, and the cached
                        // adapters keep their previous target until a later swap.
                        if (viewModel != null) {
                            // read viewModel::onReviewTitle
                            if (mViewModelOnReviewTitleAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                                mViewModelOnReviewTitleAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                            }
                            // setValue retargets the cached adapter and returns it, or null if the
                            // model is null, so the local is what gets installed as the watcher.
                            viewModelOnReviewTitleAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelOnReviewTitleAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                            // read viewModel::aboutSeller
                            if (mViewModelAboutSellerAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                                mViewModelAboutSellerAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1();
                            }
                            viewModelAboutSellerAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelAboutSellerAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                            // read viewModel::onReviewDes
                            if (mViewModelOnReviewDesAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                                mViewModelOnReviewDesAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2();
                            }
                            viewModelOnReviewDesAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mViewModelOnReviewDesAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(viewModel);
                        }
                }
                // Each field block's mask is 0x600 plus that field's own bit (here 0x2), so the
                // field is re-read when it changes, when the model is swapped, or on the first
                // bind.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productName
                            viewModelProductName = viewModel.productName;
                        }
                        // Moves observation from whatever field was registered under id 1 to the
                        // current one, so later set() calls arrive in onFieldChange case 1. A null
                        // model drops the observation and leaves the name null.
                        updateRegistration(1, viewModelProductName);


                        // The value inside the field may itself be null; it is passed on unchanged
                        // to setText below.
                        if (viewModelProductName != null) {
                            // read viewModel.productName.get()
                            viewModelProductNameGet = viewModelProductName.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productColor
                            viewModelProductColor = viewModel.productColor;
                        }
                        updateRegistration(2, viewModelProductColor);


                        if (viewModelProductColor != null) {
                            // read viewModel.productColor.get()
                            viewModelProductColorGet = viewModelProductColor.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productPrice
                            viewModelProductPrice = viewModel.productPrice;
                        }
                        updateRegistration(3, viewModelProductPrice);


                        if (viewModelProductPrice != null) {
                            // read viewModel.productPrice.get()
                            viewModelProductPriceGet = viewModelProductPrice.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rateProductVisible
                            viewModelRateProductVisible = viewModel.rateProductVisible;
                        }
                        updateRegistration(4, viewModelRateProductVisible);


                        if (viewModelRateProductVisible != null) {
                            // read viewModel.rateProductVisible.get()
                            viewModelRateProductVisibleGet = viewModelRateProductVisible.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.btnEnabled
                            viewModelBtnEnabled = viewModel.btnEnabled;
                        }
                        updateRegistration(5, viewModelBtnEnabled);


                        if (viewModelBtnEnabled != null) {
                            // read viewModel.btnEnabled.get()
                            viewModelBtnEnabledGet = viewModelBtnEnabled.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sellerReview
                            viewModelSellerReview = viewModel.sellerReview;
                        }
                        updateRegistration(6, viewModelSellerReview);


                        if (viewModelSellerReview != null) {
                            // read viewModel.sellerReview.get()
                            viewModelSellerReviewGet = viewModelSellerReview.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressVisible
                            viewModelProgressVisible = viewModel.progressVisible;
                        }
                        updateRegistration(7, viewModelProgressVisible);


                        if (viewModelProgressVisible != null) {
                            // read viewModel.progressVisible.get()
                            viewModelProgressVisibleGet = viewModelProgressVisible.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.productImage
                            viewModelProductImage = viewModel.productImage;
                        }
                        updateRegistration(8, viewModelProductImage);


                        if (viewModelProductImage != null) {
                            // read viewModel.productImage.get()
                            viewModelProductImageGet = viewModelProductImage.get();
                        }
                }
        }
        // This runs before the watchers are installed at 459, so on the first bind the initial
        // seller text is written before the aboutSeller watcher is attached.
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReviewAboutSeller, viewModelSellerReviewGet);
        }
        // The watchers are reinstalled only on a model swap or the first bind. Each one forwards
        // onTextChanged only: the seller input goes to aboutSeller, the description to onReviewDes
        // and the title to onReviewTitle. A later call to setTextWatcher replaces the watcher
        // installed earlier on the same view.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReviewAboutSeller, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelAboutSellerAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReviewProDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnReviewDesAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etReviewProTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnReviewTitleAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // The included binding gets the same model. Its own bind runs in executeBindingsOn at
            // the end of this pass.
            this.includeReviewProPurchase.setViewModel(viewModel);
        }
        // Runs only when 0x400 is set. The click handlers read the view model at click time, so a
        // model swap needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.ivReviewProCross.setOnClickListener(mCallback43);
            this.tvReviewProSubmit.setOnClickListener(mCallback44);
        }
        // The image string may be null when there is no model or the field is empty, and it is
        // passed to loadImage as is.
        if ((dirtyFlags & 0x700L) != 0) {
            BindingAdapter.loadImage(this.ivReviewProduct, viewModelProductImageGet);
        }
        // The container in slot 10 follows progressVisible; a null Boolean is passed through to
        // setVisibility.
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdapter.setVisibility(this.mboundView10, viewModelProgressVisibleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewProColor, viewModelProductColorGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewProName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewProPrice, viewModelProductPriceGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The enabled state of the submit view follows btnEnabled, again passing null through
            // when there is no model.
            BindingAdapter.setEnable(this.tvReviewProSubmit, viewModelBtnEnabledGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdapter.setVisibility(this.tvReviewProduct, viewModelRateProductVisibleGet);
        }
        // This is called on every pass and after setViewModel at 462, so the included binding
        // binds against the model set in this same pass.
        executeBindingsOn(includeReviewProPurchase);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener objects made in the constructor: 1 for the cross
        // icon, 2 for submit. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ReviewProductViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call below use the same local copy. A tap made while no view
                // model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Cross-icon tap (source id 1) goes to the view model.
                    viewModel.onCrossIconClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ReviewProductViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Submit tap (source id 2) goes to the view model. It is reached only while
                    // the view is clickable under the enabled state set from btnEnabled.
                    viewModel.onSubmitButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeReviewProPurchase
        flag 1 (0x2L): viewModel.productName
        flag 2 (0x4L): viewModel.productColor
        flag 3 (0x8L): viewModel.productPrice
        flag 4 (0x10L): viewModel.rateProductVisible
        flag 5 (0x20L): viewModel.btnEnabled
        flag 6 (0x40L): viewModel.sellerReview
        flag 7 (0x80L): viewModel.progressVisible
        flag 8 (0x100L): viewModel.productImage
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The target model. It is set through setValue before the adapter is installed, and is
         * never null when installed, because setValue returns null for a null model.
         */
        private ReviewProductViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the text watcher's arguments (text, start, before, count) unchanged to the
            // view model's title handler.
            this.value.onReviewTitle(arg0, arg1, arg2, arg3);
        }
        public OnTextChangedImpl setValue(ReviewProductViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding install no text callback instead
            // of one that would dereference null.
            return value == null ? null : this;
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ReviewProductViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Same forwarding, for the seller input, into aboutSeller.
            this.value.aboutSeller(arg0, arg1, arg2, arg3);
        }
        public OnTextChangedImpl1 setValue(ReviewProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ReviewProductViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Same forwarding, for the description input, into onReviewDes.
            this.value.onReviewDes(arg0, arg1, arg2, arg3);
        }
        public OnTextChangedImpl2 setValue(ReviewProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
