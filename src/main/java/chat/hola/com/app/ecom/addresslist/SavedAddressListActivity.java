/*
 * Shows the saved addresses from a ViewModel whose LiveData drive the screen. addresses refills a
 * local copy and takes the default entry as the current choice. uiAction turns back,
 * delivery-available and delivery-not-available events into navigation, a result or a toast. In
 * choose mode, continue sends the current choice to checkDelivery, and an available delivery
 * returns it as Gson JSON with the ViewModel's fee. onResume reloads the list, so returning from
 * the add or edit screen shows the changes.
 */
package chat.hola.com.app.ecom.addresslist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressActivity;

import com.google.gson.Gson;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivitySavedAddressListBinding;
import com.lanrato.app.databinding.ItemAddressBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The saved addresses; opened from the home's side menu ("from" = "profileScreen") to manage them,
 * or from the cart to choose the delivery address (checked for delivery, handed back with its fee).
 */
public class SavedAddressListActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ActivitySavedAddressListBinding mBinding;
    SavedAddressListViewModel mViewModel;
    /**
     * The copy the adapter reads; it is replaced as a whole on each addresses update.
     */
    private final ArrayList<AddressListItemData> mAddresses = new ArrayList<>();
    /**
     * The address that continue checks; null until the list has a default or a card is tapped.
     */
    private AddressListItemData mChosen;
    private boolean mManageOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_saved_address_list);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(SavedAddressListViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Any other or missing from value opens choose mode.
        mManageOnly = "profileScreen".equals(getIntent().getStringExtra("from"));
        mBinding.tvTitle.setText(R.string.title_addresses);
        mBinding.ibBack.setOnClickListener(v -> mViewModel.clickBack());
        // Manage mode hides continue, so checkDelivery and the result path can only be reached in
        // choose mode.
        mBinding.btnContinue.setVisibility(mManageOnly ? View.GONE : View.VISIBLE);
        mBinding.btnContinue.setOnClickListener(v -> {
            // A tap with nothing chosen does nothing.
            if (mChosen != null) mViewModel.checkDelivery(mChosen);
        });
        // Both add controls open the same empty form, with no address extra.
        View.OnClickListener add = v -> startActivity(new Intent(this, AddAddressActivity.class));
        mBinding.btnAddAddress.setOnClickListener(add);
        mBinding.tvAddAddress.setOnClickListener(add);
        mBinding.rvAddressList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvAddressList.setAdapter(new AddressAdapter());
        mViewModel.addresses.observe(this, list -> {
            mAddresses.clear();
            mAddresses.addAll(list);
            // Reset so that a deleted or no longer default choice does not survive the update; if
            // several entries are default, the last one wins.
            mChosen = null;
            for (AddressListItemData address : list) {
                if (address.isDefault()) mChosen = address;
            }
            // Whole-list redraw, because the list was replaced rather than patched.
            mBinding.rvAddressList.getAdapter().notifyDataSetChanged();
        });
        mViewModel.uiAction.observe(this, action -> {
            switch (action) {
                case BACK:
                    onBackPressed();
                    break;
                case DELIVERY_AVAILABLE:
                    Intent data = new Intent();
                    // Serialized when the result is built, so it is whichever address is chosen at
                    // that moment.
                    data.putExtra("address", new Gson().toJson(mChosen));
                    data.putExtra("deliveryFee", mViewModel.deliveryFee);
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                case DELIVERY_NOT_AVAILABLE:
                    // The toast shows whatever mError holds when this action arrives.
                    Toast.makeText(this, mViewModel.mError.get(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first start, after onCreate has set up the observers, so the first
        // list load comes from here.
        mViewModel.getAddresses();
    }

    /** One card an address: make default, edit, delete; a tap chooses it. */
    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemAddressBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AddressListItemData address = mAddresses.get(position);
            ItemAddressBinding binding = holder.binding;
            binding.tvName.setText(address.getName());
            // Code and number are joined by a space: code +1 and number 5551234 give "+1 5551234".
            binding.tvPhNum.setText(address.getMobileNumberCode() + " " + address.getMobileNumber());
            binding.tvAddressType.setText(address.getTaggedAs());
            binding.tvProfileAddress.setText(address.getAddLine1() + ", " + address.getCity() + " " + address.getPincode());
            // The default label and the make-default button are shown as opposites, so the default
            // card has no make-default button.
            binding.tvAddressDefault.setVisibility(address.isDefault() ? View.VISIBLE : View.GONE);
            binding.tvAddressDefault.setText(R.string.default_address);
            binding.tvMakeDefault.setVisibility(address.isDefault() ? View.GONE : View.VISIBLE);
            binding.tvMakeDefault.setText(R.string.make_default);
            // Listeners are set again on every bind and capture this row's address, so a reused
            // holder acts on its new item.
            binding.tvMakeDefault.setOnClickListener(v -> mViewModel.makeDefault(address));
            binding.ivDeleteAddress.setOnClickListener(v -> mViewModel.deleteAddress(address));
            binding.ivEditAddress.setOnClickListener(v -> {
                Intent intent = new Intent(SavedAddressListActivity.this, AddAddressActivity.class);
                // Passing the address as JSON under "address" opens AddAddressActivity on that
                // address instead of an empty form.
                intent.putExtra("address", new Gson().toJson(address));
                startActivity(intent);
            });
            // Choosing only sets mChosen; the card is not redrawn to show the choice.
            binding.cvAddress.setOnClickListener(v -> mChosen = address);
        }

        @Override
        public int getItemCount() {
            return mAddresses.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemAddressBinding binding;

            Holder(ItemAddressBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
