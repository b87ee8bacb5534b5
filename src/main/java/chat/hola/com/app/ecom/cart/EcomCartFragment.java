/*
 * Shows the shopping cart and drives checkout from a CartViewModel shared with the host activity.
 * onCreateView binds the view model and wires the list to an adapter backed by a local copy of the
 * cart lines. It then triggers loading of the default address and the cart. The view model answers
 * through LiveData: a product list, toast messages, and CartUiAction values that onAction turns
 * into amount refreshes, empty-cart state, a promo dialog or launches of the address and payment
 * screens. Those screens report back through onActivityResult, keyed by the two request codes, and
 * the results go on to the view model.
 */
package chat.hola.com.app.ecom.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.addresslist.SavedAddressListActivity;
import chat.hola.com.app.ecom.payment.PaymentMethodActivity;

import com.google.gson.Gson;
import com.ixdevia.interactor.ecom.AddressHandler;
import com.ixdevia.model.ecom.CartProductData;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.FragmentCartScreenBinding;
import com.lanrato.app.databinding.ItemCartBinding;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The cart screen: lines and quantities, delivery address, promo code, payment method, the order.
 */
public class EcomCartFragment extends DaggerFragment implements QuantityClick {
    /**
     * Request codes that onActivityResult uses to tell an address-picker result from a
     * payment-method result.
     */
    static final int REQUEST_ADDRESS = 1;
    static final int REQUEST_PAYMENT = 2;
    /**
     * Number of choices offered in the quantity dialog; the adapter passes it as totalQuantity, so
     * quantities 1 to 10 can be picked.
     */
    static final int MAX_QUANTITY = 10;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AddressHandler mAddressHandler;
    FragmentCartScreenBinding mBinding;
    CartViewModel mViewModel;
    /**
     * Local copy of the cart lines that LineAdapter reads by position; it is refilled on each
     * products update.
     */
    private final ArrayList<CartProductData.Product> mProducts = new ArrayList<>();

    @Inject
    public EcomCartFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCartScreenBinding.inflate(inflater, container, false);
        // Scoped to the activity rather than the fragment, so the same CartViewModel outlives a
        // recreated view and is shared within the activity.
        mViewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(CartViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.includeCartHeader.tvTitle.setText(R.string.title_cart);
        mBinding.includeCartHeader.ivBackBtn.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.btnPlaceOrder.setText(R.string.place_order);
        mBinding.tvPromoCode.setText(R.string.apply_promo_code);
        mBinding.tvClear.setText(R.string.clear);
        mBinding.tvPmChange.setText(R.string.change_payment);
        mBinding.tvCartChangeAddress.setText(R.string.change_address);
        mBinding.tvCartAddAddress.setText(R.string.title_add_address);
        mBinding.tvCartEmptyTitle.setText(R.string.cart_empty);
        mBinding.rvCartList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvCartList.setAdapter(new LineAdapter());
        // Each new list replaces the copy wholesale and redraws every row; an empty list leaves
        // zero rows.
        mViewModel.products.observe(getViewLifecycleOwner(), list -> {
            mProducts.clear();
            mProducts.addAll(list);
            mBinding.rvCartList.getAdapter().notifyDataSetChanged();
        });
        // Null or empty texts are skipped, so a cleared message never shows a blank toast.
        mViewModel.message.observe(getViewLifecycleOwner(), text -> {
            if (text != null && !text.isEmpty()) Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        });
        mViewModel.uiAction.observe(getViewLifecycleOwner(), this::onAction);
        // Address and cart are fetched each time the view is created, and their results return
        // through the observers registered above.
        mViewModel.loadDefaultAddress();
        mViewModel.getCart();
        return mBinding.getRoot();
    }

    /**
     * Dispatches view model actions. SUB_TOTAL and CLEAR share a branch in which the amounts are
     * redrawn and the empty-cart panel is hidden.
     */
    private void onAction(CartUiAction action) {
        switch (action) {
            case SUB_TOTAL:
            case CLEAR:
                showAmounts();
                mBinding.clEmptyCart.setVisibility(View.GONE);
                break;
            case PROMO_CODE:
                // A nonzero promoCode means a code is already applied, so the tap just redraws
                // amounts; zero means none yet, so a dialog asks for one.
                if (mViewModel.promoCode != 0) showAmounts();
                else askPromoCode();
                break;
            case EMPTY_CART:
                showAmounts();
                mBinding.clEmptyCart.setVisibility(View.VISIBLE);
                break;
            // All three address actions open the same saved-address list, tagged as coming from
            // the cart, and its result lands in onActivityResult under REQUEST_ADDRESS.
            case MANAGE_ADDRESS:
            case CHANGE_ADDRESS:
            case BILLING_ADDRESS:
                Intent address = new Intent(getContext(), SavedAddressListActivity.class);
                address.putExtra("from", "cart");
                startActivityForResult(address, REQUEST_ADDRESS);
                break;
            case CHANGE_PAYMENT:
                Intent payment = new Intent(getContext(), PaymentMethodActivity.class);
                // The current total goes along so the payment screen can compare it with the
                // wallet balance.
                payment.putExtra("amount", mViewModel.total());
                startActivityForResult(payment, REQUEST_PAYMENT);
                break;
            case CONTINUE_SHOPPING:
                requireActivity().finish();
                break;
            // After an order is placed the success panel shows the order id, the promo code is
            // cleared and the cart is fetched again so the screen reflects the server's state.
            case ON_SUCCESS:
                mBinding.successCheckOut.getRoot().setVisibility(View.VISIBLE);
                mBinding.successCheckOut.sucecssTv.setText(R.string.order_placed);
                mBinding.successCheckOut.tvDesc.setText(getString(R.string.order_id, mViewModel.orderId));
                mViewModel.clearPromoCode();
                mViewModel.getCart();
                break;
            default:
                break;
        }
    }

    /** Sub-total, promo discount, delivery and the total to pay. */
    private void showAmounts() {
        // The currency symbol is fixed here rather than taken from the cart data; every amount on
        // this screen uses it.
        String currency = "$";
        mBinding.accoutingDetails.tvCartSubTotalAmt.setText(price(currency, mViewModel.subTotal));
        mBinding.accoutingDetails.tvCartPromotionsAmt.setText(price(currency, mViewModel.discount));
        mBinding.accoutingDetails.tvCartShippingAmt.setText(price(currency, mViewModel.deliveryFee));
        mBinding.accoutingDetails.tvCartOrderTotalAmt.setText(price(currency, mViewModel.total()));
        mBinding.tvTotalAmt.setText(price(currency, mViewModel.total()));
        // The promo row and its clear link show only while promoCode is nonzero; with zero, the
        // code text is also set to an empty string.
        mBinding.vgApplyPromoCode.setVisibility(mViewModel.promoCode != 0 ? View.VISIBLE : View.GONE);
        mBinding.tvClear.setVisibility(mViewModel.promoCode != 0 ? View.VISIBLE : View.GONE);
        mBinding.tvApplyPromoCode.setText(mViewModel.promoCode != 0 ? String.valueOf(mViewModel.promoCode) : "");
        // Without a chosen payment type, the label prompts the user to choose one.
        mBinding.tvPayMentMethod.setText(mViewModel.paymentType == null ? getString(R.string.choose_payment) : mViewModel.paymentType);
    }

    /**
     * Formats with two decimals in the US locale, so the separator is always a dot: ("$", 12.5)
     * gives "$12.50" and ("$", 3) gives "$3.00".
     */
    private static String price(String currency, double amount) {
        return currency + String.format(Locale.US, "%.2f", amount);
    }

    /**
     * The entered text is passed on as typed, including an empty string; any checking is left to
     * applyPromoCode.
     */
    private void askPromoCode() {
        EditText code = new EditText(requireContext());
        code.setHint(R.string.apply_promo_code);
        new AlertDialog.Builder(requireContext()).setTitle(R.string.apply_promo_code).setView(code)
                .setPositiveButton(R.string.ok, (dialog, which) -> mViewModel.applyPromoCode(code.getText().toString()))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or a result without data, changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_ADDRESS) {
            // The address comes back as a JSON string and is parsed into AddressListItemData; a
            // missing deliveryFee extra counts as zero.
            mViewModel.setAddress(new Gson().fromJson(data.getStringExtra("address"), AddressListItemData.class),
                    data.getDoubleExtra("deliveryFee", 0));
        } else if (requestCode == REQUEST_PAYMENT) {
            // No view model action follows a payment choice, so the amounts are redrawn here to
            // show the new payment label.
            mViewModel.paymentType = data.getStringExtra("paymentType");
            showAmounts();
        }
    }

    /** Picks a line's new quantity, up to MAX_QUANTITY. */
    @Override
    public void onItemClick(AppCompatTextView view, String productId, int quantity, int totalQuantity) {
        // Builds the labels "1" to totalQuantity. The preselected index is quantity - 1, so
        // quantity 3 checks the third entry, and a tapped index which becomes quantity which + 1.
        String[] choices = new String[totalQuantity];
        for (int i = 0; i < totalQuantity; i++) choices[i] = String.valueOf(i + 1);
        new AlertDialog.Builder(requireContext()).setTitle(R.string.quantity)
                .setSingleChoiceItems(choices, quantity - 1, (dialog, which) -> {
                    dialog.dismiss();
                    // Matches by product id across every line, so lines sharing an id all get the
                    // new quantity; lines with a null id are never matched.
                    for (CartProductData.Product p : mProducts) {
                        if (p.getProductId() != null && p.getProductId().equals(productId)) {
                            mViewModel.changeQuantity(p, which + 1);
                        }
                    }
                }).show();
    }

    /** A cart line: name, price, quantity (tap to change), remove. */
    private class LineAdapter extends RecyclerView.Adapter<LineAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCartBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each row is bound straight from mProducts by its position.
            CartProductData.Product product = mProducts.get(position);
            ItemCartBinding item = holder.binding;
            item.tvCartProductName.setText(product.getProductName());
            // The line total is unit price times quantity; for example, 4.5 times 3 shows
            // "$13.50".
            item.tvCartFinalPrice.setText(price("$", product.getPrice() * product.getQuantity()));
            item.tvCartProductQuantity.setText(getString(R.string.quantity_format, product.getQuantity()));
            item.tvCartProductQuantity.setOnClickListener(v -> onItemClick(item.tvCartProductQuantity,
                    product.getProductId(), product.getQuantity(), MAX_QUANTITY));
            item.tvCartRemove.setText(R.string.remove);
            // Remove sets the quantity to zero through the same changeQuantity path as the
            // quantity picker.
            item.tvCartRemove.setOnClickListener(v -> mViewModel.changeQuantity(product, 0));
        }

        @Override
        public int getItemCount() {
            return mProducts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemCartBinding binding;

            Holder(ItemCartBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
