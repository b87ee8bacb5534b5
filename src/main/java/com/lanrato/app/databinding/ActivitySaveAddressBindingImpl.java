/*
 * Connects the address form's views to an AddAddressViewModel in both directions: three clicks and
 * ten text fields' edits are forwarded into the view model, and seven observable fields on the
 * view model are pushed back into buttons, the root layout and input layouts. Both directions meet
 * in one bit set, mDirtyFlags. setViewModel and the per-field change handlers set bits under a
 * lock, requestRebind schedules a pass, and executeBindings takes and clears the bits, then
 * updates only the views whose masks overlap them. Bit 0x100 means a full refresh and is part of
 * every mask, so the constructor's closing invalidateAll makes the first pass bind everything.
 * Clicks find the view model at click time through _internalCallbackOnClick, while text edits go
 * through ten small forwarding classes cached in fields and retargeted on each view-model change.
 */
package com.lanrato.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrato.app.R;

/**
 * Extends ActivitySaveAddressBinding, which holds the view fields and the viewModel field assigned
 * here, and implements the click Listener interface so the three OnClickListener objects built in
 * the constructor can call back into _internalCallbackOnClick with their ids 1, 2 and 3.
 */
public class ActivitySaveAddressBindingImpl extends ActivitySaveAddressBinding implements com.lanrato.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout's incHeader is reached as a plain view: it sits in slot 20 and is
     * passed to the superclass as a Toolbar, not bound as a separate layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that take no bound values to fixed slots 20 to 44 of the
        // array mapBindings fills; the slot count of 45 passed in the public constructor must stay
        // above the largest index used here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index the private constructor casts; for example
        // ccpGetNumber is put in slot 35 and read back as bindings[35], cast to a
        // CountryCodePicker, so changing one side alone breaks construction with a
        // ClassCastException or a wrong view.
        sViewsWithIds.put(R.id.incHeader, 20);
        sViewsWithIds.put(R.id.rlActionBar, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.flMap, 23);
        sViewsWithIds.put(R.id.clSearchDineMap, 24);
        sViewsWithIds.put(R.id.ivMapCloseDine, 25);
        sViewsWithIds.put(R.id.etRideAddressPickupDine, 26);
        sViewsWithIds.put(R.id.mapRideAddress, 27);
        sViewsWithIds.put(R.id.ivRideMapMarker, 28);
        sViewsWithIds.put(R.id.scrollView, 29);
        sViewsWithIds.put(R.id.clSaveAddress, 30);
        sViewsWithIds.put(R.id.mapRl, 31);
        sViewsWithIds.put(R.id.guideLineBegin, 32);
        sViewsWithIds.put(R.id.guideLineEnd, 33);
        sViewsWithIds.put(R.id.tilProfileDetailsMob, 34);
        sViewsWithIds.put(R.id.ccpGetNumber, 35);
        sViewsWithIds.put(R.id.tilSaveAddressLine1, 36);
        sViewsWithIds.put(R.id.tilAddressLine2, 37);
        sViewsWithIds.put(R.id.tilSAveAddressLandMark, 38);
        sViewsWithIds.put(R.id.tvAddTypeLabel, 39);
        sViewsWithIds.put(R.id.rgAddressType, 40);
        sViewsWithIds.put(R.id.rbAddressHome, 41);
        sViewsWithIds.put(R.id.rbAddressWork, 42);
        sViewsWithIds.put(R.id.rbAddressOther, 43);
        sViewsWithIds.put(R.id.tilSaveAddressOther, 44);
    }
    // variables
    private OnTextChangedImpl6 mViewModelOnTextChangeAddressLineOneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * The ten forwarding objects held in these fields start null, are created on the first pass
     * that has a view model, and are then reused; later passes only call setValue to point them at
     * the current view model, so no new forwarding object is made per rebind.
     */
    private OnTextChangedImpl8 mViewModelOnTextChangePostalCodeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl5 mViewModelOnTextChangeLandMarkAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mViewModelOnTextChangeOtherAddressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl9 mViewModelOnTextChangeAreaNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl4 mViewModelOnTextChangeNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mViewModelOnTextChangeMobNumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl mViewModelOnTextChangeCityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl7 mViewModelOnTextChangeCountryAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * The ids 1, 2 and 3 given to these three listeners in the constructor select the case in
     * _internalCallbackOnClick: mCallback51 serves ibBack, mCallback52 serves
     * ivRideCurrentLocation, and mCallback53 serves btnSaveAddressRide.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the view tree under root and returns a 45-slot array, using sViewsWithIds
     * for slots 20 to 44; the private constructor then picks views out of that array by index.
     */
    public ActivitySaveAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivitySaveAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 6 in onFieldChange and the updateRegistration calls in executeBindings. The casts that
        // follow go in the superclass's parameter order, and each must match the view type found
        // at that slot.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (com.hbb20.CountryCodePicker) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (chat.hola.com.app.ui.CustomTextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.TextView) bindings[22]
            );
        // These twenty setTag(null) calls cover slots 0 to 19, the views not listed in
        // sViewsWithIds; mapBindings located them by tag, and clearing the tags leaves no binding
        // marker on them.
        this.btnAddAddressSave.setTag(null);
        this.btnSaveAddressRide.setTag(null);
        this.clMain.setTag(null);
        this.etSaveAddressArea.setTag(null);
        this.etSaveAddressCity.setTag(null);
        this.etSaveAddressCountry.setTag(null);
        this.etSaveAddressLandMark.setTag(null);
        this.etSaveAddressLine1.setTag(null);
        this.etSaveAddressLine2.setTag(null);
        this.etSaveAddressMob.setTag(null);
        this.etSaveAddressName.setTag(null);
        this.etSaveAddressOther.setTag(null);
        this.etSaveAddressPostalCode.setTag(null);
        this.ibBack.setTag(null);
        this.ivRideCurrentLocation.setTag(null);
        this.tilSaveAddressArea.setTag(null);
        this.tilSaveAddressCity.setTag(null);
        this.tilSaveAddressCountry.setTag(null);
        this.tilSaveAddressName.setTag(null);
        this.tilSaveAddressPostalCode.setTag(null);
        // Ties this binding to root so it can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback51 = new com.lanrato.app.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.lanrato.app.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.lanrato.app.generated.callback.OnClickListener(this, 3);
        // Runs last so that mCallback51 to mCallback53 already exist when the first pass attaches
        // them. It also replaces the all-ones starting value of mDirtyFlags with exactly 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 overlaps every mask tested in executeBindings (0x181,
        // 0x180, 0x100 and the rest), so this one bit forces every read and every view update, and
        // any bits it overwrites are covered by it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work as long as any bit is set; executeBindings clears all bits at its
            // start, so this turns false once a pass has begun.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id from BR is recognized; any other id leaves everything unchanged
        // and returns false. The object must be an AddAddressViewModel or null, or the cast throws
        // ClassCastException.
        boolean variableSet = true;
        if (com.lanrato.app.BR.viewModel == variableId) {
            setViewModel((chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is included in every field mask and in the 0x180 text-listener mask, so
            // swapping the view model re-reads all seven observables, moves their registrations
            // and retargets the ten text forwarders, but does not re-attach click listeners (mask
            // 0x100 only). With null, the pass registers nothing, leaves all read values null, and
            // hands null text listeners to the fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.lanrato.app.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 isNameValid, 1
        // isDataFound, 2 isCountryValid, 3 isAreaValid, 4 canActivateBtn, 5 isPostalCodeValid, 6
        // isCityValid. Unknown slots return false, and only a true result leads the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNameValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataFound((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCountryValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAreaValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCanActivateBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPostalCodeValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCityValid((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNameValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNameValid, int fieldId) {
        // Each of the seven handlers below reacts only when fieldId equals BR._all, setting its
        // own single bit (0x1 through 0x40 in slot order) and returning true; any other fieldId
        // returns false and marks nothing.
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other six slots, this one observes a String field, isDataFound, whose value later
     * goes to setOnError on clMain instead of to a Boolean adapter.
     */
    private boolean onChangeViewModelIsDataFound(androidx.databinding.ObservableField<java.lang.String> ViewModelIsDataFound, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCountryValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCountryValid, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAreaValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAreaValid, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanActivateBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCanActivateBtn, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPostalCodeValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPostalCodeValid, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCityValid(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCityValid, int fieldId) {
        if (fieldId == com.lanrato.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the rest of this pass runs sets a fresh bit and schedules another pass, instead of
            // being wiped by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below starts null. Each one is computed and later used under the same mask,
        // so a skipped read is never followed by a use of its stale default. A null view model or
        // field, however, does pass null on to the adapter.
        java.lang.Boolean viewModelIsNameValidGet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangeAddressLineOneAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.String viewModelIsDataFoundGet = null;
        java.lang.Boolean viewModelIsCountryValidGet = null;
        // Copied once so the whole pass works on a single view-model instance even if setViewModel
        // runs on another thread partway through.
        chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel viewModel = this.viewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangeCityAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangeMobNumAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangeOtherAddressAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangeNameAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangeLandMarkAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangeCountryAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangePostalCodeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.Boolean viewModelIsAreaValidGet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnTextChangeAreaNameAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        java.lang.Boolean viewModelCanActivateBtnGet = null;
        java.lang.Boolean viewModelIsPostalCodeValidGet = null;
        java.lang.Boolean viewModelIsCityValidGet = null;

        // 0x1ff is all nine bits, 0x1 through 0x100, so any pending change enters this block of
        // reads.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read mask is full refresh plus view-model swap plus that field's bit: 0x181 =
            // 0x100 | 0x80 | 0x1. For example, when only isCityValid changes, mDirtyFlags is 0x40.
            // Then 0x40 & 0x181 is 0 and this read is skipped, 0x40 & 0x1c0 is 0x40, so only
            // isCityValid is re-read and only tilSaveAddressCity is updated.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsNameValid = null;
                    if (viewModel != null) {
                        // read ViewModel.isNameValid
                        viewModelIsNameValid = viewModel.isNameValid;
                    }
                    // Points tracking slot 0 at the current view model's field. Passing null when
                    // there is no view model drops the earlier registration, so an old view
                    // model's field stops setting bits here.
                    updateRegistration(0, viewModelIsNameValid);
                    if (viewModelIsNameValid != null) {
                        // read ViewModel.isNameValid.get()
                        viewModelIsNameValidGet = viewModelIsNameValid.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIsDataFound = null;
                    if (viewModel != null) {
                        // read ViewModel.isDataFound
                        viewModelIsDataFound = viewModel.isDataFound;
                    }
                    updateRegistration(1, viewModelIsDataFound);
                    if (viewModelIsDataFound != null) {
                        // read ViewModel.isDataFound.get()
                        viewModelIsDataFoundGet = viewModelIsDataFound.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCountryValid = null;
                    if (viewModel != null) {
                        // read ViewModel.isCountryValid
                        viewModelIsCountryValid = viewModel.isCountryValid;
                    }
                    updateRegistration(2, viewModelIsCountryValid);
                    if (viewModelIsCountryValid != null) {
                        // read ViewModel.isCountryValid.get()
                        viewModelIsCountryValidGet = viewModelIsCountryValid.get();
                    }
            }
        // Text listeners depend on which view model is bound, not on any observable value, so they
        // are rebuilt only on a full refresh or a view-model swap (0x180). With a null view model
        // all ten stay null.
        if ((dirtyFlags & 0x180L) != 0) {
                // Each ternary creates its forwarder only if the cached field is still null;
                // setValue then stores the view model and returns the same forwarder, which is
                // non-null because the view model was just checked.
                if (viewModel != null) {
                    // read ViewModel::onTextChangeCity
                    viewModelOnTextChangeCityAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangeCityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangeCityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnTextChangeCityAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChangeMobNum
                    viewModelOnTextChangeMobNumAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangeMobNumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangeMobNumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnTextChangeMobNumAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChanged
                    viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChangeOtherAddress
                    viewModelOnTextChangeOtherAddressAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangeOtherAddressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangeOtherAddressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mViewModelOnTextChangeOtherAddressAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChangeName
                    viewModelOnTextChangeNameAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangeNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangeNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl4()) : mViewModelOnTextChangeNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChangeLandMark
                    viewModelOnTextChangeLandMarkAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangeLandMarkAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangeLandMarkAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl5()) : mViewModelOnTextChangeLandMarkAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChangeAddressLineOne
                    viewModelOnTextChangeAddressLineOneAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangeAddressLineOneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangeAddressLineOneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl6()) : mViewModelOnTextChangeAddressLineOneAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChangeCountry
                    viewModelOnTextChangeCountryAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangeCountryAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangeCountryAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl7()) : mViewModelOnTextChangeCountryAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChangePostalCode
                    viewModelOnTextChangePostalCodeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangePostalCodeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangePostalCodeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl8()) : mViewModelOnTextChangePostalCodeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    // read ViewModel::onTextChangeAreaName
                    viewModelOnTextChangeAreaNameAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnTextChangeAreaNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnTextChangeAreaNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl9()) : mViewModelOnTextChangeAreaNameAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                }
        }
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAreaValid = null;
                    if (viewModel != null) {
                        // read ViewModel.isAreaValid
                        viewModelIsAreaValid = viewModel.isAreaValid;
                    }
                    updateRegistration(3, viewModelIsAreaValid);
                    if (viewModelIsAreaValid != null) {
                        // read ViewModel.isAreaValid.get()
                        viewModelIsAreaValidGet = viewModelIsAreaValid.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCanActivateBtn = null;
                    if (viewModel != null) {
                        // read ViewModel.canActivateBtn
                        viewModelCanActivateBtn = viewModel.canActivateBtn;
                    }
                    updateRegistration(4, viewModelCanActivateBtn);
                    if (viewModelCanActivateBtn != null) {
                        // read ViewModel.canActivateBtn.get()
                        viewModelCanActivateBtnGet = viewModelCanActivateBtn.get();
                    }
            }
            // 0x1a0 is 0x100 | 0x80 | 0x20, tying slot 5 (isPostalCodeValid) to its own bit plus
            // the two shared ones.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPostalCodeValid = null;
                    if (viewModel != null) {
                        // read ViewModel.isPostalCodeValid
                        viewModelIsPostalCodeValid = viewModel.isPostalCodeValid;
                    }
                    updateRegistration(5, viewModelIsPostalCodeValid);
                    if (viewModelIsPostalCodeValid != null) {
                        // read ViewModel.isPostalCodeValid.get()
                        viewModelIsPostalCodeValidGet = viewModelIsPostalCodeValid.get();
                    }
            }
            // 0x1c0 is 0x100 | 0x80 | 0x40, tying slot 6 (isCityValid) to its own bit plus the two
            // shared ones.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCityValid = null;
                    if (viewModel != null) {
                        // read ViewModel.isCityValid
                        viewModelIsCityValid = viewModel.isCityValid;
                    }
                    updateRegistration(6, viewModelIsCityValid);
                    if (viewModelIsCityValid != null) {
                        // read ViewModel.isCityValid.get()
                        viewModelIsCityValidGet = viewModelIsCityValid.get();
                    }
            }
        }
        // Uses the same mask as the canActivateBtn read, so btnAddAddressSave gets the value read
        // in this pass, which is null when the view model or its field is null.
        if ((dirtyFlags & 0x190L) != 0) {

            chat.hola.com.app.Utilities.BindingAdapter.setEnable(this.btnAddAddressSave, viewModelCanActivateBtnGet);
        }
        // Click listeners are attached only on a full refresh, because each one finds
        // this.viewModel at click time. A view-model swap therefore needs no re-attach.
        // btnAddAddressSave gets no click listener here.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSaveAddressRide.setOnClickListener(mCallback53);
            this.ibBack.setOnClickListener(mCallback51);
            this.ivRideCurrentLocation.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Passes the String held in isDataFound to setOnError for the root layout clMain
            // whenever that field or the view model changes.
            chat.hola.com.app.Utilities.BindingAdapter.setOnError(this.clMain, viewModelIsDataFoundGet);
        }
        // Only the on-text-changed slot is filled; the before, after and inverse listeners are
        // null. Edits therefore flow into the view model, but no field text is written back from
        // it by this binding.
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangeAreaNameAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangeCityAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangeCountryAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressLandMark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangeLandMarkAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressLine1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangeAddressLineOneAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressLine2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressMob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangeMobNumAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangeNameAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangeOtherAddressAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSaveAddressPostalCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnTextChangePostalCodeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Each of the five input layouts gets its own validity Boolean through
            // serErrorMessage: area (0x8), city (0x40), country (0x4), name (0x1) and postal code
            // (0x20), each combined with the shared 0x180 bits.
            chat.hola.com.app.Utilities.BindingAdapter.serErrorMessage(this.tilSaveAddressArea, viewModelIsAreaValidGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            chat.hola.com.app.Utilities.BindingAdapter.serErrorMessage(this.tilSaveAddressCity, viewModelIsCityValidGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            chat.hola.com.app.Utilities.BindingAdapter.serErrorMessage(this.tilSaveAddressCountry, viewModelIsCountryValidGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            chat.hola.com.app.Utilities.BindingAdapter.serErrorMessage(this.tilSaveAddressName, viewModelIsNameValidGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            chat.hola.com.app.Utilities.BindingAdapter.serErrorMessage(this.tilSaveAddressPostalCode, viewModelIsPostalCodeValidGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel viewModel = this.viewModel;



        // sourceId is the id given to the listener in the constructor; ids other than 1, 2 and 3
        // match no case and do nothing. The view model is read once into a local before the
        // switch.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model is bound, the click is dropped without any call; the same check
                // guards cases 2 and 3.
                if (viewModelJavaLangObjectNull) {




                    // Id 1 comes from ibBack.
                    viewModel.clickBack();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 2 comes from ivRideCurrentLocation.
                    viewModel.rideCurrentLocation();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 3 comes from btnSaveAddressRide.
                    viewModel.rideAddressDoneOnClick();
                }
                break;
            }
        }
    }
    /**
     * Holds one target view model and forwards each text change to onTextChangeCity; an instance
     * is attached to etSaveAddressCity. The nine classes that follow repeat this shape for other
     * fields.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            // Returns null for a null target, so a caller using the result as a listener would get
            // none; executeBindings only calls this with a non-null view model.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // s, start, before and count are passed through unchanged from the text field's change
            // event, so the view model sees the new text plus the replaced range: for example
            // typing one character at position 4 gives start 4, before 0, count 1.
            value.onTextChangeCity(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressMob's changes to onTextChangeMobNum; value is whatever the last
     * setValue stored.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl1 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChangeMobNum(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressLine2's changes to the view model's general onTextChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl2 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChanged(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressOther's changes to onTextChangeOtherAddress.
     */
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl3 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChangeOtherAddress(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressName's changes to onTextChangeName.
     */
    public static class OnTextChangedImpl4 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl4 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChangeName(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressLandMark's changes to onTextChangeLandMark.
     */
    public static class OnTextChangedImpl5 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl5 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChangeLandMark(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressLine1's changes to onTextChangeAddressLineOne.
     */
    public static class OnTextChangedImpl6 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl6 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChangeAddressLineOne(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressCountry's changes to onTextChangeCountry.
     */
    public static class OnTextChangedImpl7 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl7 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChangeCountry(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressPostalCode's changes to onTextChangePostalCode.
     */
    public static class OnTextChangedImpl8 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl8 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChangePostalCode(s, start, before, count);
        }
    }
    /**
     * Forwards etSaveAddressArea's changes to onTextChangeAreaName.
     */
    public static class OnTextChangedImpl9 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value;
        public OnTextChangedImpl9 setValue(chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            value.onTextChangeAreaName(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.isNameValid
        flag 1 (0x2L): ViewModel.isDataFound
        flag 2 (0x4L): ViewModel.isCountryValid
        flag 3 (0x8L): ViewModel.isAreaValid
        flag 4 (0x10L): ViewModel.canActivateBtn
        flag 5 (0x20L): ViewModel.isPostalCodeValid
        flag 6 (0x40L): ViewModel.isCityValid
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
