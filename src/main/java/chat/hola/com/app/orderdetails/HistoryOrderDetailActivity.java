/*
 * Shows one order from the history. The ViewModel loads it by the orderId and packageId extras and
 * posts it to its order LiveData; show then fills the header, the totals and one row per product.
 * A second LiveData, uiAction, reports one-off events: REORDER opens the first product's page, and
 * ERROR toasts the ViewModel's message. The last shown order is kept in mOrder so that reorder can
 * reach its products.
 */
package chat.hola.com.app.orderdetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.historyproductdetail.HistoryProductDetailActivity;

import com.ixdevia.model.orderdetails.OrderData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityHistoryOrderDetailBinding;
import com.lanrato.app.databinding.ItemHistoryOrderDetailBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * One order's details ("orderId"); opened from the order history. A product opens its own details
 * (HistoryProductDetailActivity); reorder opens the first product's page.
 */
public class HistoryOrderDetailActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ActivityHistoryOrderDetailBinding mBinding;
    HistoryOrderDetailViewModel mViewModel;
    private OrderData mOrder;
    /**
     * True only while a uiAction value kept across a configuration change is waiting to be
     * re-delivered to the new observer.
     */
    private boolean mSkipRetainedAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_order_detail);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(HistoryOrderDetailViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.incHeader.tvCenterCategoryName.setText(R.string.order_details);
        mBinding.incHeader.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.rvOrders.setLayoutManager(new LinearLayoutManager(this));
        mViewModel.order.observe(this, this::show);
        // LiveData hands its current value to every new observer, so after recreation the old
        // REORDER or ERROR would fire again. When the screen is rebuilt while uiAction already
        // holds a value, the first delivery is swallowed. On a first start, or on a rebuild with
        // no action yet, nothing is skipped.
        mSkipRetainedAction = savedInstanceState != null && mViewModel.uiAction.getValue() != null;
        mViewModel.uiAction.observe(this, action -> {
            if (mSkipRetainedAction) {
                mSkipRetainedAction = false;
                return;
            }
            switch (action) {
                case REORDER:
                    // Guards against an order that has not arrived yet and against an order with
                    // no products; either would leave nothing to open.
                    if (mOrder != null && !mOrder.getProducts().isEmpty()) {
                        Intent intent = new Intent(this, ProductDetailsActivity.class);
                        intent.putExtra("productId", mOrder.getProducts().get(0).getProductId());
                        startActivity(intent);
                    }
                    break;
                case ERROR:
                    Toast.makeText(this, mViewModel.error, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        });
        // Starts the load. getStringExtra gives null for an extra the opener did not put, and that
        // null is what the ViewModel receives.
        mViewModel.getOrderDetails(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("packageId"));
    }

    private void show(OrderData order) {
        mOrder = order;
        mBinding.tvOrderNo.setText(getString(R.string.order_id, order.getOrderId()));
        // createdTimeStamp is read as milliseconds since the epoch and formatted in the device's
        // default date-time style and locale.
        mBinding.tvOrderTime.setText(DateFormat.getDateTimeInstance().format(new Date(order.getCreatedTimeStamp())));
        // Each delivered order sets the action button's label to reorder, whatever the order's
        // status.
        mViewModel.cancelOrReorder.set(getString(R.string.reorder));
        String currency = order.getCurrencySymbol();
        mBinding.accoutingDetails.tvCartShippingAmt.setText(getString(R.string.price_format, currency, order.getDeliveryFee()));
        mBinding.accoutingDetails.tvCartPromotionsAmt.setText(getString(R.string.price_format, currency, order.getDiscount()));
        mBinding.accoutingDetails.tvCartOrderTotalAmt.setText(getString(R.string.price_format, currency, order.getTotal()));
        // The shop sends the method as 1 card, 2 cash, 3 wallet; shown by the payment screen's names.
        String type = order.getPaymentType();
        // Any other code, or none, is shown as sent.
        mBinding.accoutingDetails.tvPayMentMethodTxt.setText("3".equals(type) ? getString(R.string.pay_wallet)
                : "2".equals(type) ? getString(R.string.pay_cash) : "1".equals(type) ? getString(R.string.pay_card) : type);
        // A fresh adapter is built for each delivered order and captures that order and its
        // currency, so a later delivery replaces all the rows at once.
        mBinding.rvOrders.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The
                // binding stays attached to its root view and is fetched back in onBindViewHolder.
                return new RecyclerView.ViewHolder(ItemHistoryOrderDetailBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                OrderData.Product product = order.getProducts().get(position);
                ItemHistoryOrderDetailBinding item = DataBindingUtil.<ItemHistoryOrderDetailBinding>getBinding(holder.itemView);
                item.tvProductName.setText(product.getProductName());
                item.tvProductPrice.setText(getString(R.string.price_format, currency, product.getPrice()));
                // Every row shows the order's status text, not a status per product.
                item.tvProductStatus.setText(order.getStatusText());
                item.clProductItem.setOnClickListener(v -> {
                    // The product screen gets the order's own orderId and packageId as well as the
                    // productId.
                    Intent intent = new Intent(HistoryOrderDetailActivity.this, HistoryProductDetailActivity.class);
                    intent.putExtra("orderId", order.getOrderId());
                    intent.putExtra("packageId", order.getPackageId());
                    intent.putExtra("productId", product.getProductId());
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return order.getProducts().size();
            }
        });
    }
}
