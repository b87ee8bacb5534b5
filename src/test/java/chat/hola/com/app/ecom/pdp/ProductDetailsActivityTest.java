package chat.hola.com.app.ecom.pdp;

import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.ecom.ShopScreens.editText;
import static chat.hola.com.app.ecom.ShopScreens.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.ecom.cart.EcomCartActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A product's page, opened with the product's id as its callers open it: its details (highlights
 * and specifications, all of them on "all details"), sellers,
 * variants, similar products and reviews; the variant sheet's add to cart; notify-me; the wish
 * list and review likes.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static ProductDetailsActivity open(String productId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("productId", productId);
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        await(() -> activity.mViewModel.product.getValue() != null && activity.mViewModel.sellers.getValue().size() > 0);
        activity.mBinding.executePendingBindings();
        return activity;
    }

    private static int count(ProductDetailsActivity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    @Test
    public void viewAProductsDetails() throws Exception {
        ShopScreens.signIn();
        ProductDetailsActivity activity = open("101");
        assertEquals("Desk Lamp", ((TextView) activity.findViewById(R.id.tvPdpProductName)).getText().toString());
        assertEquals("$24.00", ((TextView) activity.findViewById(R.id.tvPdpProductPrice)).getText().toString());
        assertEquals("Main Street Store", activity.mViewModel.sellerName.get());
        assertEquals("1 other sellers", activity.mViewModel.otherSellersCount.get());
        assertEquals(3, count(activity, R.id.rvPdpHighlights));
        assertEquals(2, count(activity, R.id.rvPdpSpecifications));
        activity.mBinding.tvPdpProductAllHighlightsTitle.performClick();
        assertEquals(4, count(activity, R.id.rvPdpHighlights));
        assertEquals(2, count(activity, R.id.rvPdpVariants));
        assertEquals(2, count(activity, R.id.rvViewSellersDetails));
        assertEquals(2, count(activity, R.id.rvPdpProductReviews));
        await(() -> count(activity, R.id.rvPdpAlsoViewed) == 2);
    }

    @Test
    public void pickAVariantInTheSheetAndAddItToTheCart() throws Exception {
        String token = ShopScreens.signIn();
        ProductDetailsActivity activity = open("101");
        activity.findViewById(R.id.tvProductAddCart).performClick();
        await(() -> activity.mAttributesBottomSheetFragment.getView() != null);
        RecyclerView variants = activity.mAttributesBottomSheetFragment.getView().findViewById(R.id.rvPdpVariantItems);
        await(() -> variants.getAdapter() != null && variants.getAdapter().getItemCount() == 2);
        layOut(variants);
        variants.getChildAt(1).findViewById(R.id.tvVariantName).performClick();
        await(() -> "Desk Lamp Black".equals(((TextView) activity.mAttributesBottomSheetFragment.getView()
                .findViewById(R.id.tvProductName)).getText().toString()));
        activity.mAttributesBottomSheetFragment.getView().findViewById(R.id.tvProductAddCart).performClick();
        await(() -> "Added to the cart.".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray lines = ShopScreens.call("GET", "python/cart", token, null).getAsJsonArray("products");
        assertEquals("SKU-102", lines.get(0).getAsJsonObject().get("sku").getAsString());

        activity.mBinding.include.ivCartIcon.performClick();
        assertEquals(EcomCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notifyMeWhenOutOfStock() throws Exception {
        ShopScreens.signIn();
        ProductDetailsActivity activity = open("103");
        assertTrue(activity.mViewModel.productOutOfStock.get());
        activity.findViewById(R.id.tvPdpNotifyMe).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("not-an-email");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "A valid email id is required.".equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.tvPdpNotifyMe).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("asha@example.com");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "We'll mail you when it is back in stock.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wishListAndReviewLikesFromTheProductPage() throws Exception {
        String token = ShopScreens.signIn();
        ProductDetailsActivity activity = open("104");
        activity.mBinding.include.ivLike.performClick();
        await(activity.mViewModel::isWishListed);
        JsonArray wishList = ShopScreens.call("GET", "python/wishList", token, null).getAsJsonArray("products");
        assertEquals("104", wishList.get(0).getAsJsonObject().get("productId").getAsString());
        activity.mBinding.include.ivLike.performClick();
        await(() -> !activity.mViewModel.isWishListed());
        assertEquals(0, ShopScreens.call("GET", "python/wishList", token, null).getAsJsonArray("products").size());

        ProductDetailsActivity lamp = open("101");
        RecyclerView reviews = lamp.findViewById(R.id.rvPdpProductReviews);
        layOut(reviews);
        reviews.getChildAt(0).findViewById(R.id.tvLikeCount).performClick();
        await(() -> "Thanks for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject first = ShopScreens.call("GET", "python/product/details?productId=101", token, null)
                .getAsJsonArray("reviews").get(0).getAsJsonObject();
        assertEquals(1, first.get("likes").getAsInt());
    }
}
