/*
 * Drives the saved-address screen under Robolectric against a local backend. Addresses are posted
 * to the shop's address endpoint with a token from ShopScreens.signIn, and the screen is opened
 * with a "from" extra that sets its mode. With "profileScreen", rows can be made default or
 * deleted, and Add opens the form. With "cart", a tapped row plus Continue either raises a refusal
 * toast or finishes the screen, returning the chosen address and its delivery fee.
 */
package chat.hola.com.app.ecom.addresslist;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.ecom.ShopScreens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.ecom.addresslist.manageaddress.AddAddressActivity;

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
 * The saved addresses: from the home's side menu (list, set default, delete), and from the cart
 * (the chosen address checked for delivery and handed back with its fee, or refused).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SavedAddressListActivityTest {
    /**
     * Shared by every test in the class; JUnit starts it once before the first test and stops it
     * after the last.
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
     * The JSON body is built by plain concatenation, so name and pincode must not contain quotes
     * or backslashes. Mobile, city, country and the "home" tag are the same for every address, so
     * tests tell addresses apart only by name and pincode.
     */
    static void addAddress(String token, String name, String pincode) throws Exception {
        ShopScreens.call("POST", "python/address", token, "{\"name\":\"" + name + "\",\"mobileNumber\":\"99999\","
                + "\"mobileNumberCode\":\"+91\",\"addLine1\":\"Line 1\",\"city\":\"Bengaluru\",\"country\":\"India\","
                + "\"pincode\":\"" + pincode + "\",\"taggedAs\":\"home\"}");
    }

    /**
     * getChildAt indexes the laid-out child views, not adapter positions, so this matches a
     * position only while every row is on screen. Each test waits for the child count to equal the
     * item count before calling it.
     */
    private static View row(RecyclerView list, int position) {
        return list.getChildAt(position);
    }

    @Test
    public void savedAddressesSetDefaultAndDelete() throws Exception {
        String token = ShopScreens.signIn();
        addAddress(token, "Asha", "560001");
        addAddress(token, "Ravi", "110001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedAddressListActivity.class);
        intent.putExtra("from", "profileScreen");
        // setup() takes the activity from create through resume and makes it visible, so the list
        // starts loading here.
        SavedAddressListActivity activity = Robolectric.buildActivity(SavedAddressListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAddressList);
        // Both counts are needed: the adapter can hold both items before the RecyclerView has laid
        // out their rows, and row() reads laid-out children.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // With two addresses added, the first row is the one shown as default.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvAddressDefault).getVisibility());

        // Making the second row default must move the label, so the first row's label is expected
        // to be GONE once the second shows it.
        tap(row(list, 1).findViewById(R.id.tvMakeDefault));
        await(() -> row(list, 1).findViewById(R.id.tvAddressDefault).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvAddressDefault).getVisibility());

        // Deleting the first row leaves the second-added address alone at position 0, which the
        // name check confirms.
        tap(row(list, 0).findViewById(R.id.ivDeleteAddress));
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Ravi", ((TextView) row(list, 0).findViewById(R.id.tvName)).getText().toString());

        tap(activity.findViewById(R.id.tvAddAddress));
        // The shadow records the started intent instead of launching it, and
        // getNextStartedActivity pops that record.
        assertEquals(AddAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity.findViewById(R.id.ibBack));
        await(activity::isFinishing);
    }

    @Test
    public void theCartGetsADeliveredAddressWithItsFeeAndNotAnother() throws Exception {
        String token = ShopScreens.signIn();
        addAddress(token, "Asha", "560001");
        addAddress(token, "Ravi", "110001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedAddressListActivity.class);
        intent.putExtra("from", "cart");
        SavedAddressListActivity activity = Robolectric.buildActivity(SavedAddressListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvAddressList);
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // A tap on an address's card (here on its name) chooses it.
        tap(row(list, 1).findViewById(R.id.tvName));
        // The second address's pincode is outside delivery, so Continue shows the toast and leaves
        // the screen open for another choice.
        tap(activity.findViewById(R.id.btnContinue));
        await(() -> "We don't deliver to this pincode yet.".equals(ShadowToast.getTextOfLatestToast()));

        tap(row(list, 0).findViewById(R.id.tvName));
        tap(activity.findViewById(R.id.btnContinue));
        // The first address is accepted, so the screen finishes with RESULT_OK.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The -1 default tells a missing extra apart from a real fee; 2.0 is the fee for the
        // accepted pincode.
        assertEquals(2.0, result.getDoubleExtra("deliveryFee", -1), 0);
        assertEquals(true, result.getStringExtra("address").contains("560001"));
    }
}
