/*
 * Exercises the address form directly through its data binding and view model. Tests fill fields
 * via mBinding, tap save, and check the result by reading the user's addresses back from the
 * backend. An "address" extra holding an address's JSON opens the form for editing; the tests
 * check that this updates the record in place rather than adding one, and keeps its stored
 * mobileNumberCode. Bad input is caught by the view model's validity flags before anything is
 * sent. A missing mobile number reaches the shop, and the refusal is shown as a toast.
 */
package chat.hola.com.app.ecom.addresslist.manageaddress;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.ecom.ShopScreens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import chat.hola.com.app.ecom.ShopScreens;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The address form, as the saved addresses open it: its field checks, a new address saved, an
 * address edited (keeping its country code), and the shop's refusal of one without a mobile number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AddAddressActivityTest {
    /**
     * One backend for all tests in the class, started before the first and stopped after the last.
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
     * Line, area, city and country are always given the same values, so a test varies only name,
     * mobile and postal code. Passing "" leaves a field empty for the validation checks.
     */
    private static void fill(AddAddressActivity activity, String name, String mobile, String postalCode) {
        activity.mBinding.etSaveAddressName.setText(name);
        activity.mBinding.etSaveAddressMob.setText(mobile);
        activity.mBinding.etSaveAddressLine1.setText("12 MG Road");
        activity.mBinding.etSaveAddressArea.setText("Ashok Nagar");
        activity.mBinding.etSaveAddressCity.setText("Bengaluru");
        activity.mBinding.etSaveAddressCountry.setText("India");
        activity.mBinding.etSaveAddressPostalCode.setText(postalCode);
    }

    /**
     * GET sends no body; the addresses sit under the response's "data" array.
     */
    private static JsonArray addresses(String token) throws Exception {
        return ShopScreens.call("GET", "python/address", token, null).getAsJsonArray("data");
    }

    @Test
    public void addThenEditAnAddress() throws Exception {
        String token = ShopScreens.signIn();
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Each of the seven fields must be shown and carry a non-empty hint; a null hint would
        // throw and fail the test.
        for (TextView field : new TextView[]{activity.mBinding.etSaveAddressName, activity.mBinding.etSaveAddressMob,
                activity.mBinding.etSaveAddressLine1, activity.mBinding.etSaveAddressArea, activity.mBinding.etSaveAddressCity,
                activity.mBinding.etSaveAddressCountry, activity.mBinding.etSaveAddressPostalCode}) {
            assertTrue(field.isShown() && field.getHint().length() > 0);
        }
        assertEquals("Postal code", activity.mBinding.etSaveAddressPostalCode.getHint().toString());
        fill(activity, "Asha", "99999", "560001");
        // With all seven fields filled, the view model enables the save button.
        assertTrue(activity.mViewModel.canActivateBtn.get());
        tap(activity.findViewById(R.id.btnSaveAddressRide));
        await(activity::isFinishing);
        // Only one address exists for this user; the size check after the edit confirms it, so
        // index 0 is the one just saved.
        JsonObject saved = addresses(token).get(0).getAsJsonObject();
        assertEquals("Asha", saved.get("name").getAsString());
        assertEquals("560001", saved.get("pincode").getAsString());

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class);
        // The record is passed exactly as the backend returned it, so the form gets the stored
        // address rather than only the visible fields.
        edit.putExtra("address", saved.toString());
        AddAddressActivity editor = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        // The editor starts pre-filled from the extra.
        assertEquals("Asha", editor.mBinding.etSaveAddressName.getText().toString());
        editor.mBinding.etSaveAddressName.setText("Asha Rao");
        tap(editor.findViewById(R.id.btnSaveAddressRide));
        await(editor::isFinishing);
        // Still one address: saving in edit mode replaced the record instead of adding a second.
        assertEquals(1, addresses(token).size());
        assertEquals("Asha Rao", addresses(token).get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void editingAnAddressKeepsItsCountryCode() throws Exception {
        String token = ShopScreens.signIn();
        // The code "+44" is not held by any of the seven form fields, so keeping it depends on the
        // editor carrying it over from the extra.
        ShopScreens.call("POST", "python/address", token, "{\"name\":\"Asha\",\"mobileNumber\":\"99999\","
                + "\"mobileNumberCode\":\"+44\",\"addLine1\":\"Line 1\",\"locality\":\"Soho\",\"city\":\"London\","
                + "\"country\":\"UK\",\"pincode\":\"W1D3QF\",\"taggedAs\":\"home\"}");
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class);
        edit.putExtra("address", addresses(token).get(0).toString());
        AddAddressActivity editor = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        editor.mBinding.etSaveAddressName.setText("Asha Rao");
        tap(editor.findViewById(R.id.btnSaveAddressRide));
        await(editor::isFinishing);
        assertEquals("+44", addresses(token).get(0).getAsJsonObject().get("mobileNumberCode").getAsString());
    }

    @Test
    public void theFormChecksItsFieldsAndShowsTheShopsRefusal() throws Exception {
        String token = ShopScreens.signIn();
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // An empty name and a two-digit postal code both fail the form's own checks.
        fill(activity, "", "", "56");
        tap(activity.findViewById(R.id.btnSaveAddressRide));
        assertFalse(activity.mViewModel.isNameValid.get());
        assertFalse(activity.mViewModel.isPostalCodeValid.get());
        // Data binding applies changes on the next frame; executing pending bindings first pushes
        // the name error into the TextInputLayout before it is read.
        activity.mBinding.executePendingBindings();
        assertTrue(activity.mBinding.tilSaveAddressName.getError() != null);
        assertFalse(activity.isFinishing());

        // Name and postal code are now valid but mobile is empty. The form lets it through, and
        // the refusal text comes back as a toast.
        fill(activity, "Asha", "", "560001");
        tap(activity.findViewById(R.id.btnSaveAddressRide));
        await(() -> "Name, mobile number and pincode are required.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // Nothing was stored by either failed attempt.
        assertEquals(0, addresses(token).size());
    }
}
