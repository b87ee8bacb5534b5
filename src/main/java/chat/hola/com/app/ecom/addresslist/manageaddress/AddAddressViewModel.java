/*
 * Holds the trimmed text of each form field as the bound text watchers deliver it, and keeps a
 * validity flag per field plus the save button's state in step. Name, line one, area, city and
 * country must be non-empty, and the postal code must match isPostalCode. Mobile, line two,
 * landmark and the other-label are taken as typed. Saving marks every required field, stops if any
 * fails, then sends either an add or an edit, chosen by whether editing is set. Both outcomes come
 * back as one Action on uiAction.
 */
package chat.hola.com.app.ecom.addresslist.manageaddress;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.hola.com.app.ecom.ShopErrors;

import com.ixdevia.UseCaseHandler;
import com.ixdevia.interactor.ecom.address.AddAddressUseCase;
import com.ixdevia.interactor.ecom.address.EditAddressUseCase;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * The address form: checks each field as it is typed, and saves a new address or the edited one.
 */
public class AddAddressViewModel extends ViewModel {
    /** What the screen does next: go back, show the map, or close after a save. */
    enum Action { BACK, CURRENT_LOCATION, SAVED, ERROR }

    /**
     * Validity flags hold no value until the field is first typed into or save is pressed.
     */
    public ObservableField<Boolean> isNameValid = new ObservableField<>();
    public ObservableField<Boolean> isAreaValid = new ObservableField<>();
    public ObservableField<Boolean> isCityValid = new ObservableField<>();
    public ObservableField<Boolean> isCountryValid = new ObservableField<>();
    public ObservableField<Boolean> isPostalCodeValid = new ObservableField<>();
    /**
     * Recomputed by updateButton after each change to a required field.
     */
    public ObservableField<Boolean> canActivateBtn = new ObservableField<>(false);
    /**
     * Text of the last failure, set before ERROR is posted.
     */
    public ObservableField<String> isDataFound = new ObservableField<>("");
    final MutableLiveData<Action> uiAction = new MutableLiveData<>();
    /**
     * Trimmed field text; taggedAs starts as home and mobileCode is set by the activity.
     */
    String name = "", mobile = "", addressLineOne = "", addressLineTwo = "", landMark = "", area = "",
            city = "", country = "", postalCode = "", otherAddress = "", taggedAs = "home", mobileCode = "";
    /** The address being edited, or null for a new one. */
    AddressListItemData editing;
    private final AddAddressUseCase mAddAddressUseCase;
    private final EditAddressUseCase mEditAddressUseCase;
    private final UseCaseHandler mHandler;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Inject
    public AddAddressViewModel(AddAddressUseCase addAddressUseCase, EditAddressUseCase editAddressUseCase,
            UseCaseHandler handler) {
        mAddAddressUseCase = addAddressUseCase;
        mEditAddressUseCase = editAddressUseCase;
        mHandler = handler;
    }

    /**
     * Text-watcher signature; only the text is used and the position arguments are ignored.
     */
    public void onTextChangeName(CharSequence s, int start, int before, int count) {
        name = s.toString().trim();
        isNameValid.set(!name.isEmpty());
        updateButton();
    }

    public void onTextChangeMobNum(CharSequence s, int start, int before, int count) {
        mobile = s.toString().trim();
    }

    /**
     * Line one is required but has no flag of its own; it only moves the button.
     */
    public void onTextChangeAddressLineOne(CharSequence s, int start, int before, int count) {
        addressLineOne = s.toString().trim();
        updateButton();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        addressLineTwo = s.toString().trim();
    }

    public void onTextChangeLandMark(CharSequence s, int start, int before, int count) {
        landMark = s.toString().trim();
    }

    public void onTextChangeAreaName(CharSequence s, int start, int before, int count) {
        area = s.toString().trim();
        isAreaValid.set(!area.isEmpty());
        updateButton();
    }

    public void onTextChangeCity(CharSequence s, int start, int before, int count) {
        city = s.toString().trim();
        isCityValid.set(!city.isEmpty());
        updateButton();
    }

    public void onTextChangeCountry(CharSequence s, int start, int before, int count) {
        country = s.toString().trim();
        isCountryValid.set(!country.isEmpty());
        updateButton();
    }

    public void onTextChangePostalCode(CharSequence s, int start, int before, int count) {
        postalCode = s.toString().trim();
        isPostalCodeValid.set(isPostalCode(postalCode));
        updateButton();
    }

    public void onTextChangeOtherAddress(CharSequence s, int start, int before, int count) {
        otherAddress = s.toString().trim();
    }

    /** A postal code is 3 to 10 letters and digits. */
    static boolean isPostalCode(String code) {
        return code.matches("[A-Za-z0-9]{3,10}");
    }

    /**
     * The same six rules as the per-field checks; line one is counted only here.
     */
    private boolean allValid() {
        return !name.isEmpty() && !addressLineOne.isEmpty() && !area.isEmpty() && !city.isEmpty()
                && !country.isEmpty() && isPostalCode(postalCode);
    }

    private void updateButton() {
        canActivateBtn.set(allValid());
    }

    public void clickBack() {
        uiAction.setValue(Action.BACK);
    }

    public void rideCurrentLocation() {
        uiAction.setValue(Action.CURRENT_LOCATION);
    }

    /** Saves the address once every field checks out; marks the fields that don't. */
    public void rideAddressDoneOnClick() {
        // Flags are set even for fields never typed into, so a save on an empty form marks them
        // all.
        isNameValid.set(!name.isEmpty());
        isAreaValid.set(!area.isEmpty());
        isCityValid.set(!city.isEmpty());
        isCountryValid.set(!country.isEmpty());
        isPostalCodeValid.set(isPostalCode(postalCode));
        // On failure nothing is sent and no action is posted.
        if (!allValid()) return;
        // With Other chosen, a typed label replaces the tag: "other" with "Gym" gives "Gym", and
        // with no label it stays "other".
        String tag = "other".equals(taggedAs) && !otherAddress.isEmpty() ? otherAddress : taggedAs;
        // An edit keeps the saved id, latitude, longitude and default flag; a new address has a
        // null id, empty coordinates and is not default.
        AddressListItemData address = new AddressListItemData(mobileCode, country, postalCode, city, mobile,
                "", editing == null ? "" : editing.getLatitude(), "", "", area, "", "", "", "", name, addressLineOne,
                editing == null ? null : editing.getId(), addressLineTwo, "", "", landMark, tag,
                editing == null ? "" : editing.getLongitude(), editing != null && editing.isDefault(), tag, "", "");
        // Both branches post SAVED on success and share onError on failure.
        if (editing == null) {
            mDisposables.add(mAddAddressUseCase.execute(new AddAddressUseCase.RequestValues(address))
                    .subscribe(result -> uiAction.setValue(Action.SAVED), this::onError));
        } else {
            mDisposables.add(mEditAddressUseCase.execute(new EditAddressUseCase.RequestValues(address))
                    .subscribe(result -> uiAction.setValue(Action.SAVED), this::onError));
        }
    }

    private void onError(Throwable throwable) {
        isDataFound.set(ShopErrors.message(throwable));
        uiAction.setValue(Action.ERROR);
    }

    @Override
    protected void onCleared() {
        mDisposables.clear();
    }
}
