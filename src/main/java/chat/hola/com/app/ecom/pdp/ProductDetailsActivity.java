/*
 * Shows a product page driven by ProductDetailsViewModel. onCreate binds the view model to the
 * page and its toolbar, sets the static labels and gives each list a layout manager. It then
 * observes the view model's LiveData, building a fresh adapter for each emitted list, and only
 * after that requests the product named by the productId extra. User actions come back as
 * PdpUiAction values handled in onAction: opening the cart, the attribute and seller bottom
 * sheets, login, and scrolling to reviews. A variant reloads this page, while a similar product
 * starts a new one. onResume keeps cart state in step.
 */
package chat.hola.com.app.ecom.pdp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import chat.hola.com.app.AppController;
import chat.hola.com.app.ecom.cart.EcomCartActivity;
import chat.hola.com.app.ecom.pdp.attributebottomsheet.AttributesBottomSheetFragment;
import chat.hola.com.app.ecom.pdp.sellerbottomsheet.SellerBottomSheetFragment;
import chat.hola.com.app.manager.session.SessionManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.ixdevia.model.ecom.pdp.VariantsData;
import com.ixdevia.model.ecom.similarproducts.SimilarProductsData;
import com.lanrato.app.R;
import com.lanrato.app.databinding.ActivityProductDetailsBinding;
import com.lanrato.app.databinding.ItemHomeProductsListBinding;
import com.lanrato.app.databinding.ItemProductReviewsBinding;
import com.lanrato.app.databinding.ItemVariantBinding;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A product's page ("productId"): images, highlights, specifications and all details, variants,
 * sellers, reviews and similar products; adds to the cart (variants through
 * AttributesBottomSheetFragment) and to the wish list.
 */
public class ProductDetailsActivity extends DaggerAppCompatActivity implements PdpVariantsClickListener {
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AttributesBottomSheetFragment mAttributesBottomSheetFragment;
    @Inject
    SellerBottomSheetFragment mSellerBottomSheetFragment;
    @Inject
    SessionManager manager;
    ActivityProductDetailsBinding mBinding;
    ProductDetailsViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_details);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(ProductDetailsViewModel.class);
        mBinding.setViewmodel(mViewModel);
        mBinding.include.setToolbarviewmodel(mViewModel);
        mViewModel.addToCartTxt.set(getString(R.string.add_to_cart));
        mBinding.tvPdpNotifyMe.setText(R.string.notify_me);
        mBinding.tvPdpOutOfStock.setText(R.string.shop_out_of_stock);
        mBinding.tvPdpOtherSellers.setText(R.string.other_sellers);
        mBinding.tvPdpProductHighlightsTitle.setText(R.string.highlights);
        mBinding.tvPdpProductSpecificationsTitle.setText(R.string.specifications);
        mBinding.tvPdpProductAllHighlightsTitle.setText(R.string.all_details);
        mBinding.tvPdpRatingReviewTitle.setText(R.string.ratings_reviews);
        mBinding.tvPdpAlsoViewed.setText(R.string.similar_products);
        // The five vertical lists share the same setup; only the similar-products list scrolls
        // horizontally.
        for (RecyclerView list : new RecyclerView[]{mBinding.rvPdpHighlights, mBinding.rvPdpSpecifications,
                mBinding.rvPdpVariants, mBinding.rvViewSellersDetails, mBinding.rvPdpProductReviews}) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
        mBinding.rvPdpAlsoViewed.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewModel.images.observe(this, this::showImages);
        // Every emission builds a new adapter instead of updating the old one; highlights and
        // specifications are cut to the short list unless all details are shown.
        mViewModel.highlights.observe(this, list -> mBinding.rvPdpHighlights.setAdapter(new PairAdapter(shortened(list))));
        mViewModel.specifications.observe(this, list -> mBinding.rvPdpSpecifications.setAdapter(new PairAdapter(shortened(list))));
        mViewModel.variants.observe(this, list -> mBinding.rvPdpVariants.setAdapter(new VariantAdapter(list)));
        mViewModel.sellers.observe(this, list -> mBinding.rvViewSellersDetails.setAdapter(new SellerAdapter(list)));
        mViewModel.reviews.observe(this, list -> mBinding.rvPdpProductReviews.setAdapter(new ReviewAdapter(list)));
        mViewModel.similarProducts.observe(this, list -> mBinding.rvPdpAlsoViewed.setAdapter(new SimilarAdapter(list)));
        mViewModel.message.observe(this, text -> {
            if (text != null && !text.isEmpty()) Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        });
        // Any value posted to notifyMeRequested opens the email dialog; the value itself is
        // ignored.
        mViewModel.notifyMeRequested.observe(this, requested -> askEmail());
        // The shared text is just the emitted name, offered to any app that accepts plain text
        // through the system chooser.
        mViewModel.share.observe(this, name -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, name);
            startActivity(Intent.createChooser(send, getString(R.string.share)));
        });
        mViewModel.uiAction.observe(this, this::onAction);
        // The extra is read as an Object and turned into a string, so an id stored as a number
        // also works; a missing extra passes null to getProductDetails.
        Object productId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("productId");
        mViewModel.getProductDetails(productId == null ? null : String.valueOf(productId));
    }

    /** Back from the cart (or elsewhere): the quantity and the badge follow the cart. */
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped for guests, and while no sku has been loaded yet.
        if (mViewModel.sku != null && !AppController.getInstance().isGuest()) mViewModel.cartChanged();
    }

    private void onAction(PdpUiAction action) {
        switch (action) {
            case CROSS_ICON:
                onBackPressed();
                break;
            case GOTO_CART:
                startActivity(new Intent(this, EcomCartActivity.class));
                break;
            case OPEN_SHEET:
                // The injected sheet is a single instance, so isAdded prevents showing it twice on
                // repeated taps; the productId argument is reset before each show.
                if (!mAttributesBottomSheetFragment.isAdded()) {
                    Bundle args = new Bundle();
                    args.putString("productId", mViewModel.productId);
                    mAttributesBottomSheetFragment.setArguments(args);
                    mAttributesBottomSheetFragment.show(getSupportFragmentManager(), "attributes");
                }
                break;
            case SELLER_INFORMATION:
                if (!mSellerBottomSheetFragment.isAdded()) {
                    Bundle args = new Bundle();
                    // The seller name is read from the view model's observable field at the moment
                    // of the tap.
                    args.putString("sellerName", mViewModel.sellerName.get());
                    mSellerBottomSheetFragment.setArguments(args);
                    mSellerBottomSheetFragment.show(getSupportFragmentManager(), "seller");
                }
                break;
            // MORE toggles the other-sellers list between shown and hidden.
            case MORE:
                mBinding.rvViewSellersDetails.setVisibility(
                        mBinding.rvViewSellersDetails.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case RATING_AND_REVIEWS:
                // Scrolls the outer scroll view so that the top of the reviews list comes into
                // view.
                mBinding.nsPdp.smoothScrollTo(0, mBinding.rvPdpProductReviews.getTop());
                break;
            // Both login actions open the same sign-in dialog.
            case LOGIN:
            case OPEN_LOGIN:
                AppController.getInstance().openSignInDialog(this);
                break;
            default:
                break;
        }
    }

    /** A variant row opens that variant's page. */
    @Override
    public void onVariantClick(ArrayList<VariantsData> attributes, String selectedVariant) {
        // Tapping the variant already shown does nothing; any other id reloads this page in place
        // for that variant.
        if (selectedVariant != null && !selectedVariant.equals(mViewModel.productId)) {
            mViewModel.getProductDetails(selectedVariant);
        }
    }

    /**
     * The trimmed text is passed on, possibly empty; the negative button just closes the dialog.
     */
    private void askEmail() {
        EditText email = new EditText(this);
        email.setHint(R.string.email_hint);
        new AlertDialog.Builder(this).setTitle(R.string.notify_me).setView(email)
                .setPositiveButton(R.string.ok, (dialog, which) -> mViewModel.notifyMe(email.getText().toString().trim()))
                .setNegativeButton(R.string.cancel_order, null).show();
    }

    /**
     * Returns the whole list when all details are on or when it has at most SHORT_LIST entries;
     * otherwise it returns a view of the first SHORT_LIST items, so a list of SHORT_LIST + 2
     * entries shows only the first SHORT_LIST.
     */
    private List<String[]> shortened(List<String[]> list) {
        return mViewModel.showAllDetails || list.size() <= ProductDetailsViewModel.SHORT_LIST
                ? list : list.subList(0, ProductDetailsViewModel.SHORT_LIST);
    }

    private void showImages(List<String> urls) {
        // A new pager adapter is built per image list; each page is a bare ImageView loaded by
        // Glide and removed when the pager drops it.
        mBinding.vPPdpProductImages.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are the views themselves, so a page matches its key by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(image).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Shared base that holds the list and reports its size; subclasses only create and bind rows.
     */
    private abstract static class Adapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<T> items;

        Adapter(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** A highlight or specification: name and value. */
    private class PairAdapter extends Adapter<String[]> {
        PairAdapter(List<String[]> items) {
            super(items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        /**
         * Each entry is a two-element array, with the name at index 0 and the value at index 1.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(items.get(position)[0]);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(items.get(position)[1]);
        }
    }

    private class VariantAdapter extends Adapter<VariantsData> {
        VariantAdapter(List<VariantsData> items) {
            super(items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemVariantBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VariantsData variant = items.get(position);
            ItemVariantBinding item = DataBindingUtil.<ItemVariantBinding>getBinding(holder.itemView);
            item.tvVariantName.setText(variant.getName() + ": " + variant.getValue());
            // The row shows as selected when its child product is the one currently loaded.
            item.tvVariantName.setSelected(variant.getChildProductId().equals(mViewModel.productId));
            // Passes a copy of the variant list together with the tapped child id.
            item.tvVariantName.setOnClickListener(v -> onVariantClick(new ArrayList<>(items), variant.getChildProductId()));
        }
    }

    private class SellerAdapter extends Adapter<JsonObject> {
        SellerAdapter(List<JsonObject> items) {
            super(items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The seller's name and final price are read by key from the raw JSON with the view
            // model helpers; the price is shown with an empty currency symbol.
            JsonObject seller = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(ProductDetailsViewModel.string(seller, "sellerName"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    ProductDetailsViewModel.price("", ProductDetailsViewModel.number(seller, "finalPrice")));
        }
    }

    /** A review, with its like and dislike counts; a tap on either sends it. */
    private class ReviewAdapter extends Adapter<JsonObject> {
        ReviewAdapter(List<JsonObject> items) {
            super(items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemProductReviewsBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JsonObject review = items.get(position);
            ItemProductReviewsBinding item = DataBindingUtil.<ItemProductReviewsBinding>getBinding(holder.itemView);
            item.tvPersonDet.setText(ProductDetailsViewModel.string(review, "userName"));
            item.tvProductRating.setText(ProductDetailsViewModel.string(review, "rating"));
            item.tvReviewDesc.setText(ProductDetailsViewModel.string(review, "comment"));
            // The counts are read as numbers and cast to int for the format string, which drops
            // any fraction.
            item.tvLikeCount.setText(getString(R.string.likes, (int) ProductDetailsViewModel.number(review, "likes")));
            item.tvDislikeCount.setText(getString(R.string.dislikes, (int) ProductDetailsViewModel.number(review, "dislikes")));
            // Each tap flips this user's reaction: the third argument is false if reacted reports
            // the like or dislike is already given, and true otherwise.
            item.tvLikeCount.setOnClickListener(v -> mViewModel.likeReview(review, true, !mViewModel.reacted(review, true)));
            item.tvDislikeCount.setOnClickListener(v -> mViewModel.likeReview(review, false, !mViewModel.reacted(review, false)));
        }
    }

    /** A similar product; a tap opens its page. */
    private class SimilarAdapter extends Adapter<SimilarProductsData.Product> {
        SimilarAdapter(List<SimilarProductsData.Product> items) {
            super(items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemHomeProductsListBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SimilarProductsData.Product product = items.get(position);
            ItemHomeProductsListBinding item = DataBindingUtil.<ItemHomeProductsListBinding>getBinding(holder.itemView);
            item.tvHomeItemProductName.setText(product.getProductName());
            // The price uses the product's own currency symbol.
            item.tvHomeItemProductPrice.setText(ProductDetailsViewModel.price(product.getCurrencySymbol(), product.getFinalPrice()));
            item.clProductMain.setOnClickListener(v -> {
                // Opens a new instance of this screen on top rather than reloading this one, so
                // back returns to the current product.
                Intent intent = new Intent(ProductDetailsActivity.this, ProductDetailsActivity.class);
                intent.putExtra("productId", product.getProductId());
                startActivity(intent);
            });
        }
    }
}
