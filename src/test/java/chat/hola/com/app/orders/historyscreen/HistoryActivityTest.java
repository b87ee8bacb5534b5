/*
 * Robolectric tests of the order history chain against a local backend. Each test signs in and
 * places an order through ShopScreens before it opens any screen. The first test walks from the
 * history list to the order details and then to one product, checking each intent's target class
 * and extras and reading the invoice text file written to the app's files directory. The second
 * test checks that recreating the order details screen does not start the reorder screen again.
 * Every control is tapped through Tap.tap.
 */
package chat.hola.com.app.orders.historyscreen;

import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.Tap.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.ecom.pdp.ProductDetailsActivity;
import chat.hola.com.app.historyproductdetail.HistoryProductDetailActivity;
import chat.hola.com.app.orderdetails.HistoryOrderDetailActivity;
import chat.hola.com.app.tracking.EcomTrackingActivity;

import com.lanrato.app.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The order history, as the home's side menu opens it: an order, its details (reorder), one of its
 * products (invoice, tracking), each control tapped as a user taps it (Tap).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HistoryActivityTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void orderHistoryDetailsAndOneProduct() throws Exception {
        String token = ShopScreens.signIn();
        String orderId = ShopScreens.placeOrder(token);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView orders = history.findViewById(R.id.rvHistory);
        // The test waits for both the adapter count and a laid-out child, because getChildAt(0)
        // needs a bound row to tap.
        await(() -> orders.getAdapter().getItemCount() == 1 && orders.getChildCount() == 1);
        assertEquals("Search", ((TextView) history.findViewById(R.id.etHomeSearch)).getHint().toString());
        tap(orders.getChildAt(0).findViewById(R.id.tvOrderDetails));
        Intent details = shadowOf(history).getNextStartedActivity();
        // The row passes the placed order's id under "orderId"; the details screen below is built
        // from this same intent.
        assertEquals(orderId, details.getStringExtra("orderId"));

        HistoryOrderDetailActivity order = Robolectric.buildActivity(HistoryOrderDetailActivity.class, details).setup().get();
        RecyclerView products = order.findViewById(R.id.rvOrders);
        // The adapter can be null until the order details arrive, so it is checked before its
        // count.
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 1);
        // The check uses contains because the order number text holds more than the bare id.
        assertTrue(((TextView) order.findViewById(R.id.tvOrderNo)).getText().toString().contains(orderId));
        assertEquals("Pay on delivery", ((TextView) order.findViewById(R.id.tvPayMentMethodTxt)).getText().toString());
        tap(order.findViewById(R.id.tvCancelOrReorder));
        Intent reorder = shadowOf(order).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), reorder.getComponent().getClassName());
        // Reorder opens product details for the ordered product, whose id here is "101".
        assertEquals("101", reorder.getStringExtra("productId"));
        // The product row must be laid out before its item can be tapped.
        await(() -> products.getChildCount() == 1);
        tap(products.getChildAt(0).findViewById(R.id.clProductItem));
        Intent productIntent = shadowOf(order).getNextStartedActivity();
        assertEquals(HistoryProductDetailActivity.class.getName(), productIntent.getComponent().getClassName());

        HistoryProductDetailActivity product = Robolectric.buildActivity(HistoryProductDetailActivity.class, productIntent).setup().get();
        TextView name = product.findViewById(R.id.tvProductName);
        // The name is filled in after loading, so the test waits for any text before comparing it.
        await(() -> name.getText().length() > 0);
        assertEquals("Desk Lamp", name.getText().toString());
        tap(product.findViewById(R.id.tvDownloadInvoice));
        // The invoice is looked for in getFilesDir under a name built from the order id; reading
        // it fails if the tap wrote nothing there.
        File invoice = new File(product.getFilesDir(), "invoice_" + orderId + ".txt");
        String text = new String(Files.readAllBytes(invoice.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("Desk Lamp x2"));
        // The invoice must list the item line with its quantity and the order total.
        assertTrue(text.contains("Total $50.00"));
        tap(product.findViewById(R.id.clTracking));
        Intent tracking = shadowOf(product).getNextStartedActivity();
        assertEquals(EcomTrackingActivity.class.getName(), tracking.getComponent().getClassName());
        // Tracking is given the same order id that the history row passed on.
        assertEquals(orderId, tracking.getStringExtra("orderId"));
    }

    @Test
    public void reorderDoesNotOpenAgainWhenTheDetailsAreRecreated() throws Exception {
        String orderId = ShopScreens.placeOrder(ShopScreens.signIn());
        // The details screen is built directly with only the "orderId" extra, skipping the history
        // list.
        ActivityController<HistoryOrderDetailActivity> controller = Robolectric.buildActivity(
                HistoryOrderDetailActivity.class, new Intent().putExtra("orderId", orderId)).setup();
        RecyclerView products = controller.get().findViewById(R.id.rvOrders);
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 1);
        tap(controller.get().findViewById(R.id.tvCancelOrReorder));
        // The first tap does start the reorder screen, and reading it here takes it off the queue.
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
        HistoryOrderDetailActivity recreated = controller.recreate().get();
        // The recreated instance must start nothing, so a reorder launch that replayed on
        // recreation would fail here.
        assertNull(shadowOf(recreated).getNextStartedActivity());
    }
}
