/*
 * Shows a shipment's tracking steps as a vertical timeline. The activity reads the order and
 * package ids from the launching intent and gets the steps from the view model by order id. It
 * redraws the list each time the view model publishes a new step list; errors from the view model
 * appear as toasts.
 */
package chat.hola.com.app.tracking;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevia.remote.model.response.tracking.TrackingItemDetails;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityEcomTrackingBinding;
import com.lanrato.app.databinding.ItemTrackingBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

/**
 * Tracks a shipment ("orderId", "packageId"); opened from an order's product.
 */
public class EcomTrackingActivity extends DaggerAppCompatActivity {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    /**
     * Backing list for the adapter; it is replaced in place on each update, so the adapter always
     * reads this same list.
     */
    private final ArrayList<TrackingItemDetails> mSteps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEcomTrackingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ecom_tracking);
        // The factory comes from injection, and the view model is tied to this activity, so it
        // survives configuration changes.
        EcomTrackingViewModel viewModel = new ViewModelProvider(this, mViewModelFactory).get(EcomTrackingViewModel.class);
        binding.setViewModel(viewModel);
        binding.incHeader.tvCenterCategoryName.setText(R.string.title_tracking);
        binding.incHeader.ivBack.setOnClickListener(v -> onBackPressed());
        // The package id is used only for display, in the header and on every step row; the lookup
        // uses the order id.
        String packageId = getIntent().getStringExtra("packageId");
        binding.tvBoxCount.setText(packageId);
        binding.rvDeliveryStatus.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDeliveryStatus.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Inflating through the item binding class tags the row view, so onBindViewHolder
                // can get the same binding back from itemView.
                return new RecyclerView.ViewHolder(ItemTrackingBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TrackingItemDetails step = mSteps.get(position);
                // Gets back the binding that was inflated with this row in onCreateViewHolder.
                ItemTrackingBinding item = DataBindingUtil.<ItemTrackingBinding>getBinding(holder.itemView);
                item.tvTrackingStatus.setText(step.getStatusText());
                item.tvShipmentId.setText(packageId);
                // A date appears only for a done step with a positive timestamp. Other rows get
                // empty text so a recycled row does not keep an earlier date.
                item.tvOrderStatusDate.setText(step.isDone() && step.getTimeStamp() > 0
                        ? DateFormat.getDateTimeInstance().format(new Date(step.getTimeStamp())) : "");
                // Done steps are drawn fully opaque and pending ones at 30% opacity.
                item.ivCircle.setAlpha(step.isDone() ? 1f : 0.3f);
                // The last row hides the lower half of the connector; with 4 steps only position 3
                // does.
                item.viewTrackIndicatorHalf2.setVisibility(position == mSteps.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public int getItemCount() {
                return mSteps.size();
            }
        });
        // Each new step list replaces the old one completely and redraws every row.
        viewModel.steps.observe(this, steps -> {
            mSteps.clear();
            mSteps.addAll(steps);
            binding.rvDeliveryStatus.getAdapter().notifyDataSetChanged();
        });
        viewModel.error.observe(this, message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
        // The request starts after the observers are registered, so its first result or error
        // reaches them.
        viewModel.getTracking(getIntent().getStringExtra("orderId"));
    }
}
