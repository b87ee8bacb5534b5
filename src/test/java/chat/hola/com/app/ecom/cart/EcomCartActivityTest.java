/*
 * Runs the cart fragment inside its activity against a local backend. Cart lines, addresses and a
 * wallet balance are seeded through backend calls, then the screen is driven by taps on its views
 * and dialogs. Screens the cart starts, such as the address list and payment methods, are built by
 * each test from the recorded intent and driven to a result. That result is then handed back by
 * calling the fragment's onActivityResult with the matching request code. Amounts are read as
 * formatted text from the accounting-details layout and from view-model fields. A placed order is
 * checked against the backend's order history and the emptied cart.
 */
package chat.hola.com.app.ecom.cart;

import static chat.hola.com.app.Tap.tap;
import static chat.hola.com.app.ecom.ShopScreens.await;
import static chat.hola.com.app.ecom.ShopScreens.editText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.AppController;

import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.ecom.addresslist.SavedAddressListActivity;
import chat.hola.com.app.ecom.payment.PaymentMethodActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.ui.paymentgateway.PaymentGatewaysActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanrato.app.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The cart, as the product page opens it: quantities, promo codes (a wrong one refused with the
 * shop's message), the delivery address and payment method chosen on their screens, and the
 * order placed (a card stays unpaid and places nothing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class EcomCartActivityTest {
    /**
     * One backend for the whole class, started before the first test and stopped after the last.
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
     * Waiting for subTotal above zero means this only returns for a non-empty cart. The empty-cart
     * test builds its activity itself.
     */
    private static EcomCartFragment openCart() throws Exception {
        EcomCartActivity activity = Robolectric.buildActivity(EcomCartActivity.class).setup().get();
        EcomCartFragment cart = activity.mEcomCartFragment;
        await(() -> cart.mViewModel.subTotal > 0);
        return cart;
    }

    /**
     * The amounts live in the included accounting-details layout, so the lookup goes through its
     * root rather than the fragment's view.
     */
    private static String amount(EcomCartFragment cart, int id) {
        return ((TextView) cart.mBinding.accoutingDetails.getRoot().findViewById(id)).getText().toString();
    }

    /**
     * The tap opens an AlertDialog, and the latest dialog is assumed to be it.
     * ShopScreens.editText finds the entry field in its window, and the positive button submits
     * the code.
     */
    private static void enterPromoCode(EcomCartFragment cart, String code) {
        tap(cart.mBinding.tvPromoCode);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(code);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void changeQuantitiesAndApplyAndClearAPromoCode() throws Exception {
        String token = ShopScreens.signIn();
        ShopScreens.addToCart(token, "101", 1);
        ShopScreens.addToCart(token, "104", 2);
        EcomCartFragment cart = openCart();
        RecyclerView lines = cart.getView().findViewById(R.id.rvCartList);
        assertEquals(2, lines.getAdapter().getItemCount());
        // The later tests put one of product 101 at $24, since $26 total minus the $2 fee leaves
        // $24. That makes the two of product 104 $37, for $61 here.
        assertEquals("$61.00", amount(cart, R.id.tvCartSubTotalAmt));
        assertFalse(cart.mBinding.tvCartEmptyTitle.isShown());
        assertFalse(cart.mBinding.successCheckOut.getRoot().isShown());

        await(() -> lines.getChildCount() == 2);
        tap(lines.getChildAt(0).findViewById(R.id.tvCartProductQuantity));
        AlertDialog quantities = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's ListView creates its rows only after layout, so the third row must exist
        // before it is tapped.
        await(() -> quantities.getListView().getChildCount() > 2);
        // The third row is quantity 3. The subtotal goes from $61 to $109, a rise of $48, which is
        // two more of product 101 at $24; so row 0 is that product.
        tap(quantities.getListView().getChildAt(2));
        // A list row's click comes once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        await(() -> "$109.00".equals(amount(cart, R.id.tvCartSubTotalAmt)));

        // A wrong code does not toast: its message is held in promoCodeError for the screen to
        // show.
        enterPromoCode(cart, "999");
        await(() -> "Invalid promo code.".equals(cart.mViewModel.promoCodeError.get()));
        enterPromoCode(cart, "101");
        await(() -> cart.mViewModel.discount > 0);
        // A code that applies clears the earlier error.
        assertNull(cart.mViewModel.promoCodeError.get());
        // The discount is a tenth of the $109 subtotal, giving $10.90 off and $98.10 total.
        assertEquals("$10.90", amount(cart, R.id.tvCartPromotionsAmt));
        assertEquals("$98.10", amount(cart, R.id.tvCartOrderTotalAmt));
        // No await follows, so clearing the promo code updates the amounts at once, back to no
        // discount and the full $109.
        tap(cart.mBinding.tvClear);
        assertEquals("$0.00", amount(cart, R.id.tvCartPromotionsAmt));
        assertEquals("$109.00", amount(cart, R.id.tvCartOrderTotalAmt));
    }

    /**
     * With no address chosen yet, Place Order opens the address list. The chooser is built from
     * that exact intent so it gets whatever extras the cart set.
     */
    private static void chooseTheAddress(EcomCartFragment cart) throws InterruptedException {
        tap(cart.mBinding.btnPlaceOrder);
        Intent addresses = shadowOf(cart.requireActivity()).getNextStartedActivity();
        assertEquals(SavedAddressListActivity.class.getName(), addresses.getComponent().getClassName());
        SavedAddressListActivity chooser = Robolectric.buildActivity(SavedAddressListActivity.class, addresses).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rvAddressList);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Continue is tapped without touching a row, and the chooser still finishes, so with one
        // saved address that address is used.
        tap(chooser.findViewById(R.id.btnContinue));
        await(chooser::isFinishing);
        // Robolectric does not pass results between separately built activities, so the chooser's
        // result is delivered by hand with the cart's request code.
        cart.onActivityResult(EcomCartFragment.REQUEST_ADDRESS, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    @Test
    public void aQuantityChangeAsksTheDeliveryFeeAgain() throws Exception {
        String token = ShopScreens.signIn();
        ShopScreens.addToCart(token, "101", 1);
        ShopScreens.addAddress(token, "Asha", "560001");
        EcomCartFragment cart = openCart();
        chooseTheAddress(cart);
        // The address's $2 fee for a $24 order.
        assertEquals("$2.00", amount(cart, R.id.tvCartShippingAmt));

        RecyclerView lines = cart.getView().findViewById(R.id.rvCartList);
        await(() -> lines.getChildCount() == 1);
        tap(lines.getChildAt(0).findViewById(R.id.tvCartProductQuantity));
        AlertDialog quantities = (AlertDialog) ShadowDialog.getLatestDialog();
        await(() -> quantities.getListView().getChildCount() > 2);
        // Quantity 3 of the $24 product gives $72.
        tap(quantities.getListView().getChildAt(2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        // Over $50 the shop delivers free.
        await(() -> "$0.00".equals(amount(cart, R.id.tvCartShippingAmt)));
        // $72 plus no fee: the fee was asked again after the quantity changed, not kept at $2.
        assertEquals("$72.00", amount(cart, R.id.tvCartOrderTotalAmt));
        tap(cart.mBinding.btnPlaceOrder);
        Intent payment = shadowOf(cart.requireActivity()).getNextStartedActivity();
        // The payment screen is handed the same $72 total.
        assertEquals(72.0, payment.getDoubleExtra("amount", 0), 0);
    }

    @Test
    public void chooseAPaymentMethodAndPlaceTheOrder() throws Exception {
        String token = ShopScreens.signIn();
        ShopScreens.addToCart(token, "101", 1);
        ShopScreens.addAddress(token, "Asha", "560001");
        EcomCartFragment cart = openCart();

        chooseTheAddress(cart);
        assertEquals("$2.00", amount(cart, R.id.tvCartShippingAmt));

        tap(cart.mBinding.btnPlaceOrder);
        Intent payment = shadowOf(cart.requireActivity()).getNextStartedActivity();
        assertEquals(PaymentMethodActivity.class.getName(), payment.getComponent().getClassName());
        // $24 for the product plus the $2 delivery fee.
        assertEquals(26.0, payment.getDoubleExtra("amount", 0), 0);
        PaymentMethodActivity methods = Robolectric.buildActivity(PaymentMethodActivity.class, payment).setup().get();
        tap(methods.findViewById(R.id.tvAddCard));
        tap(methods.findViewById(R.id.btnPmContinue));
        // Choosing to add a card returns "card" as the payment type.
        assertEquals("card", shadowOf(methods).getResultIntent().getStringExtra("paymentType"));
        cart.onActivityResult(EcomCartFragment.REQUEST_PAYMENT, Activity.RESULT_OK, shadowOf(methods).getResultIntent());

        tap(cart.mBinding.btnPlaceOrder);
        await(() -> "The card payment was not completed; the order is unpaid.".equals(ShadowToast.getTextOfLatestToast()));
        // The unpaid card order left the cart unchanged, still holding its one product.
        assertEquals(1, ShopScreens.call("GET", "python/cart", token, null).getAsJsonArray("products").size());

        // A second payment screen is built from the same intent, this time choosing pay on
        // delivery.
        PaymentMethodActivity cash = Robolectric.buildActivity(PaymentMethodActivity.class, payment).setup().get();
        tap(cash.findViewById(R.id.tvPMPayOnDel));
        tap(cash.findViewById(R.id.btnPmContinue));
        cart.onActivityResult(EcomCartFragment.REQUEST_PAYMENT, Activity.RESULT_OK, shadowOf(cash).getResultIntent());
        tap(cart.mBinding.btnPlaceOrder);
        // orderId is set once the order has been placed.
        await(() -> cart.mViewModel.orderId != null);
        assertEquals(View.VISIBLE, cart.mBinding.successCheckOut.getRoot().getVisibility());
        // After the success view, the cart goes on to show its empty state.
        await(() -> cart.mBinding.tvCartEmptyTitle.isShown());
        // The history endpoint is a POST with an empty JSON body; its first entry must carry the
        // order id the cart received.
        JsonObject history = ShopScreens.call("POST", "python/order/history", token, "{}");
        JsonArray orders = history.getAsJsonArray("data");
        assertEquals(cart.mViewModel.orderId, orders.get(0).getAsJsonObject().get("orderId").getAsString());
        assertEquals(0, ShopScreens.call("GET", "python/cart", token, null).getAsJsonArray("products").size());
    }

    /** The addresses screen keeps the saved addresses (and the default) in the app's Room copy. */
    private static void openTheAddresses() throws InterruptedException {
        // "profileScreen" opens the list in its plain mode, with no selection for a cart.
        Intent saved = new Intent(RuntimeEnvironment.getApplication(), SavedAddressListActivity.class);
        saved.putExtra("from", "profileScreen");
        SavedAddressListActivity addresses = Robolectric.buildActivity(SavedAddressListActivity.class, saved).setup().get();
        RecyclerView list = addresses.findViewById(R.id.rvAddressList);
        // The adapter can still be null right after setup, so it is checked before its count to
        // avoid a NullPointerException inside await.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anEmptyCartWithADefaultAddressHasNoDeliveryFee() throws Exception {
        // Only an address is added, no products, so the cart opens empty.
        ShopScreens.addAddress(ShopScreens.signIn(), "Asha", "560001");
        openTheAddresses();
        EcomCartFragment cart = Robolectric.buildActivity(EcomCartActivity.class).setup().get().mEcomCartFragment;
        // Waiting for the user name shows the default address reached the cart's view model, even
        // with nothing to deliver.
        await(() -> cart.mBinding.tvCartEmptyTitle.isShown() && "Asha".equals(cart.mViewModel.userName.get()));
        assertEquals("$0.00", amount(cart, R.id.tvCartShippingAmt));
        assertEquals("$0.00", amount(cart, R.id.tvCartOrderTotalAmt));
        tap(cart.mBinding.btnPlaceOrder);
        Intent payment = shadowOf(cart.requireActivity()).getNextStartedActivity();
        // The -1 default tells a missing amount apart from the expected zero.
        assertEquals(0.0, payment.getDoubleExtra("amount", -1), 0);
    }

    @Test
    public void payFromTheWalletForTheDefaultAddressWithItsDeliveryFee() throws Exception {
        String token = ShopScreens.signIn();
        ShopScreens.addToCart(token, "101", 1);
        ShopScreens.addAddress(token, "Asha", "560001");
        // The balance is set in two places: on the backend for the charge, and in the app's shared
        // preferences under "walletBalance" for the stored copy the app reads.
        WalletFixture.setBalance(backend, ShopScreens.userId(token), "USD", 30);
        AppController.getInstance().getSharedPreferences().edit().putString("walletBalance", "30").commit();
        // No chooseTheAddress here: the cart picks up the default from the copy the addresses
        // screen stored, and gets its $2 fee from it.
        openTheAddresses();

        EcomCartFragment cart = openCart();
        await(() -> "$2.00".equals(amount(cart, R.id.tvCartShippingAmt)));
        assertEquals("$26.00", amount(cart, R.id.tvCartOrderTotalAmt));
        tap(cart.mBinding.btnPlaceOrder);
        Intent payment = shadowOf(cart.requireActivity()).getNextStartedActivity();
        assertEquals(26.0, payment.getDoubleExtra("amount", 0), 0);
        PaymentMethodActivity methods = Robolectric.buildActivity(PaymentMethodActivity.class, payment).setup().get();
        // Both labels show two decimals: the $26 order total and the $30 wallet balance.
        assertEquals("Total amount 26.00", ((TextView) methods.findViewById(R.id.tvPMTotalAmt)).getText().toString());
        assertEquals("Wallet balance 30.00", ((TextView) methods.findViewById(R.id.tvWalletAmt)).getText().toString());
        // Ticking the box pays from the wallet.
        tap(methods.findViewById(R.id.tvPMCheckBox));
        tap(methods.findViewById(R.id.btnPmContinue));
        cart.onActivityResult(EcomCartFragment.REQUEST_PAYMENT, Activity.RESULT_OK, shadowOf(methods).getResultIntent());
        tap(cart.mBinding.btnPlaceOrder);
        await(() -> cart.mViewModel.orderId != null);
        // $30 minus the $26 order leaves $4 on the backend, compared within a small tolerance for
        // floating point.
        assertEquals(4.0, WalletFixture.balance(backend, ShopScreens.userId(token), "USD"), 1e-9);
        // The payment screen shows what the order left, not the balance stored before it.
        PaymentMethodActivity again = Robolectric.buildActivity(PaymentMethodActivity.class, payment).setup().get();
        // The new screen reloads the balance, so the text is awaited rather than read at once.
        await(() -> "Wallet balance 4.00".equals(((TextView) again.findViewById(R.id.tvWalletAmt)).getText().toString()));
    }

    @Test
    public void addMoneyAddAccountAndTheTabsOfThePaymentScreen() throws Exception {
        ShopScreens.signIn();
        Intent payment = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodActivity.class).putExtra("amount", 26.0);
        PaymentMethodActivity methods = Robolectric.buildActivity(PaymentMethodActivity.class, payment).setup().get();
        // The personal tab is shown first, with Add Account hidden.
        await(() -> !methods.findViewById(R.id.btnAddAccount).isShown());
        tap(methods.findViewById(R.id.tvAddMoney));
        assertEquals(PaymentGatewaysActivity.class.getName(), shadowOf(methods).getNextStartedActivity().getComponent().getClassName());
        // The business tab swaps the two: Add Money hides and Add Account shows, opening the
        // business profile form. Going back to the personal tab swaps them again.
        tap(methods.findViewById(R.id.tvBusiness));
        await(() -> !methods.findViewById(R.id.tvAddMoney).isShown() && methods.findViewById(R.id.btnAddAccount).isShown());
        tap(methods.findViewById(R.id.btnAddAccount));
        assertEquals(BusinessProfileFormActivity.class.getName(), shadowOf(methods).getNextStartedActivity().getComponent().getClassName());
        tap(methods.findViewById(R.id.tvPersonal));
        await(() -> methods.findViewById(R.id.tvAddMoney).isShown() && !methods.findViewById(R.id.btnAddAccount).isShown());
    }
}
