/*
 * Shows one product of an order's package. It asks the view model for the package details, fills
 * the header, the product and the total when the order arrives, and turns the view model's actions
 * into new screens or a saved file. The loaded order is kept in mOrder, and the invoice, rating
 * and tracking actions do nothing until it is set. The ERROR action shows the view model's
 * message.
 */
package chat.hola.com.app.historyproductdetail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import chat.hola.com.app.ecom.review.ReviewProductActivity;
import chat.hola.com.app.tracking.EcomTrackingActivity;

import com.ixdevia.model.orderdetails.OrderData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityHistoryProductDetailBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * One product of an order ("orderId", "packageId", "productId"); opened from the order history.
 * Tracks the package, rates the product, saves the invoice.
 */
public class HistoryProductDetailActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ActivityHistoryProductDetailBinding mBinding;
    HistoryProductDetailViewModel mViewModel;
    /**
     * Null until the first order arrives; it is set in show().
     */
    private OrderData mOrder;
    /**
     * May be null, and the first product of the order is then shown.
     */
    private String mProductId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_product_detail);
        // Obtained through the injected factory, so the same view model survives configuration
        // changes. It has to exist before setViewmodel binds it.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(HistoryProductDetailViewModel.class);
        mBinding.setViewmodel(mViewModel);
        mProductId = getIntent().getStringExtra("productId");
        mBinding.incHeader.tvCenterCategoryName.setText(R.string.order_details);
        mBinding.incHeader.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.tvDownloadInvoice.setText(R.string.download_invoice);
        mBinding.tvProductReview.setText(R.string.rate_product);
        mViewModel.order.observe(this, this::show);
        mViewModel.uiAction.observe(this, action -> {
            switch (action) {
                case INVOICE:
                    // An action that comes before the order loads is dropped, not queued.
                    if (mOrder != null) saveInvoice();
                    break;
                case RATE:
                    if (mOrder != null) {
                        Intent intent = new Intent(this, ReviewProductActivity.class);
                        intent.putExtra("orderId", mOrder.getOrderId());
                        intent.putExtra("packageId", mOrder.getPackageId());
                        intent.putExtra("productId", mProductId);
                        startActivity(intent);
                    }
                    break;
                case TRACKING:
                    if (mOrder != null) {
                        Intent intent = new Intent(this, EcomTrackingActivity.class);
                        intent.putExtra("orderId", mOrder.getOrderId());
                        intent.putExtra("packageId", mOrder.getPackageId());
                        startActivity(intent);
                    }
                    break;
                case ERROR:
                    // The view model sets error just before it posts ERROR, so the message is
                    // current here.
                    Toast.makeText(this, mViewModel.error, Toast.LENGTH_SHORT).show();
                    break;
            }
        });
        // Runs last, after the observers are attached. getStringExtra returns null for a missing
        // extra, so both ids may be null.
        mViewModel.getPackageDetails(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("packageId"));
    }

    private void show(OrderData order) {
        mOrder = order;
        mBinding.tvOrderStatus.setText(order.getStatusText());
        mBinding.tvPackageId.setText(getString(R.string.order_id, order.getOrderId()));
        // The loop stops at the first match. If nothing matches, the product views keep their
        // earlier text, but the total below is still filled.
        for (OrderData.Product product : order.getProducts()) {
            if (mProductId == null || mProductId.equals(product.getProductId())) {
                mBinding.historyProductDetail.tvProductName.setText(product.getProductName());
                mBinding.historyProductDetail.tvProductCasePrice.setText(
                        getString(R.string.price_format, order.getCurrencySymbol(), product.getPrice()));
                break;
            }
        }
        mBinding.accoutingDetails.tvCartOrderTotalAmt.setText(
                getString(R.string.price_format, order.getCurrencySymbol(), order.getTotal()));
    }

    /** Writes the invoice to the app's files as invoice_ORDER.txt. */
    private void saveInvoice() {
        File file = new File(getFilesDir(), "invoice_" + mOrder.getOrderId() + ".txt");
        // Try-with-resources closes the stream even if write throws. Opening the file without
        // append replaces an older invoice for the same order.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(mViewModel.invoice(mOrder).getBytes(StandardCharsets.UTF_8));
            Toast.makeText(this, getString(R.string.invoice_saved, file.getName()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Any write failure shows the exception's message in place of the saved notice.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
