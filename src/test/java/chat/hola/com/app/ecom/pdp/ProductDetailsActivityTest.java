/*
 * Drives the product page against a local backend that is started once for the class and shared by
 * every test. Each test signs in through ShopScreens, then opens ProductDetailsActivity for a
 * product id through open(), which waits for the view model to load. It taps controls as a user
 * would and checks both the screen and the backend. Server state is read back through
 * ShopScreens.call, so a toast or label alone never decides a result. firstReviewLikes reads the
 * like count of product 101's first review.
 */
package chat.hola.com.app.ecom.pdp;

import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.ecom.ShopScreens.editText;
import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A product's page, opened with the product's id as its callers open it: its details (highlights
 * and specifications, all of them on "all details"), sellers,
 * variants, similar products and reviews; the variant sheet's add to cart; the seller sheet kept
 * through a process restore; notify-me; the wish list and review likes. Each control is tapped as
 * a user taps it (Tap).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ProductDetailsActivityTest {
    /**
     * Shared by all tests in the class: created in startBackend before the first test and stopped
     * in stopBackend after the last.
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
     * Opens the page the way its callers do, with only the "productId" extra, and runs it through
     * setup to the resumed state. It returns once the product is loaded and at least one seller is
     * listed. The pending data bindings are then flushed so the views match the view model before
     * any assertion reads them.
     */
    private static ProductDetailsActivity open(String productId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("productId", productId);
        ProductDetailsActivity activity = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // The seller size is only read once the product is non-null, because && stops at the first
        // false check.
        await(() -> activity.mViewModel.product.getValue() != null && activity.mViewModel.sellers.getValue().size() > 0);
        activity.mBinding.executePendingBindings();
        return activity;
    }

    /**
     * Returns 0 while a list has no adapter yet, so this can sit inside an await condition without
     * throwing.
     */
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
        // In stock: neither "Out of stock" nor "Notify me".
        await(() -> !activity.findViewById(R.id.tvPdpNotifyMe).isShown() && !activity.findViewById(R.id.tvPdpOutOfStock).isShown());
        assertEquals("Main Street Store", activity.mViewModel.sellerName.get());
        // Two sellers are listed further down, and one of them is shown as the main seller, so the
        // label counts 2 - 1 = 1 other.
        assertEquals("1 other sellers", activity.mViewModel.otherSellersCount.get());
        // The page first shows 3 highlights; tapping the "all highlights" title expands the list
        // to all 4, while specifications stay at 2.
        assertEquals(3, count(activity, R.id.rvPdpHighlights));
        assertEquals(2, count(activity, R.id.rvPdpSpecifications));
        tap(activity.mBinding.tvPdpProductAllHighlightsTitle);
        assertEquals(4, count(activity, R.id.rvPdpHighlights));
        assertEquals(2, count(activity, R.id.rvPdpVariants));
        assertEquals(2, count(activity, R.id.rvViewSellersDetails));
        assertEquals(2, count(activity, R.id.rvPdpProductReviews));
        // Similar products arrive after the page is open, so this count is awaited rather than
        // asserted at once.
        await(() -> count(activity, R.id.rvPdpAlsoViewed) == 2);
    }

    @Test
    public void pickAVariantInTheSheetAndAddItToTheCart() throws Exception {
        // The token is kept so the test can read the cart from the server after the sheet adds to
        // it.
        String token = ShopScreens.signIn();
        ProductDetailsActivity activity = open("101");
        TextView add = activity.findViewById(R.id.tvProductAddCart);
        assertEquals("Add to cart", add.getText().toString());
        tap(add);
        // The sheet's view only exists once the fragment transaction started by the tap has run.
        await(() -> activity.mAttributesBottomSheetFragment.getView() != null);
        View sheet = activity.mAttributesBottomSheetFragment.getView();
        RecyclerView variants = sheet.findViewById(R.id.rvPdpVariantItems);
        // The test waits for the attached child views as well as the adapter count, because the
        // next line taps the second row through getChildAt(1).
        await(() -> variants.getAdapter() != null && variants.getAdapter().getItemCount() == 2 && variants.getChildCount() == 2);
        // Picking the second variant switches the sheet to "Desk Lamp Black", whose SKU SKU-102 is
        // what the add should put in the cart.
        tap(variants.getChildAt(1).findViewById(R.id.tvVariantName));
        await(() -> "Desk Lamp Black".equals(((TextView) sheet.findViewById(R.id.tvProductName)).getText().toString()));
        assertFalse(sheet.findViewById(R.id.tvPdpNotifyMe).isShown());
        TextView sheetAdd = sheet.findViewById(R.id.tvProductAddCart);
        assertEquals("Add to cart", sheetAdd.getText().toString());
        tap(sheetAdd);
        await(() -> "Added to the cart.".equals(ShadowToast.getTextOfLatestToast()));
        // The cart is read from the server, so the toast alone does not pass the test.
        JsonArray lines = ShopScreens.call("GET", "python/cart", token, null).getAsJsonArray("products");
        assertEquals("SKU-102", lines.get(0).getAsJsonObject().get("sku").getAsString());
        // With one in the cart the sheet shows the quantity stepper in place of the button.
        await(() -> !sheetAdd.isShown() && sheet.findViewById(R.id.clQuantity).isShown());
        // The plus takes the line from 1 to 2; the test checks the sheet's label and then the
        // server's quantity.
        tap(sheet.findViewById(R.id.ivPdpQuaPlus));
        await(() -> "2".equals(((TextView) sheet.findViewById(R.id.btProductQua)).getText().toString()));
        lines = ShopScreens.call("GET", "python/cart", token, null).getAsJsonArray("products");
        assertEquals(2, lines.get(0).getAsJsonObject().get("quantity").getAsInt());

        tap(sheet.findViewById(R.id.ivCross));
        // The page counts what the sheet put in the cart.
        await(() -> "2".equals(activity.mBinding.include.tvCartCount.getText().toString()));
        // The cart icon is expected to start EcomCartActivity, read from the shadow's next started
        // intent.
        tap(activity.mBinding.include.ivCartIcon);
        assertEquals(EcomCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSellerSheetIsShownAgainAfterAProcessRestore() throws Exception {
        ShopScreens.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("productId", "101");
        // The controller is kept so the test can drive the lifecycle through saving and
        // destroying.
        ActivityController<ProductDetailsActivity> controller = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup();
        ProductDetailsActivity activity = controller.get();
        await(() -> "Main Street Store".equals(activity.mViewModel.sellerName.get()));
        activity.mBinding.executePendingBindings();
        tap(activity.findViewById(R.id.tvPdpSellerInfoTitle));
        await(() -> activity.mSellerBottomSheetFragment.getView() != null);
        // The process goes while the sheet is open; the page comes back from its saved state.
        Bundle saved = new Bundle();
        // The saved bundle is filled before destroy, then handed to a fresh activity built with
        // the same intent, as after the process was killed.
        controller.pause().stop().saveInstanceState(saved).destroy();
        ProductDetailsActivity restored = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup(saved).get();
        // The sheet is found by its "seller" tag in the restored fragment manager without any new
        // tap, so it must have come back from the saved state.
        DialogFragment sheet = (DialogFragment) restored.getSupportFragmentManager().findFragmentByTag("seller");
        await(() -> sheet.getView() != null && sheet.getDialog().isShowing());
        assertEquals("Main Street Store", ((TextView) sheet.getView().findViewById(R.id.tvSellerName)).getText().toString());
    }

    @Test
    public void theBadgeFollowsTheCartAfterThePagesStepper() throws Exception {
        String token = ShopScreens.signIn();
        // Seeds the cart with 1 of product 101 and 2 of product 104, so the badge starts at 3.
        ShopScreens.addToCart(token, "101", 1);
        ShopScreens.addToCart(token, "104", 2);
        ProductDetailsActivity activity = open("101");
        TextView badge = activity.mBinding.include.tvCartCount;
        // Trace: plus makes 101's quantity 2 and the badge 4; minus brings it back to 1 and the
        // badge to 3; a second minus removes 101 entirely, the badge shows 2 (only 104's), and the
        // stepper hides.
        tap(activity.findViewById(R.id.ivPdpQuaPlus));
        await(() -> "4".equals(badge.getText().toString()));
        tap(activity.findViewById(R.id.ivPdpQuaMinus));
        await(() -> "3".equals(badge.getText().toString()));
        tap(activity.findViewById(R.id.ivPdpQuaMinus));
        await(() -> "2".equals(badge.getText().toString()) && !activity.findViewById(R.id.clQuantity).isShown());
    }

    @Test
    public void notifyMeWhenOutOfStock() throws Exception {
        ShopScreens.signIn();
        // Product 103 is out of stock, so the page shows the out-of-stock label and the notify-me
        // control.
        ProductDetailsActivity activity = open("103");
        assertTrue(activity.mViewModel.productOutOfStock.get());
        await(() -> ((TextView) activity.findViewById(R.id.tvPdpOutOfStock)).getText().toString().equals("Out of stock")
                && activity.findViewById(R.id.tvPdpOutOfStock).isShown());
        // The first try uses a malformed address and must be refused with a toast; the dialog is
        // then opened again with a second tap.
        tap(activity.findViewById(R.id.tvPdpNotifyMe));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("not-an-email");
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> "A valid email id is required.".equals(ShadowToast.getTextOfLatestToast()));

        tap(activity.findViewById(R.id.tvPdpNotifyMe));
        // getLatestDialog returns the dialog opened by the second tap, not the first, already
        // dismissed one.
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText("asha@example.com");
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> "We'll mail you when it is back in stock.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wishListAndReviewLikesFromTheProductPage() throws Exception {
        String token = ShopScreens.signIn();
        ProductDetailsActivity activity = open("104");
        tap(activity.mBinding.include.ivLike);
        // The first tap on the heart adds product 104 to the wish list, which the server's list
        // then holds as its only entry.
        await(activity.mViewModel::isWishListed);
        JsonArray wishList = ShopScreens.call("GET", "python/wishList", token, null).getAsJsonArray("products");
        assertEquals("104", wishList.get(0).getAsJsonObject().get("productId").getAsString());
        tap(activity.mBinding.include.ivLike);
        await(() -> !activity.mViewModel.isWishListed());
        // The second tap removes it again, leaving the server's wish list empty.
        assertEquals(0, ShopScreens.call("GET", "python/wishList", token, null).getAsJsonArray("products").size());

        // A second page, for product 101, is opened to reach its two reviews.
        ProductDetailsActivity lamp = open("101");
        RecyclerView reviews = lamp.findViewById(R.id.rvPdpProductReviews);
        // The test waits until both review rows are attached, because the tap below goes through
        // getChildAt(0).
        await(() -> reviews.getChildCount() == 2);
        tap(reviews.getChildAt(0).findViewById(R.id.tvLikeCount));
        await(() -> "Thanks for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        // The server's like count for the first review goes to 1 after the first tap and back to 0
        // after the second.
        assertEquals(1, firstReviewLikes(token));
        // A second tap takes the like back.
        tap(reviews.getChildAt(0).findViewById(R.id.tvLikeCount));
        await(() -> "Feedback removed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, firstReviewLikes(token));
    }

    /**
     * Reads product 101's details from the server with the signed-in token and returns the "likes"
     * of the first review in its list.
     */
    private static int firstReviewLikes(String token) throws Exception {
        JsonObject first = ShopScreens.call("GET", "python/product/details?productId=101", token, null)
                .getAsJsonArray("reviews").get(0).getAsJsonObject();
        return first.get("likes").getAsInt();
    }
}
