/*
 * Drives the review screen against a local backend started once for the class. review() opens
 * ReviewProductActivity with a product id, an order id and a fixed package id. rateAll taps the
 * same star on each of the three rating rows. Each test places an order first so the order id
 * exists on the server. The outcome is then checked on the server's product details, or through a
 * refusal toast with the screen left open.
 */
package chat.hola.com.app.ecom.review;

import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.ecom.ShopScreens;

import com.google.gson.JsonArray;
import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Rating and reviewing a bought product, as an order's product opens it: each attribute rated, a
 * photo added, the review shown on the product; a product not bought can't be reviewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ReviewProductActivityTest {
    /**
     * Shared by both tests; started in startBackend and stopped in stopBackend.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Opens the screen as an order's product does, with "productId", "orderId" and the fixed
     * package id "PKG".
     */
    private static ReviewProductActivity review(String productId, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewProductActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("packageId", "PKG");
        return Robolectric.buildActivity(ReviewProductActivity.class, intent).setup().get();
    }

    /**
     * star is 1-based: star 4 selects stars[3], the fourth star view, and the same view is tapped
     * in each of the three rating rows.
     */
    private static void rateAll(ReviewProductActivity activity, int star) throws Exception {
        RecyclerView ratings = activity.findViewById(R.id.rvReviewProRatings);
        // Waits for exactly three rows, both in the adapter and attached, since the loop below
        // taps rows 0 to 2 by child index.
        await(() -> ratings.getAdapter() != null && ratings.getAdapter().getItemCount() == 3 && ratings.getChildCount() == 3);
        int[] stars = {R.id.tvRatingOne, R.id.tvRatingTwo, R.id.tvRatingThree, R.id.tvRatingFour, R.id.tvRatingFive};
        for (int i = 0; i < 3; i++) tap(ratings.getChildAt(i).findViewById(stars[star - 1]));
    }

    @Test
    public void rateAndReviewABoughtProductWithAPhoto() throws Exception {
        String token = ShopScreens.signIn();
        String orderId = ShopScreens.placeOrder(token);
        ReviewProductActivity activity = review("101", orderId);
        rateAll(activity, 4);
        assertEquals("Write your review", activity.mBinding.etReviewProDesc.getHint().toString());
        activity.mBinding.etReviewProDesc.setText("Bright and steady");
        RecyclerView images = activity.findViewById(R.id.rvReviewProImages);
        // The image list starts with a single camera tile; picking a photo adds one item, giving
        // 2.
        await(() -> images.getChildCount() == 1);
        tap(images.getChildAt(0).findViewById(R.id.ivCamera));
        // The camera tile is expected to start a GET_CONTENT pick for a result; receiveResult then
        // hands back a content URI as the picker would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://photos/1")));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rvReviewProImages)).getAdapter().getItemCount());

        tap(activity.findViewById(R.id.tvReviewProSubmit));
        // The screen finishing is taken as the sign that the server accepted the review.
        await(activity::isFinishing);
        JsonArray reviews = ShopScreens.call("GET", "python/product/details?productId=101", token, null).getAsJsonArray("reviews");
        // The newest review is taken to be the last in the product's review list, and its comment
        // must be the text typed above.
        String last = reviews.get(reviews.size() - 1).getAsJsonObject().get("comment").getAsString();
        assertEquals("Bright and steady", last);
    }

    @Test
    public void onlyABuyerCanReview() throws Exception {
        String token = ShopScreens.signIn();
        String orderId = ShopScreens.placeOrder(token);
        // Product 103 is not in the placed order, so the server must refuse the review.
        ReviewProductActivity activity = review("103", orderId);
        tap(activity.findViewById(R.id.tvReviewProSubmit));
        // Submitting before any rating leaves the button disabled.
        assertFalse(activity.mViewModel.btnEnabled.get());
        rateAll(activity, 5);
        tap(activity.findViewById(R.id.tvReviewProSubmit));
        await(() -> "Only buyers of this product can review it.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
