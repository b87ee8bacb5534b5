/*
 * Opens the shipment tracking screen with an order id and a fixed package id, using ShopScreens to
 * sign in, place orders, wait and lay out lists. One test checks the steps list: the first step
 * fully opaque, the next dimmed, and a status text present. The other passes an id matching no
 * order and waits for the backend's refusal as a toast.
 */
package chat.hola.com.app.tracking;

import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.ecom.ShopScreens.layOut;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.ecom.ShopScreens;

import com.lanrato.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A shipment's tracking, as an order's product opens it: its steps, done and to come; an unknown
 * order is refused with the shop's message.
 */
@RunWith(RobolectricTestRunner.class)
public class EcomTrackingActivityTest {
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
     * Builds the intent the screen reads: the caller's order id and always the package id "PKG".
     */
    private static Intent tracking(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EcomTrackingActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("packageId", "PKG");
        return intent;
    }

    @Test
    public void trackAShipment() throws Exception {
        String orderId = ShopScreens.placeOrder(ShopScreens.signIn());
        EcomTrackingActivity activity = Robolectric.buildActivity(EcomTrackingActivity.class, tracking(orderId)).setup().get();
        RecyclerView steps = activity.findViewById(R.id.rvDeliveryStatus);
        // At least two steps are needed to compare a done step with one to come; layOut then
        // creates the rows read below.
        await(() -> steps.getAdapter().getItemCount() > 1);
        layOut(steps);
        // Alpha 1 marks a done step and 0.3 one still to come; the 0.001 delta absorbs float
        // rounding.
        assertEquals(1f, steps.getChildAt(0).findViewById(R.id.ivCircle).getAlpha(), 0);
        assertEquals(0.3f, steps.getChildAt(1).findViewById(R.id.ivCircle).getAlpha(), 0.001);
        assertEquals(false, ((TextView) steps.getChildAt(0).findViewById(R.id.tvTrackingStatus)).getText().toString().isEmpty());
    }

    @Test
    public void anUnknownOrderIsRefused() throws Exception {
        ShopScreens.signIn();
        // No order placed in these tests has this id, so the backend answers with its not-found
        // message.
        Robolectric.buildActivity(EcomTrackingActivity.class, tracking("ORD-0")).setup();
        await(() -> "Order not found.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
