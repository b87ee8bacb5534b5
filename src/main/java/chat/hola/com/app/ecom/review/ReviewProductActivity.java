/*
 * Lets the user rate a bought product per attribute, write a review and attach photos, then
 * submit. The activity takes its ids from the intent, hands them to the view model and asks it for
 * the ratable attributes; each list that comes back replaces the rating rows. Star taps go to the
 * view model's rating map, picked photos go to its image list, and any uiAction from the view
 * model finishes the activity. Both adapters read their state from the view model instead of
 * keeping copies, so rebuilt rows show what is stored there.
 */
package chat.hola.com.app.ecom.review;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityReviewProductBinding;
import com.lanrato.app.databinding.ItemCameraBinding;
import com.lanrato.app.databinding.ItemReviewImagesBinding;
import com.lanrato.app.databinding.ItemReviewProductBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Rates and reviews a bought product ("productId", "orderId", "packageId"), with photos; opened
 * from the product of an order.
 */
public class ReviewProductActivity extends DaggerAppCompatActivity implements ReviewProductCameraClick {
    /**
     * Matches the photo pick's result in onActivityResult.
     */
    static final int REQUEST_PHOTO = 1;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ActivityReviewProductBinding mBinding;
    ReviewProductViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_review_product);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(ReviewProductViewModel.class);
        // The ids are set before getAttributes, which sends productId; on a rebuild they are set
        // again from the same intent.
        mViewModel.productId = getIntent().getStringExtra("productId");
        mViewModel.orderId = getIntent().getStringExtra("orderId");
        mViewModel.packageId = getIntent().getStringExtra("packageId");
        mBinding.setViewModel(mViewModel);
        mBinding.tvReviewProTitle.setText(R.string.rate_product);
        mBinding.tvReviewProSubmit.setText(R.string.submit);
        mBinding.rvReviewProRatings.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvReviewProImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Starts with only the camera tile, since the image list is empty.
        mBinding.rvReviewProImages.setAdapter(new PhotoAdapter());
        mViewModel.attributes.observe(this, names -> mBinding.rvReviewProRatings.setAdapter(new RatingAdapter(names)));
        mViewModel.message.observe(this, text -> {
            if (text != null && !text.isEmpty()) Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        });
        // Both SUBMIT and FINISH_ACT end the screen; the action's value is not checked.
        mViewModel.uiAction.observe(this, action -> finish());
        // Runs on every onCreate, so a rotated screen fetches the attributes again, while ratings
        // already given stay in the view model.
        mViewModel.getAttributes();
    }

    /** Picks a photo for the review. */
    @Override
    public void onCameraClick() {
        // ACTION_GET_CONTENT with an image type lets any app that offers images return one content
        // URI.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no URI adds nothing.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Stored as the URI's string and parsed back in PhotoAdapter.
            mViewModel.images.add(data.getData().toString());
            mBinding.rvReviewProImages.getAdapter().notifyDataSetChanged();
        }
    }

    /** One row an attribute: its name and five ratings. */
    private class RatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<String> mNames;

        RatingAdapter(ArrayList<String> names) {
            mNames = names;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemReviewProductBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String name = mNames.get(position);
            ItemReviewProductBinding item = DataBindingUtil.<ItemReviewProductBinding>getBinding(holder.itemView);
            item.tvRatingType.setText(name);
            // The five views stand for ratings 1 to 5 in order.
            AppCompatTextView[] stars = {item.tvRatingOne, item.tvRatingTwo, item.tvRatingThree, item.tvRatingFour, item.tvRatingFive};
            // Null until this attribute is rated, which leaves every star unselected.
            Integer current = mViewModel.ratings.get(name);
            for (int i = 0; i < stars.length; i++) {
                int rating = i + 1;
                stars[i].setText(String.valueOf(rating));
                // Example: a stored 3 selects the first three stars and leaves four and five off.
                stars[i].setSelected(current != null && rating <= current);
                stars[i].setOnClickListener(v -> {
                    mViewModel.rate(name, rating);
                    // The position is read when the tap happens, so the right row is redrawn even
                    // if rows moved since binding.
                    notifyItemChanged(holder.getAdapterPosition());
                });
            }
        }

        @Override
        public int getItemCount() {
            return mNames.size();
        }
    }

    /** The review's photos, after a camera tile that adds one. */
    private class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Type 0 is the camera tile at position 0; every other position is a photo.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(viewType == 0
                    ? ItemCameraBinding.inflate(getLayoutInflater(), parent, false).getRoot()
                    : ItemReviewImagesBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                // The tile starts the same image pick as the activity's callback.
                DataBindingUtil.<ItemCameraBinding>getBinding(holder.itemView).ivCamera.setOnClickListener(v -> onCameraClick());
            } else {
                // Position 1 shows images[0], so each photo index is the position minus one for
                // the tile.
                Glide.with(holder.itemView).load(Uri.parse(mViewModel.images.get(position - 1)))
                        .into(DataBindingUtil.<ItemReviewImagesBinding>getBinding(holder.itemView).ivReview);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the photos for the tile; with no photos the list is just the tile.
            return mViewModel.images.size() + 1;
        }
    }
}
