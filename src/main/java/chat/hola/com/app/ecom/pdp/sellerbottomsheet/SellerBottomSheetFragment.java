/*
 * Shows a product's seller and the shop's terms in a bottom sheet. The seller's name comes from
 * the "sellerName" argument. The terms text comes from a string resource placed in the view
 * model's bound field, and the view model's close signal dismisses the sheet.
 */
package chat.hola.com.app.ecom.pdp.sellerbottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ItemSellerBottomSheetBinding;

import javax.inject.Inject;

/**
 * The seller's sheet of a product page ("sellerName"): the seller and the shop's terms.
 */
public class SellerBottomSheetFragment extends BottomSheetDialogFragment {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    public SellerBottomSheetFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ItemSellerBottomSheetBinding binding = ItemSellerBottomSheetBinding.inflate(inflater, container, false);
        // Rebuilt by the framework (a process restore), the sheet takes the factory the page was injected with.
        if (mViewModelFactory == null) {
            // The cast ties this sheet to a ProductDetailsActivity host; over any other activity
            // with no injected factory it throws ClassCastException.
            SellerBottomSheetFragment_MembersInjector.injectMViewModelFactory(this, ((ProductDetailsActivity) requireActivity()).mViewModelFactory);
        }
        // Scoped to this fragment, so the view model lives only as long as the sheet.
        SellerBottomSheetViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(SellerBottomSheetViewModel.class);
        binding.setViewmodel(viewModel);
        // A missing argument gives null, which a TextView shows as empty text.
        binding.tvSellerName.setText(requireArguments().getString("sellerName"));
        binding.tvTermsAndCond.setText(R.string.terms_title);
        viewModel.termsOrPrivacyData.set(getString(R.string.seller_terms));
        // close is set only by the cross button, so any emission dismisses.
        viewModel.close.observe(getViewLifecycleOwner(), close -> dismiss());
        return binding.getRoot();
    }
}
