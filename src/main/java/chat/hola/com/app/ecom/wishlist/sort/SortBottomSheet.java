/*
 * A bottom sheet that lists the sort names from the wishlist_sort string array, one radio row per
 * name, and checks the row whose index equals the view model's sortType. It gets the
 * WishListViewModel scoped to the hosting activity, so it shares the instance the wish list screen
 * uses. Tapping a row passes that row's position to setSortType, which reloads the list, and then
 * the sheet closes. The close button only dismisses.
 */
package chat.hola.com.app.ecom.wishlist.sort;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.wishlist.WishListViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanrato.app.R;
import com.lanrato.app.databinding.FragmentEcomSortBottomsheetBinding;
import com.lanrato.app.databinding.ItemEcomSortBinding;


import javax.inject.Inject;

/**
 * The wish list's sort choices; the chosen one reloads the list through the activity's
 * WishListViewModel.
 */
public class SortBottomSheet extends BottomSheetDialogFragment {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    public SortBottomSheet() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FragmentEcomSortBottomsheetBinding binding = FragmentEcomSortBottomsheetBinding.inflate(inflater, container, false);
        // The activity is the owner: a provider scoped to this sheet would give a separate
        // instance, and a sort set on it would not reach the list's view model.
        WishListViewModel viewModel = new ViewModelProvider(requireActivity(), mViewModelFactory).get(WishListViewModel.class);
        // The array index is the sort value: tapping the row at position 2 sets sortType to 2.
        String[] sorts = getResources().getStringArray(R.array.wishlist_sort);
        binding.ivCloseBtn.setOnClickListener(v -> dismiss());
        binding.rvSortList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvSortList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemEcomSortBinding item = ItemEcomSortBinding.inflate(inflater, parent, false);
                // A bare anonymous holder; onBindViewHolder finds the row's binding again from its
                // root view.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemEcomSortBinding item = DataBindingUtil.<ItemEcomSortBinding>getBinding(holder.itemView);
                Integer current = viewModel.getSortType();
                item.rbSortName.setText(sorts[position]);
                // current is null-checked before unboxing; with sortType 0 only the first row is
                // checked.
                item.rbSortName.setChecked(current != null && current == position);
                item.rbSortName.setOnClickListener(v -> {
                    // Reads the position at click time rather than capturing the bound position,
                    // which can be stale if rows have moved.
                    viewModel.setSortType(holder.getAdapterPosition());
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return sorts.length;
            }
        });
        return binding.getRoot();
    }
}
