/*
 * Holds a typed reference to every view with an id in the save-address layout, along with the
 * bindable AddAddressViewModel, so an activity can reach the address form fields, the map area and
 * the address-type radio group without looking views up. Instances are made only through the
 * static inflate and bind factories, which all pass R.layout.activity_save_address to
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component instead. setViewModel is abstract, so pushing view-model values into these views is
 * left to a subclass.
 */
package com.lanrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressViewModel;
import chat.hola.com.app.ui.CustomTextInputLayout;

import com.lanrato.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public abstract class ActivitySaveAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddAddressSave;

  @NonNull
  public final AppCompatButton btnSaveAddressRide;

  @NonNull
  public final CountryCodePicker ccpGetNumber;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSaveAddress;

  @NonNull
  public final ConstraintLayout clSearchDineMap;

  @NonNull
  public final AppCompatEditText etRideAddressPickupDine;

  @NonNull
  public final TextInputEditText etSaveAddressArea;

  @NonNull
  public final TextInputEditText etSaveAddressCity;

  @NonNull
  public final TextInputEditText etSaveAddressCountry;

  @NonNull
  public final TextInputEditText etSaveAddressLandMark;

  @NonNull
  public final TextInputEditText etSaveAddressLine1;

  @NonNull
  public final TextInputEditText etSaveAddressLine2;

  @NonNull
  public final TextInputEditText etSaveAddressMob;

  @NonNull
  public final TextInputEditText etSaveAddressName;

  @NonNull
  public final TextInputEditText etSaveAddressOther;

  @NonNull
  public final TextInputEditText etSaveAddressPostalCode;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final Guideline guideLineBegin;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final Toolbar incHeader;

  @NonNull
  public final AppCompatImageView ivMapCloseDine;

  @NonNull
  public final AppCompatImageView ivRideCurrentLocation;

  @NonNull
  public final AppCompatImageView ivRideMapMarker;

  @NonNull
  public final ConstraintLayout mapRideAddress;

  @NonNull
  public final RelativeLayout mapRl;

  @NonNull
  public final RadioButton rbAddressHome;

  @NonNull
  public final RadioButton rbAddressOther;

  @NonNull
  public final RadioButton rbAddressWork;

  @NonNull
  public final RadioGroup rgAddressType;

  @NonNull
  public final RelativeLayout rlActionBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAddressLine2;

  @NonNull
  public final CustomTextInputLayout tilProfileDetailsMob;

  @NonNull
  public final TextInputLayout tilSAveAddressLandMark;

  @NonNull
  public final TextInputLayout tilSaveAddressArea;

  @NonNull
  public final TextInputLayout tilSaveAddressCity;

  @NonNull
  public final TextInputLayout tilSaveAddressCountry;

  @NonNull
  public final TextInputLayout tilSaveAddressLine1;

  @NonNull
  public final TextInputLayout tilSaveAddressName;

  @NonNull
  public final TextInputLayout tilSaveAddressOther;

  @NonNull
  public final TextInputLayout tilSaveAddressPostalCode;

  @NonNull
  public final AppCompatTextView tvAddTypeLabel;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddAddressViewModel viewModel;

  /**
   * The view arguments are matched to fields by position, so any caller must pass them in exactly
   * this order. _localFieldCount is the number of observable slots the base class reserves for
   * change tracking.
   */
  protected ActivitySaveAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddAddressSave, AppCompatButton btnSaveAddressRide,
      CountryCodePicker ccpGetNumber, ConstraintLayout clMain, ConstraintLayout clSaveAddress,
      ConstraintLayout clSearchDineMap, AppCompatEditText etRideAddressPickupDine,
      TextInputEditText etSaveAddressArea, TextInputEditText etSaveAddressCity,
      TextInputEditText etSaveAddressCountry, TextInputEditText etSaveAddressLandMark,
      TextInputEditText etSaveAddressLine1, TextInputEditText etSaveAddressLine2,
      TextInputEditText etSaveAddressMob, TextInputEditText etSaveAddressName,
      TextInputEditText etSaveAddressOther, TextInputEditText etSaveAddressPostalCode,
      FrameLayout flMap, Guideline guideLineBegin, Guideline guideLineEnd, ImageButton ibBack,
      Toolbar incHeader, AppCompatImageView ivMapCloseDine, AppCompatImageView ivRideCurrentLocation,
      AppCompatImageView ivRideMapMarker, ConstraintLayout mapRideAddress, RelativeLayout mapRl,
      RadioButton rbAddressHome, RadioButton rbAddressOther, RadioButton rbAddressWork,
      RadioGroup rgAddressType, RelativeLayout rlActionBar, NestedScrollView scrollView,
      TextInputLayout tilAddressLine2, CustomTextInputLayout tilProfileDetailsMob,
      TextInputLayout tilSAveAddressLandMark, TextInputLayout tilSaveAddressArea,
      TextInputLayout tilSaveAddressCity, TextInputLayout tilSaveAddressCountry,
      TextInputLayout tilSaveAddressLine1, TextInputLayout tilSaveAddressName,
      TextInputLayout tilSaveAddressOther, TextInputLayout tilSaveAddressPostalCode,
      AppCompatTextView tvAddTypeLabel, TextView tvTitle) {
    // The base class keeps the component and the root view. The assignments that follow only store
    // the already found views; none of them are looked up again.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddressSave = btnAddAddressSave;
    this.btnSaveAddressRide = btnSaveAddressRide;
    this.ccpGetNumber = ccpGetNumber;
    this.clMain = clMain;
    this.clSaveAddress = clSaveAddress;
    this.clSearchDineMap = clSearchDineMap;
    this.etRideAddressPickupDine = etRideAddressPickupDine;
    this.etSaveAddressArea = etSaveAddressArea;
    this.etSaveAddressCity = etSaveAddressCity;
    this.etSaveAddressCountry = etSaveAddressCountry;
    this.etSaveAddressLandMark = etSaveAddressLandMark;
    this.etSaveAddressLine1 = etSaveAddressLine1;
    this.etSaveAddressLine2 = etSaveAddressLine2;
    this.etSaveAddressMob = etSaveAddressMob;
    this.etSaveAddressName = etSaveAddressName;
    this.etSaveAddressOther = etSaveAddressOther;
    this.etSaveAddressPostalCode = etSaveAddressPostalCode;
    this.flMap = flMap;
    this.guideLineBegin = guideLineBegin;
    this.guideLineEnd = guideLineEnd;
    this.ibBack = ibBack;
    this.incHeader = incHeader;
    this.ivMapCloseDine = ivMapCloseDine;
    this.ivRideCurrentLocation = ivRideCurrentLocation;
    this.ivRideMapMarker = ivRideMapMarker;
    this.mapRideAddress = mapRideAddress;
    this.mapRl = mapRl;
    this.rbAddressHome = rbAddressHome;
    this.rbAddressOther = rbAddressOther;
    this.rbAddressWork = rbAddressWork;
    this.rgAddressType = rgAddressType;
    this.rlActionBar = rlActionBar;
    this.scrollView = scrollView;
    this.tilAddressLine2 = tilAddressLine2;
    this.tilProfileDetailsMob = tilProfileDetailsMob;
    this.tilSAveAddressLandMark = tilSAveAddressLandMark;
    this.tilSaveAddressArea = tilSaveAddressArea;
    this.tilSaveAddressCity = tilSaveAddressCity;
    this.tilSaveAddressCountry = tilSaveAddressCountry;
    this.tilSaveAddressLine1 = tilSaveAddressLine1;
    this.tilSaveAddressName = tilSaveAddressName;
    this.tilSaveAddressOther = tilSaveAddressOther;
    this.tilSaveAddressPostalCode = tilSaveAddressPostalCode;
    this.tvAddTypeLabel = tvAddTypeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the model in viewModel and schedule a rebind, since
   * getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);

  /**
   * Returns whatever was last stored in viewModel, which is null before any model has been set.
   */
  @Nullable
  public AddAddressViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Delegates to the two-argument overload with the default component, so the result has no parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater semantics. With attachToRoot true, the inflated layout is added to
   * root. With false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next one. inflateInternal inflates the layout id
   * and returns the binding object created for it.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_address, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivitySaveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_save_address, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_save_address, using the default
   * component. The view should be that layout's root.
   */
  public static ActivitySaveAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the factory is asked for this exact layout id, so the binding it
    // returns is of this layout's type.
    return (ActivitySaveAddressBinding)bind(component, view, R.layout.activity_save_address);
  }
}
