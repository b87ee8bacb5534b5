/*
 * Shows a product's variants in a bottom sheet. From it the user can load a variant, add it to the
 * cart, change its count, or ask to be told when it is back in stock. The sheet builds its own
 * view model from the injected factory and hands it the cart handler. After that it only reacts to
 * the view model's LiveData: the variant list, toasts, closing and the notify-me dialog. Cart
 * changes are passed on to the page's activity-scoped view model. The first load comes from the
 * "productId" argument, and each later load comes from a tapped variant row.
 */
package chat.hola.com.app.ecom.pdp.attributebottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.ecom.pdp.ProductDetailsViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixdevia.interactor.ecom.CartHandler;
import com.ixdevia.model.ecom.pdp.VariantsData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ItemAttributesBottomSheetBinding;
import com.lanrato.app.databinding.ItemVariantBinding;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The variant sheet of a product page ("productId"): its variants, add to cart, notify me.
 */
public class AttributesBottomSheetFragment extends BottomSheetDialogFragment {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    CartHandler mCartHandler;
    private AttributesBottomSheetViewModel mViewModel;

    @Inject
    public AttributesBottomSheetFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ItemAttributesBottomSheetBinding binding = ItemAttributesBottomSheetBinding.inflate(inflater, container, false);
        // Rebuilt by the framework (a process restore), the sheet takes the factory the page was injected with.
        if (mViewModelFactory == null) {
            // The cast ties this sheet to a ProductDetailsActivity host; shown over any other
            // activity with no injected factory, it throws ClassCastException.
            AttributesBottomSheetFragment_MembersInjector.injectMViewModelFactory(this, ((ProductDetailsActivity) requireActivity()).mViewModelFactory);
        }
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(AttributesBottomSheetViewModel.class);
        // The view model gets the handler from here because its constructor does not take one, and
        // it is set again on every view creation.
        mViewModel.mCartHandler = mCartHandler;
        binding.setViewmodel(mViewModel);
        binding.setLifecycleOwner(this);
        mViewModel.addToCartTxt.set(getString(R.string.add_to_cart));
        binding.tvPdpNotifyMe.setText(R.string.notify_me);
        binding.tvPdpOutOfStock.setText(R.string.shop_out_of_stock);
        binding.rvPdpVariantItems.setLayoutManager(new LinearLayoutManager(getContext()));
        // The product page shows this product's quantity and the cart's count as the sheet leaves them.
        ProductDetailsViewModel page = new ViewModelProvider(requireActivity(), mViewModelFactory).get(ProductDetailsViewModel.class);
        // Each setValue on cartChanged reaches this observer even though the value is always true,
        // so every add, increase or decrease calls the page once.
        mViewModel.cartChanged.observe(getViewLifecycleOwner(), changed -> page.cartChanged());
        // Each load sets a new list, so the adapter is replaced rather than updated; that rebind
        // is also what moves the selected mark to the variant just loaded.
        mViewModel.variants.observe(getViewLifecycleOwner(), list -> binding.rvPdpVariantItems.setAdapter(new VariantAdapter(list)));
        mViewModel.message.observe(getViewLifecycleOwner(), text -> {
            // Null and empty texts are skipped, so a response with an empty message shows no
            // toast.
            if (text != null && !text.isEmpty()) Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        });
        mViewModel.uiAction.observe(getViewLifecycleOwner(), action -> {
            // uiAction has no value until a button sets one, so the switch never sees null here;
            // QUANTITY falls to default and does nothing in this sheet.
            switch (action) {
                case CLOSE:
                    dismiss();
                    break;
                case NOTIFY_ME:
                    EditText email = new EditText(requireContext());
                    email.setHint(R.string.email_hint);
                    // The typed text is trimmed and sent as is when OK is pressed; an empty field
                    // still calls notifyMe with an empty string.
                    new AlertDialog.Builder(requireContext()).setTitle(R.string.notify_me).setView(email)
                            .setPositiveButton(R.string.ok, (d, w) -> mViewModel.notifyMe(email.getText().toString().trim()))
                            .show();
                    break;
                default:
                    break;
            }
        });
        // productId stays null until a load succeeds, so the argument is read only while nothing
        // has loaded; once it is set, a rebuilt view keeps the variant the user last picked
        // instead of going back to the argument's product.
        if (mViewModel.productId == null) mViewModel.selectVariant(requireArguments().getString("productId"));
        return binding.getRoot();
    }

    /** One row a variant; a tap loads it. */
    private class VariantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<VariantsData> mVariants;

        VariantAdapter(ArrayList<VariantsData> variants) {
            mVariants = variants;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the binding
            // is not kept on the holder but looked up from the root view at bind time.
            return new RecyclerView.ViewHolder(ItemVariantBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VariantsData variant = mVariants.get(position);
            // getBinding returns the binding that inflate attached to this root in
            // onCreateViewHolder.
            ItemVariantBinding item = DataBindingUtil.<ItemVariantBinding>getBinding(holder.itemView);
            // Each row reads as name and value joined by a colon, for example "Colour: Red".
            item.tvVariantName.setText(variant.getName() + ": " + variant.getValue());
            // A row is marked when its child product is the one loaded now; the mark is fixed at
            // bind time and changes only when the list is rebound.
            item.tvVariantName.setSelected(variant.getChildProductId().equals(mViewModel.productId));
            // A tap runs a full product load for that child id, which replaces productId, price,
            // stock state, cart count and the variant list together.
            item.tvVariantName.setOnClickListener(v -> mViewModel.selectVariant(variant.getChildProductId()));
        }

        @Override
        public int getItemCount() {
            return mVariants.size();
        }
    }
}
