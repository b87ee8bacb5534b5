/*
 * Binds the address form to AddAddressViewModel and feeds it what the text watchers can't: the tag
 * chosen by the three radio buttons and the dialling code from the country picker. An "address"
 * extra switches the screen to editing, with the JSON parsed by Gson. The view model's actions
 * come back through uiAction: go back, toggle the map, finish with RESULT_OK after a save, or
 * toast the error text.
 */
package chat.hola.com.app.ecom.addresslist.manageaddress;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivitySaveAddressBinding;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

/**
 * Adds an address, or edits the one handed in ("address", as JSON); opened from the saved
 * addresses.
 */
public class AddAddressActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ActivitySaveAddressBinding mBinding;
    AddAddressViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_save_address);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(AddAddressViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Applies the view model to the views at once, before the lines below change the same
        // views.
        mBinding.executePendingBindings();
        // The map starts hidden; CURRENT_LOCATION toggles it.
        mBinding.flMap.setVisibility(View.GONE);
        mBinding.btnSaveAddressRide.setText(R.string.save);
        mBinding.rbAddressHome.setText(R.string.address_home);
        mBinding.rbAddressWork.setText(R.string.address_work);
        mBinding.rbAddressOther.setText(R.string.address_other);
        // Only a click changes the tag; when editing, fill sets it from the saved address.
        mBinding.rbAddressHome.setOnClickListener(v -> mViewModel.taggedAs = "home");
        mBinding.rbAddressWork.setOnClickListener(v -> mViewModel.taggedAs = "work");
        mBinding.rbAddressOther.setOnClickListener(v -> mViewModel.taggedAs = "other");
        mBinding.ccpGetNumber.setOnCountryChangeListener(
                () -> mViewModel.mobileCode = mBinding.ccpGetNumber.getSelectedCountryCodeWithPlus());
        // The listener fires only on a change, so the picker's starting code is copied here too.
        mViewModel.mobileCode = mBinding.ccpGetNumber.getSelectedCountryCodeWithPlus();
        String json = getIntent().getStringExtra("address");
        mBinding.tvTitle.setText(getString(json == null ? R.string.title_add_address : R.string.title_edit_address));
        // This is the only place editing gets set, which later turns the save into an edit instead
        // of an add.
        if (json != null) fill(new Gson().fromJson(json, AddressListItemData.class));
        mViewModel.uiAction.observe(this, action -> {
            switch (action) {
                case BACK:
                    onBackPressed();
                    break;
                case CURRENT_LOCATION:
                    mBinding.flMap.setVisibility(mBinding.flMap.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    break;
                case SAVED:
                    // RESULT_OK tells the screen that opened this one that a save happened.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case ERROR:
                    // The view model writes the message into isDataFound before posting ERROR, so
                    // the toast shows the current failure.
                    Toast.makeText(this, mViewModel.isDataFound.get(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    /** Puts the edited address into the form; the watchers hand each field to the view model. */
    private void fill(AddressListItemData address) {
        mViewModel.editing = address;
        mBinding.etSaveAddressName.setText(address.getName());
        mBinding.etSaveAddressMob.setText(address.getMobileNumber());
        // Drops the first character (the plus) and parses the rest, e.g. "+44" becomes 44, so the
        // code must be a sign followed by digits.
        mBinding.ccpGetNumber.setCountryForPhoneCode(Integer.parseInt(address.getMobileNumberCode().substring(1)));
        mBinding.etSaveAddressLine1.setText(address.getAddLine1());
        mBinding.etSaveAddressLine2.setText(address.getAddLine2());
        mBinding.etSaveAddressLandMark.setText(address.getLandmark());
        mBinding.etSaveAddressArea.setText(address.getLocality());
        mBinding.etSaveAddressCity.setText(address.getCity());
        mBinding.etSaveAddressCountry.setText(address.getCountry());
        mBinding.etSaveAddressPostalCode.setText(address.getPincode());
        // A missing tag counts as home.
        String tag = address.getTaggedAs() == null ? "home" : address.getTaggedAs();
        mViewModel.taggedAs = tag;
        mBinding.rbAddressHome.setChecked("home".equals(tag));
        mBinding.rbAddressWork.setChecked("work".equals(tag));
        // Any tag other than home or work, custom labels included, checks Other; taggedAs keeps
        // the custom label itself.
        mBinding.rbAddressOther.setChecked(!"home".equals(tag) && !"work".equals(tag));
    }
}
