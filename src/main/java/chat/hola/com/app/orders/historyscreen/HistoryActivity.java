/*
 * Lists the user's past orders as cards, each with a nested list of its products, and opens a
 * detail screen when an order or a product is tapped. HistoryViewModel owns the loading: the
 * screen calls refresh on creation and on pull-to-refresh, and loadMore when the list is scrolled
 * to its last card. Each list the view model publishes is copied into mOrders, which both adapters
 * read. uiAction carries one-off events such as an error toast or clearing the search field. Taps
 * on cards and product rows go through onClick with a Bundle of ids, which becomes the started
 * activity's extras.
 */
package chat.hola.com.app.orders.historyscreen;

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

import chat.hola.com.app.historyproductdetail.HistoryProductDetailActivity;
import chat.hola.com.app.orderdetails.HistoryOrderDetailActivity;

import com.ixdevia.model.orderdetails.OrderData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityOrderHistoryBinding;
import com.lanrato.app.databinding.ItemHistoryOrdersBinding;
import com.lanrato.app.databinding.ItemProductHistoryBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The order history; opened from the home's side menu. An order opens its details
 * (HistoryOrderDetailActivity), one of its products the product's details
 * (HistoryProductDetailActivity).
 */
public class HistoryActivity extends DaggerAppCompatActivity implements HistoryItemClick {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ActivityOrderHistoryBinding mBinding;
    HistoryViewModel mViewModel;
    /**
     * The adapter's own copy of the loaded orders; it is replaced wholesale each time the view
     * model publishes its list, and then the whole adapter is redrawn.
     */
    private final ArrayList<OrderData> mOrders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_history);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(HistoryViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.tvHistoryMyOrders.setText(R.string.title_orders);
        mBinding.ivBackButton.setOnClickListener(v -> onBackPressed());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.rvHistory.setLayoutManager(layoutManager);
        mBinding.rvHistory.setAdapter(new OrderAdapter());
        mBinding.rvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page once the last card is visible; with 10 orders, a last
                // visible index of 9 is at least 9 and triggers it. loadMore drops the call while
                // a page is loading or after the last page, so firing on every scroll event does
                // no harm.
                if (layoutManager.findLastVisibleItemPosition() >= mOrders.size() - 1) mViewModel.loadMore();
            }
        });
        mBinding.refreshSr.setOnRefreshListener(() -> {
            // The swipe indicator is hidden at once, and refresh shows its own progress through
            // the view model's flags.
            mBinding.refreshSr.setRefreshing(false);
            mViewModel.refresh();
        });
        mViewModel.orders.observe(this, list -> {
            mOrders.clear();
            mOrders.addAll(list);
            mBinding.rvHistory.getAdapter().notifyDataSetChanged();
            // The empty message shows only when nothing is loaded and hasMore is false, meaning
            // the last request came back short. An empty list while a page may still come keeps it
            // hidden.
            mBinding.vgNoHistoryFound.setVisibility(list.isEmpty() && !mViewModel.hasMore ? View.VISIBLE : View.GONE);
            mBinding.tvNoHistoryFound.setVisibility(list.isEmpty() && !mViewModel.hasMore ? View.VISIBLE : View.GONE);
        });
        // An action already held before this screen observes belongs to an earlier screen instance.
        final Object[] stale = {mViewModel.uiAction.getValue()};
        mViewModel.uiAction.observe(this, action -> {
            // Only the first delivery is compared with the held action, and stale is then cleared.
            // A later ERROR, which is the same enum constant, is therefore still shown. The
            // one-element array lets the lambda change it.
            boolean seen = action == stale[0];
            stale[0] = null;
            if (seen) return;
            // BACK and FILTERS reach default and do nothing on this screen.
            switch (action) {
                case CLEAR_SEARCH:
                    mBinding.etHomeSearch.setText("");
                    break;
                case ERROR:
                    Toast.makeText(this, mViewModel.error, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        });
        mBinding.tvNoHistoryFound.setText(R.string.no_orders);
        // Runs on every creation, rotation included, so the list is reloaded from the first page
        // rather than kept from the surviving view model.
        mViewModel.refresh();
    }

    /** Opens an order (type 0) or one product of it (type 1). */
    @Override
    public void onClick(int section, int snap, int type, int status, Bundle bundle) {
        // Only type and the bundle decide anything here. Type 0 opens the order's details and any
        // other value opens the product's details; the bundle's ids become the new activity's
        // extras.
        Intent intent = new Intent(this, type == 0 ? HistoryOrderDetailActivity.class : HistoryProductDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** One card an order, with its products. */
    private class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemHistoryOrdersBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            OrderData order = mOrders.get(position);
            ItemHistoryOrdersBinding binding = holder.binding;
            binding.tvStoreId.setText(getString(R.string.order_id, order.getOrderId()));
            binding.tvOrderStatus.setText(order.getStatusText());
            binding.tvStoreName.setText(getString(R.string.price_format, order.getCurrencySymbol(), order.getTotal()));
            binding.tvOrderDetails.setText(R.string.order_details);
            binding.tvOrderDetails.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", order.getOrderId());
                // The position is read at tap time rather than bind time, while order is the one
                // captured when the card was bound.
                onClick(holder.getAdapterPosition(), 0, 0, order.getStatus(), bundle);
            });
            // A fresh layout manager and ProductAdapter on every bind, so a recycled card shows
            // the new order's products and none of the previous order's.
            binding.rvOrderStoreItems.setLayoutManager(new LinearLayoutManager(HistoryActivity.this));
            binding.rvOrderStoreItems.setAdapter(new ProductAdapter(order));
        }

        @Override
        public int getItemCount() {
            return mOrders.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemHistoryOrdersBinding binding;

            Holder(ItemHistoryOrdersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /** One row a product of an order. */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.Holder> {
        private final OrderData mOrder;

        ProductAdapter(OrderData order) {
            mOrder = order;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemProductHistoryBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            OrderData.Product product = mOrder.getProducts().get(position);
            holder.binding.tvProductName.setText(product.getProductName());
            holder.binding.tvPharmacyItemQuantity.setText(getString(R.string.quantity_format, product.getQuantity()));
            holder.binding.tvProductStatus.setText(mOrder.getStatusText());
            holder.binding.clProductItem.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mOrder.getOrderId());
                bundle.putString("packageId", mOrder.getPackageId());
                bundle.putString("productId", product.getProductId());
                // Type 1 routes to the product detail screen with the order, package and product
                // ids; the order's status goes along, but onClick does not read it.
                onClick(holder.getAdapterPosition(), 0, 1, mOrder.getStatus(), bundle);
            });
        }

        @Override
        public int getItemCount() {
            return mOrder.getProducts().size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemProductHistoryBinding binding;

            Holder(ItemProductHistoryBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
