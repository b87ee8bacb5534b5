/*
 * Shows the user's wish list and lets them sort it, remove one product, clear it, or refresh it by
 * pulling down. The view model fetches the list and posts it to products. The activity copies each
 * posted list into its own array and redraws the rows from there. Buttons and row taps call
 * straight into the view model, and the only action handled from it is BACK, which closes the
 * screen.
 */
package chat.hola.com.app.ecom.wishlist;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.wishlist.sort.SortBottomSheet;

import com.ixdevia.model.ecom.wishlist.WishListData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityEcomWishlistBinding;
import com.lanrato.app.databinding.ItemWishlistBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The user's wish list; opened from the home's side menu. Sort (SortBottomSheet), remove one
 * product, clear all.
 */
public class WishListActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    SortBottomSheet mSortBottomSheet;
    ActivityEcomWishlistBinding mBinding;
    WishListViewModel mViewModel;
    /**
     * The adapter's only data, replaced in full on each list the view model posts.
     */
    private final ArrayList<WishListData.Product> mProducts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ecom_wishlist);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(WishListViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.incWishListHeader.tvCenterCategoryName.setText(R.string.title_wishlist);
        mBinding.incWishListHeader.ivBack.setOnClickListener(v -> mViewModel.onBack());
        mBinding.rvWishListProducts.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvWishListProducts.setAdapter(new ProductAdapter());
        mBinding.ivWishListFilter.setOnClickListener(v -> {
            // The sheet is one injected instance, and showing it while it is already added would
            // throw an IllegalStateException, so a second tap is ignored.
            if (!mSortBottomSheet.isAdded()) mSortBottomSheet.show(getSupportFragmentManager(), "sort");
        });
        mBinding.btnClearWishList.setOnClickListener(v -> mViewModel.clearWishList());
        mBinding.btnContinueShop.setOnClickListener(v -> finish());
        mBinding.swipeLayout.setOnRefreshListener(() -> {
            // The pull spinner is stopped at once rather than when the fetch ends.
            mBinding.swipeLayout.setRefreshing(false);
            mViewModel.getWishList(null);
        });
        mViewModel.uiAction.observe(this, action -> {
            // Any other action is ignored here.
            if (action == WishListUiAction.BACK) onBackPressed();
        });
        mViewModel.products.observe(this, list -> {
            mProducts.clear();
            // The rows show a copy, so they change only when a new list is posted.
            mProducts.addAll(list);
            // The whole list is redrawn, since old and new lists are not compared.
            mBinding.rvWishListProducts.getAdapter().notifyDataSetChanged();
            // The filter's word hides with its icon, which the binding hides on an empty list.
            findViewById(R.id.tvWishListFilterLabel).setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        });
        mViewModel.getWishList(null);
    }

    /** One row a product: name, price, and its remove button. */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The holder keeps its binding, so bind does not need to look it up.
            return new Holder(ItemWishlistBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            WishListData.Product product = mProducts.get(position);
            holder.binding.tvProductName.setText(product.getProductName());
            // price_format receives the currency symbol and the final price as its two arguments.
            holder.binding.tvProductPrice.setText(getString(R.string.price_format, product.getCurrencySymbol(), product.getFinalPrice()));
            holder.binding.tvRemove.setText(R.string.remove);
            // The product object captured at bind time is passed, not a position.
            holder.binding.tvRemove.setOnClickListener(v -> mViewModel.removeProduct(product));
        }

        @Override
        public int getItemCount() {
            return mProducts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemWishlistBinding binding;

            Holder(ItemWishlistBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
