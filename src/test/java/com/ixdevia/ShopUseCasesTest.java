/*
 * Drives the shop's use cases end to end against one backend server that lives for the whole
 * class. Before each test a new guest signs in over HTTP, its token is stored, and a new
 * DataSource is built, so every test acts as a fresh user; the tests expect an empty cart and no
 * saved addresses at that point. Helpers assemble each use case from a real repository over that
 * DataSource. refusal turns an API error into "code message" text so that refusals compare as
 * plain strings.
 */
package com.ixdevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import backend.BackendServer;
import backend.WalletFixture;

import chat.hola.com.app.ecom.ShopScreens;
import chat.hola.com.app.dagger.NetworkModule;
import chat.hola.com.app.dagger.NetworkModule_EcomRetrofitFactory;
import chat.hola.com.app.dagger.module.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevia.data.DataSource;
import com.ixdevia.data.DataSource_Factory;
import com.ixdevia.data.repository.ecom.*;
import com.ixdevia.data.repository.ecom.AddressHandlerRepositoryImpl;
import com.ixdevia.data.repository.order.GetOrderDetailsRepositoryImpl;
import com.ixdevia.data.repository.order.GetOrderHistoryRepositoryImpl;
import com.ixdevia.data.repository.order.GetPackageDetailsRepositoryImpl;
import com.ixdevia.data.repository.order.TrackingRepositoryImpl;
import com.ixdevia.executor.JobExecutor_Factory;
import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.*;
import com.ixdevia.interactor.ecom.address.*;
import com.ixdevia.interactor.ecom.cart.*;
import com.ixdevia.interactor.order.*;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.ixdevia.model.ecom.promocode.ProductPromoInput;
import com.ixdevia.model.orderdetails.OrderData;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The shop's use cases, each built as the shop modules provide it, over the app's "ecomm" Retrofit
 * client (NetworkModule) against the backend stand-in, as a guest whose token is handed over the
 * way the home hands it (UserHandler). Results come back on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopUseCasesTest {
    /**
     * Static, so one server serves every test; startBackend starts it and stopBackend stops it.
     */
    private static BackendServer backend;
    /**
     * The signed-in guest's access token, also used to find the user's id when the wallet balance
     * is set or read.
     */
    private String token;

    /**
     * Use cases hand their work to this job executor, and blockingGet waits for the result.
     */
    private final ThreadExecutor executor = JobExecutor_Factory.newJobExecutor();
    /**
     * Given as a method reference, so PostExecutionThread is used as a functional interface whose
     * scheduler is trampoline.
     */
    private final PostExecutionThread sameThread = Schedulers::trampoline;
    /**
     * Rebuilt for each test in signIn and closed in closeDatabase.
     */
    private DataSource dataSource;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 asks for any free port; signIn then reads the server's base URL from the system
        // property named by BackendServer.PROPERTY.
        backend = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void signIn() throws Exception {
        // The path is appended directly, so the base URL in the property has to end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(BackendServer.PROPERTY) + "v1/guest/signIn").openConnection();
        // A POST with no body; the guest sign-in takes no credentials.
        c.setRequestMethod("POST");
        // The token sits at data.accessToken; if that field is missing, getAsString on null throws
        // and the test fails here.
        JsonObject body = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        token = body.getAsJsonObject("data").get("accessToken").getAsString();
        // The token is stored before any use case runs, so every request in the test carries it.
        // The stale-token test overwrites it, and the next signIn stores a fresh one.
        new UserHandler().setAuthToken(token);
        dataSource = DataSource_Factory.newDataSource(RuntimeEnvironment.getApplication(),
                NetworkModule_EcomRetrofitFactory.proxyEcomRetrofit(new NetworkModule()));
    }

    @After
    public void closeDatabase() {
        // Closes the database opened by this test's DataSource.
        dataSource.db().close();
    }

    /** The status and message the API refused with. */
    private static String refusal(UseCase<?, ?> useCase, UseCase.RequestValues request) throws Exception {
        try {
            // The raw cast lets one helper run any use case with any request.
            @SuppressWarnings({"unchecked", "rawtypes"})
            Object ignored = ((UseCase) useCase).execute(request).blockingGet();
            // fail throws AssertionError, which is not a RuntimeException, so it passes the catch
            // below and fails the test.
            fail("expected a refusal");
            // Never reached, but Java still requires a return because fail is an ordinary method
            // call.
            return null;
        } catch (RuntimeException wrapped) {
            // The adapter's HttpException is a checked exception, so blockingGet wraps it.
            HttpException e = (HttpException) wrapped.getCause();
            // The error body can be read only once; its message is joined to the status, as in
            // "404 Address not found.". A cause other than HttpException makes the cast above
            // throw ClassCastException.
            return e.code() + " " + JsonParser.parseString(e.response().errorBody().string())
                    .getAsJsonObject().get("message").getAsString();
        }
    }

    /**
     * Builds an address from the given id, name, pincode and default flag, with every other field
     * fixed. The id is null for a new address and the server's id for an edit.
     */
    private static AddressListItemData address(String id, String name, String pincode, boolean isDefault) {
        return new AddressListItemData("+91", "India", pincode, "Bengaluru", "99999", "12", "12.9", null, null,
                "MG Road", "p1", null, null, null, name, "Line 1", id, null, "KA", null, null, "home", "77.6",
                isDefault, "home", "c1", "in");
    }

    // ---- the modules' wiring

    private UseCase<AddProductToCartUseCase.RequestValues, AddProductToCartUseCase.ResponseValues> addToCart() {
        // Each helper builds a new module, repository and use case over this test's DataSource
        // through the module's own provider methods. That is the path the app's graph takes, and
        // nothing but the server and the database carries over between calls.
        AddToCartUseCaseModule m = new AddToCartUseCaseModule();
        return AddToCartUseCaseModule_GetAddToCartUseCaseFactory.proxyGetAddToCartUseCase(m,
                new AddProductToCartUseCase(executor, sameThread, AddToCartUseCaseModule_ProvideRepositoryFactory
                        .proxyProvideRepository(m, new AddProductToCartRepositoryImpl(dataSource))));
    }

    /**
     * Cart updates come from the same AddToCartUseCaseModule as additions, through its update
     * providers.
     */
    private UseCase<UpdateCartUseCase.RequestValues, UpdateCartUseCase.ResponseValues> updateCart() {
        AddToCartUseCaseModule m = new AddToCartUseCaseModule();
        return AddToCartUseCaseModule_UpdateUseCaseFactory.proxyUpdateUseCase(m,
                new UpdateCartUseCase(executor, sameThread, AddToCartUseCaseModule_ProvideUpdateRepositoryFactory
                        .proxyProvideUpdateRepository(m, new UpdateCartRepositoryImpl(dataSource))));
    }

    /**
     * Reads the cart; the tests call it after adds, updates and orders to see what is left.
     */
    private UseCase<GetCartProductsUseCase.RequestValues, GetCartProductsUseCase.ResponseValues> cart() {
        GetCartUseCaseModule m = new GetCartUseCaseModule();
        return GetCartUseCaseModule_GetUseCaseFactory.proxyGetUseCase(m, new GetCartProductsUseCase(executor, sameThread,
                GetCartUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(m, new GetCartProductsRepositoryImpl(dataSource))));
    }

    /**
     * Applies a promo code to the server-side cart of the signed-in guest.
     */
    private UseCase<ApplyPromoCodesUseCase.RequestValues, ApplyPromoCodesUseCase.ResponseValues> promo() {
        ApplyPromoCodesUseCaseModule m = new ApplyPromoCodesUseCaseModule();
        return ApplyPromoCodesUseCaseModule_ProvideUseCaseFactory.proxyProvideUseCase(m, new ApplyPromoCodesUseCase(executor,
                sameThread, ApplyPromoCodesUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(m,
                        new ApplyPromoCodesRepositoryImpl(dataSource))));
    }

    private UseCase<AddAddressUseCase.RequestValues, AddAddressUseCase.ResponseValues> addAddress() {
        AddAddressUseCaseModule m = new AddAddressUseCaseModule();
        return AddAddressUseCaseModule_GetUseCaseFactory.proxyGetUseCase(m, new AddAddressUseCase(executor,
                sameThread, AddAddressUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(m, new AddAddressRepositoryImpl(dataSource))));
    }

    /**
     * Lists the saved addresses from the server; addressIdOf also relies on it.
     */
    private UseCase<GetAddressUseCase.RequestValues, GetAddressUseCase.ResponseValues> addresses() {
        SavedAddressListUseCaseModule m = new SavedAddressListUseCaseModule();
        return SavedAddressListUseCaseModule_GetUseCaseFactory.proxyGetUseCase(m, new GetAddressUseCase(executor,
                sameThread, SavedAddressListUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(m,
                        new GetAddressRepositoryImpl(dataSource))));
    }

    /**
     * Places an order for whatever is in the guest's cart, paid by the type set in order.
     */
    private UseCase<PlaceOrderUseCase.RequestValues, PlaceOrderUseCase.ResponseValues> placeOrder() {
        PlaceOrderUseCaseModule m = new PlaceOrderUseCaseModule();
        return PlaceOrderUseCaseModule_GetUseCaseFactory.proxyGetUseCase(m, new PlaceOrderUseCase(executor, sameThread,
                PlaceOrderUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(m, new PlaceOrderRepositoryImpl(dataSource))));
    }

    /**
     * Only the payment type and the address id vary. The refusal messages show "1" is card, "2" is
     * cash and "3" is wallet.
     */
    private static PlaceOrderUseCase.RequestValues order(String paymentType, int addressId) {
        return new PlaceOrderUseCase.RequestValues("", paymentType, "", addressId, "", false, "", "s1", 0, 0, 0,
                "", "", 0, 0, "0", "", "");
    }

    /**
     * Reads the saved addresses from the server and returns the id of the first whose name
     * matches, so with duplicate names the first one wins. If none matches, it throws
     * AssertionError carrying the name.
     */
    private String addressIdOf(String name) {
        for (AddressListItemData a : addresses().execute(new GetAddressUseCase.RequestValues()).blockingGet().getData()) {
            if (a.getName().equals(name)) return a.getId();
        }
        throw new AssertionError(name);
    }

    // ---- the tests

    @Test
    public void aCartLineShowsInTheNextReadAndChangesWithTheUpdate() throws Exception {
        // The short request form adds SKU-101 and answers with the server's confirmation text.
        assertEquals("Added to the cart.", addToCart().execute(
                new AddProductToCartUseCase.RequestValues(101, "SKU-101", "addToCart")).blockingGet().getMessage());
        // The long form adds SKU-104 with its seller and size details.
        addToCart().execute(new AddProductToCartUseCase.RequestValues(104, "SKU-104", "24", "18.5", "Wool Scarf", 1, 2,
                "M", "wool-scarf", "addToCart", 12.9, 77.6, "5", 104, "s2", "", "", null, 0, "", new ArrayList<>(),
                "Corner Shop")).blockingGet();
        // One read request is reused for both cart reads.
        GetCartProductsUseCase.RequestValues read = new GetCartProductsUseCase.RequestValues(false, "12.9", "77.6", "cart");
        // Quantities are summed across lines, so 3 holds whatever the split between the two
        // products.
        assertEquals(3, cart().execute(read).blockingGet().getData().getProducts().stream().mapToInt(p -> p.getQuantity()).sum());

        updateCart().execute(new UpdateCartUseCase.RequestValues(104, "SKU-104", "cart", "2", "1", 1, "M", "Wool Scarf",
                "", 0, 0, 0, 0, "", 12.9, 77.6, null, "", "")).blockingGet();
        updateCart().execute(new UpdateCartUseCase.RequestValues(101, "SKU-101", "cart", "3", "1", 0, "", "Desk Lamp",
                "", 0, 0, 0, 0, "", 12.9, 77.6, null, "", "")).blockingGet();
        // Lines are joined with no separator, so an exact match means only SKU-104 is left, at
        // quantity 1, and the second update removed SKU-101.
        assertEquals("SKU-104 x1", cart().execute(read).blockingGet().getData().getProducts().stream()
                .map(p -> p.getSku() + " x" + p.getQuantity()).reduce("", String::concat));

        // SKU-103 is out of stock and gives 409; updating SKU-101, already removed, gives 404.
        assertEquals("409 This product is out of stock.", refusal(addToCart(),
                new AddProductToCartUseCase.RequestValues(103, "SKU-103", "addToCart")));
        assertEquals("404 This product is not in your cart.", refusal(updateCart(), new UpdateCartUseCase.RequestValues(
                101, "SKU-101", "cart", "1", "1", 2, "", "", "", 0, 0, 0, 0, "", 0, 0, null, "", "")));
    }

    @Test
    public void promoCodesApplyFromTheirMinimumCart() throws Exception {
        // The same empty line list goes with every promo request.
        ArrayList<ProductPromoInput> lines = new ArrayList<>();
        // The variable names and assertions show code 101 is the percentage code and code 202 the
        // flat one.
        ApplyPromoCodesUseCase.RequestValues percent = new ApplyPromoCodesUseCase.RequestValues("shop", "", "", "s1", 101,
                "cart", "560001", "", 0f, "", 0f, "app", false, lines, "");
        ApplyPromoCodesUseCase.RequestValues flat = new ApplyPromoCodesUseCase.RequestValues("shop", "", "", "s1", 202,
                "cart", "560001", "", 0f, "", 0f, "app", false, lines, "");
        // Nothing has been added yet, so even a valid code meets an empty cart and gets 422.
        assertEquals("422 Your cart is empty.", refusal(promo(), percent));

        addToCart().execute(new AddProductToCartUseCase.RequestValues(101, "SKU-101", "addToCart")).blockingGet();
        ApplyPromoCodesUseCase.ResponseValues applied = promo().execute(percent).blockingGet();
        // Discount and payable add up to 24.0, and 2.4 is a tenth of that, so the code takes 10
        // percent off.
        assertEquals(2.4, applied.getDiscount(), 1e-9);
        assertEquals(21.6, applied.getPayableAmount(), 1e-9);
        // The flat code needs $6.00 more than this cart holds.
        assertEquals("422 Add $6.00 more to use this code.", refusal(promo(), flat));
        assertEquals("404 Invalid promo code.", refusal(promo(), new ApplyPromoCodesUseCase.RequestValues("shop", "", "",
                "s1", 999, "cart", "", "", 0f, "", 0f, "app", false, lines, "")));
    }

    @Test
    public void cardOrdersStayUnpaidWhileWalletAndCashOrdersGoThroughToHistoryAndTracking() throws Exception {
        // The address is saved as default with pincode 560001. The add response is not used, so
        // its id is read back by name.
        addAddress().execute(new AddAddressUseCase.RequestValues(address(null, "Asha", "560001", true))).blockingGet();
        int addressId = Integer.parseInt(addressIdOf("Asha"));
        // The wallet type is tried before the cart has anything in it.
        assertEquals("422 Your cart is empty.", refusal(placeOrder(), order("3", addressId)));
        addToCart().execute(new AddProductToCartUseCase.RequestValues(101, "SKU-101", "addToCart")).blockingGet();

        // A card order is refused with 402, and the cart still holds its one line afterwards.
        assertEquals("402 The card payment was not completed; the order is unpaid.", refusal(placeOrder(), order("1", addressId)));
        assertEquals(1, cart().execute(new GetCartProductsUseCase.RequestValues(false, "", "", "")).blockingGet()
                .getData().getProducts().size());

        // Before any balance is set, the wallet does not cover the order; 30 USD is then set for
        // this guest's user id.
        assertEquals("422 The wallet does not cover this order.", refusal(placeOrder(), order("3", addressId)));
        WalletFixture.setBalance(backend, ShopScreens.userId(token), "USD", 30);
        String orderId = placeOrder().execute(order("3", addressId)).blockingGet().getOrderId();
        // 30 minus the 4.0 left means the order cost 26.0, the total the history reports for it
        // below.
        assertEquals(4.0, WalletFixture.balance(backend, ShopScreens.userId(token), "USD"), 1e-9);
        // A paid wallet order empties the cart.
        assertTrue(cart().execute(new GetCartProductsUseCase.RequestValues(false, "", "", "")).blockingGet()
                .getData().getProducts().isEmpty());
        addToCart().execute(new AddProductToCartUseCase.RequestValues(104, "SKU-104", "addToCart")).blockingGet();
        // A cash order then goes through with only SKU-104 in the cart.
        String cashOrderId = placeOrder().execute(order("2", addressId)).blockingGet().getOrderId();

        GetOrderHistoryUseCaseModule hm = new GetOrderHistoryUseCaseModule();
        ArrayList<OrderData> history = GetOrderHistoryUseCaseModule_GetUseCaseFactory.proxyGetUseCase(hm,
                new GetOrderHistoryUseCase(executor, sameThread, GetOrderHistoryUseCaseModule_ProvideRepositoryFactory
                        .proxyProvideRepository(hm, new GetOrderHistoryRepositoryImpl(dataSource))))
                .execute(new GetOrderHistoryUseCase.RequestValues(10, 1, 0, 0, 0, 1, "", "")).blockingGet().getData();
        // History lists the newest order first: the cash order, then the wallet order.
        assertEquals(cashOrderId + " " + orderId, history.get(0).getOrderId() + " " + history.get(1).getOrderId());
        // The cash order is unpaid; the wallet order is paid, at 26.0.
        assertFalse(history.get(0).isPaid());
        assertTrue(history.get(1).isPaid());
        assertEquals(26.0, history.get(1).getTotal(), 1e-9);

        HistoryOrderDetailUseCaseModule dm = new HistoryOrderDetailUseCaseModule();
        // This module's getUseCase and provideRepository are called directly instead of through
        // its factory classes.
        OrderData details = dm.getUseCase(new GetOrderDetailsUseCase(executor, sameThread,
                dm.provideRepository(new GetOrderDetailsRepositoryImpl(dataSource))))
                .execute(new GetOrderDetailsUseCase.RequestValues(orderId, null)).blockingGet().getData();
        // The wallet order's first product is the Desk Lamp added as SKU-101.
        assertEquals("Desk Lamp", details.getProducts().get(0).getProductName());

        GetPackageDetUseCaseModule pm = new GetPackageDetUseCaseModule();
        UseCase<GetPackageDetailsUseCase.RequestValues, GetPackageDetailsUseCase.ResponseValues> packages =
                GetPackageDetUseCaseModule_GetUseCaseFactory.proxyGetUseCase(pm, new GetPackageDetailsUseCase(
                        executor, sameThread, GetPackageDetUseCaseModule_ProvideRepositoryFactory
                        .proxyProvideRepository(pm, new GetPackageDetailsRepositoryImpl(dataSource))));
        // The package id comes from the order details; an unknown package id gives 404 with "Order
        // not found.".
        assertEquals("Order placed", packages.execute(new GetPackageDetailsUseCase.RequestValues(orderId,
                details.getPackageId())).blockingGet().getData().getStatusText());
        assertEquals("404 Order not found.", refusal(packages, new GetPackageDetailsUseCase.RequestValues(orderId, "PKG-0")));

        TrackOrderUseCaseModule tm = new TrackOrderUseCaseModule();
        UseCase<TrackingOrderUseCase.RequestValues, TrackingOrderUseCase.ResponseValues> tracking =
                TrackOrderUseCaseModule_GetTrackingUseCaseModuleFactory.proxyGetTrackingUseCaseModule(tm, new TrackingOrderUseCase(
                        executor, sameThread, TrackOrderUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(tm,
                        new TrackingRepositoryImpl(dataSource))));
        TrackingOrderUseCase.ResponseValues steps = tracking.execute(new TrackingOrderUseCase.RequestValues(orderId)).blockingGet();
        // Tracking has five steps; the first is asserted done and the second not yet done.
        assertEquals(5, steps.getData().getSteps().size());
        assertTrue(steps.getData().getSteps().get(0).isDone());
        assertFalse(steps.getData().getSteps().get(1).isDone());
    }

    @Test
    public void addressesKeepTheirDefaultInTheLocalCopyAndDeliveryIsCheckedByPincode() throws Exception {
        // Both addresses are saved without the default flag, the second with pincode 110001.
        addAddress().execute(new AddAddressUseCase.RequestValues(address(null, "Asha", "560001", false))).blockingGet();
        addAddress().execute(new AddAddressUseCase.RequestValues(address(null, "Ravi", "110001", false))).blockingGet();
        // A blank name is refused with 422.
        assertEquals("422 Name, mobile number and pincode are required.",
                refusal(addAddress(), new AddAddressUseCase.RequestValues(address(null, "", "560001", false))));
        String asha = addressIdOf("Asha"), ravi = addressIdOf("Ravi");
        AddressHandler handler = new AddressHandlerImpl(new AddressHandlerRepositoryImpl(dataSource));
        // With no address flagged, the handler's local copy still returns the first saved address
        // as default.
        assertEquals("Asha", handler.getDefaultAddress().getName());

        MakeAddressDefaultUseCaseModule dm = new MakeAddressDefaultUseCaseModule();
        MakeAddressDefaultUseCaseModule_GetUseCaseFactory.proxyGetUseCase(dm, new MakeAddressDefaultUseCase(
                executor, sameThread, MakeAddressDefaultUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(dm,
                        new MakeAddressDefaultRepositoryImpl(dataSource))))
                .execute(new MakeAddressDefaultUseCase.RequestValues(ravi)).blockingGet();
        // The same handler now returns the second address, so making it default on the server also
        // updated the local copy.
        assertEquals("Ravi", handler.getDefaultAddress().getName());

        GetDeliveryFeeUseCaseModule fm = new GetDeliveryFeeUseCaseModule();
        UseCase<GetDeliveryFeeUseCase.RequestValues, GetDeliveryFeeUseCase.ResponseValues> fee =
                GetDeliveryFeeUseCaseModule_GetUseCaseFactory.proxyGetUseCase(fm, new GetDeliveryFeeUseCase(executor, sameThread,
                        GetDeliveryFeeUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(fm, new GetDeliveryFeeRepositoryImpl(dataSource))));
        // Pincode 110001 lies outside delivery and is refused with 422; pincode 560001 costs 2.0.
        assertEquals("422 We don't deliver to this pincode yet.", refusal(fee, new GetDeliveryFeeUseCase.RequestValues(ravi, "1")));
        assertEquals(2.0, fee.execute(new GetDeliveryFeeUseCase.RequestValues(asha, "1")).blockingGet().getDeliveryFee(), 1e-9);

        EditAddressUseCaseModule em = new EditAddressUseCaseModule();
        // The edit moves the second address to pincode 560002 and flags it default, and delivery
        // there is then accepted.
        EditAddressUseCaseModule_GetUseCaseFactory.proxyGetUseCase(em, new EditAddressUseCase(executor,
                sameThread, EditAddressUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(em, new EditAddressRepositoryImpl(dataSource))))
                .execute(new EditAddressUseCase.RequestValues(address(ravi, "Ravi", "560002", true))).blockingGet();
        assertEquals("We deliver here.", fee.execute(new GetDeliveryFeeUseCase.RequestValues(ravi, "1")).blockingGet().getMessage());

        DeleteAddressUseCaseModule xm = new DeleteAddressUseCaseModule();
        UseCase<DeleteAddressUseCase.RequestValues, DeleteAddressUseCase.ResponseValues> delete =
                DeleteAddressUseCaseModule_GetUseCaseFactory.proxyGetUseCase(xm, new DeleteAddressUseCase(executor, sameThread,
                        DeleteAddressUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(xm, new DeleteAddressRepositoryImpl(dataSource))));
        // Deleting the default address leaves one, and the remaining address becomes default
        // again.
        delete.execute(new DeleteAddressUseCase.RequestValues(ravi)).blockingGet();
        assertEquals(1, addresses().execute(new GetAddressUseCase.RequestValues()).blockingGet().getData().size());
        assertEquals("Asha", handler.getDefaultAddress().getName());
        // A second delete of the same id gives 404.
        assertEquals("404 Address not found.", refusal(delete, new DeleteAddressUseCase.RequestValues(ravi)));
    }

    @Test
    public void theWishListSortsAndLosesWhatIsRemovedOrCleared() throws Exception {
        // One PdpModule supplies the wish-list add here; a new one in the product-page test
        // supplies the page and the review like.
        PdpModule pm = new PdpModule();
        UseCase<AddProductToWishListUseCase.RequestValues, AddProductToWishListUseCase.ResponseValues> add =
                PdpModule_GetAddWishListUseCaseFactory.proxyGetAddWishListUseCase(pm, new AddProductToWishListUseCase(executor,
                        sameThread, PdpModule_ProvideLAddWishListRepositoryFactory.proxyProvideLAddWishListRepository(pm,
                                new AddProductToWishListRepositoryImpl(dataSource))));
        // Adds products 101, 104 and 102, in that order.
        for (String id : new String[]{"101", "104", "102"}) {
            add.execute(new AddProductToWishListUseCase.RequestValues(id, "SKU-" + id, 0, 0, "", id, "pdp")).blockingGet();
        }
        // Adding 101 again is refused with 409.
        assertEquals("409 Already in your wish list.", refusal(add,
                new AddProductToWishListUseCase.RequestValues("101", "SKU-101", 0, 0, "", "101", "pdp")));

        GetWishListProductsUseCaseModule gm = new GetWishListProductsUseCaseModule();
        UseCase<GetWishListUseCase.RequestValues, GetWishListUseCase.ResponseValues> list =
                GetWishListProductsUseCaseModule_GetUseCaseFactory.proxyGetUseCase(gm, new GetWishListUseCase(
                        executor, sameThread, GetWishListProductsUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(gm,
                        new GetWishListRepositoryImpl(dataSource))));
        // Joins product ids with spaces and trims, so an empty list gives "".
        java.util.function.Function<GetWishListUseCase.RequestValues, String> ids = r -> list.execute(r).blockingGet().getData()
                .getProducts().stream().map(p -> p.getProductId()).reduce("", (a, b) -> a + " " + b).trim();
        // Request 1 gives 104 101 102 and request 2 the exact reverse; the text "lamp" leaves 101
        // and 102.
        assertEquals("104 101 102", ids.apply(new GetWishListUseCase.RequestValues(1)));
        assertEquals("102 101 104", ids.apply(new GetWishListUseCase.RequestValues(2)));
        assertEquals("101 102", ids.apply(new GetWishListUseCase.RequestValues(0, "lamp")));

        DeleteWishListProductUseCaseModule dm = new DeleteWishListProductUseCaseModule();
        UseCase<DeleteWishListProductUseCase.RequestValues, DeleteWishListProductUseCase.ResponseValues> remove =
                DeleteWishListProductUseCaseModule_GetUseCaseFactory.proxyGetUseCase(dm, new DeleteWishListProductUseCase(executor,
                        sameThread, DeleteWishListProductUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(dm,
                        new DeleteWishListProductRepositoryImpl(dataSource))));
        remove.execute(new DeleteWishListProductUseCase.RequestValues("101", "SKU-101", 0, 0, "", "wishList")).blockingGet();
        // Once 101 is removed, request 0 lists 104 before 102.
        assertEquals("104 102", ids.apply(new GetWishListUseCase.RequestValues(0)));
        // Removing 101 a second time gives 404.
        assertEquals("404 This product is not in your wish list.", refusal(remove,
                new DeleteWishListProductUseCase.RequestValues("101", "SKU-101", 0, 0, "", "wishList")));

        ClearWishListUseCaseModel cm = new ClearWishListUseCaseModel();
        // Clearing empties the list, which then reads back as "".
        ClearWishListUseCaseModel_GetUseCaseFactory.proxyGetUseCase(cm, new ClearWishListUseCase(executor,
                sameThread, ClearWishListUseCaseModel_ProvideRepositoryFactory.proxyProvideRepository(cm,
                        new ClearWishListRepositoryImpl(dataSource)))).execute(new ClearWishListUseCase.RequestValues()).blockingGet();
        assertEquals("", ids.apply(new GetWishListUseCase.RequestValues(0)));
    }

    @Test
    public void theProductPageShowsSellersSimilarItemsAndReviewLikesButOnlyBuyersReview() throws Exception {
        PdpModule pm = new PdpModule();
        UseCase<PdpUseCase.RequestValues, PdpUseCase.ResponseValues> pdp = PdpModule_GetPdpUseCaseFactory
                .proxyGetPdpUseCase(pm, new PdpUseCase(executor, sameThread,
                        PdpModule_ProvideRepositoryFactory.proxyProvideRepository(pm, new ProductDetailsRepositoryImpl(dataSource))));
        // The same request is sent again after the like and after the review, so both changes show
        // on the page.
        PdpUseCase.RequestValues lamp = new PdpUseCase.RequestValues("101", "1", 12.9, 77.6, "5", "", "101");
        JsonObject page = pdp.execute(lamp).blockingGet().getData();
        assertEquals("Desk Lamp", page.get("productName").getAsString());
        // The second variant of product 101 points to product 102.
        assertEquals("102", page.getAsJsonArray("variants").get(1).getAsJsonObject().get("childProductId").getAsString());

        ViewMoreSellersUseCaseModule vm = new ViewMoreSellersUseCaseModule();
        // Product 101 has two sellers.
        assertEquals(2, ViewMoreSellersUseCaseModule_GetCaseFactory.proxyGetCase(vm, new GetSellerListUseCase(executor, sameThread,
                ViewMoreSellersUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(vm, new GetSellerListRepositoryImpl(dataSource))))
                .execute(new GetSellerListUseCase.RequestValues("101", "0", "0")).blockingGet().getData().getAsJsonArray("sellers").size());

        GetSimilarProductsUseCaseModule sm = new GetSimilarProductsUseCaseModule();
        UseCase<GetSimilarProductsUseCase.RequestValues, GetSimilarProductsUseCase.ResponseValues> similar =
                GetSimilarProductsUseCaseModule_GetSimilarProductsFactory.proxyGetSimilarProducts(sm, new GetSimilarProductsUseCase(
                        executor, sameThread, GetSimilarProductsUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(sm,
                        new GetSimilarProductsRepositoryImpl(dataSource))));
        // Product 101 has two similar products; unknown product 999 gives 404.
        assertEquals(2, similar.execute(new GetSimilarProductsUseCase.RequestValues("101", 10)).blockingGet().getData().getProducts().size());
        assertEquals("404 Product not found.", refusal(similar, new GetSimilarProductsUseCase.RequestValues("999", 10)));

        // The like on review r2 should show as 1 like on the page's second review.
        PdpModule_GetLikeDisLikeUseCaseFactory.proxyGetLikeDisLikeUseCase(pm, new LikeDisLikeReviewUseCase(executor, sameThread,
                PdpModule_ProvideLikeDislikeRepositoryFactory.proxyProvideLikeDislikeRepository(pm, new LikeDisLikeReviewRepositoryImpl(dataSource))))
                .execute(new LikeDisLikeReviewUseCase.RequestValues("r2", true, true)).blockingGet();
        assertEquals(1, pdp.execute(lamp).blockingGet().getData().getAsJsonArray("reviews").get(1).getAsJsonObject().get("likes").getAsInt());

        ReviewProductViewModule rm = new ReviewProductViewModule();
        // Product 101 has three ratable attributes.
        assertEquals(3, ReviewProductViewModule_GetAttributesDataFactory.proxyGetAttributesData(rm, new GetRatableAttributesUseCase(
                executor, sameThread, ReviewProductViewModule_ProvideRepositoryFactory.proxyProvideRepository(rm,
                        new GetRatableAttributesRepositoryImpl(dataSource))))
                .execute(new GetRatableAttributesUseCase.RequestValues("101", "1", "", "s1")).blockingGet()
                .getData().getAsJsonArray("attributes").size());
        UseCase<ProductRateAndReviewUseCase.RequestValues, ProductRateAndReviewUseCase.ResponseValues> review =
                ReviewProductViewModule_PostReviewDataFactory.proxyPostReviewData(rm, new ProductRateAndReviewUseCase(executor,
                        sameThread, ReviewProductViewModule_ProvideReviewRepositoryFactory.proxyProvideReviewRepository(rm,
                        new ProductRateAndReviewRepositoryImpl(dataSource))));
        // Without an order containing the product, the review is refused with 403.
        assertEquals("403 Only buyers of this product can review it.", refusal(review, new ProductRateAndReviewUseCase.RequestValues(
                101, 1, "", "", "ORD-0", "s1", 4, new ArrayList<>(), "Nice", "SKU-101", "Desk Lamp", 24, 24, "", "", "", "", "")));

        // A default address, SKU-101 in the cart and a cash order make this guest a buyer.
        addAddress().execute(new AddAddressUseCase.RequestValues(address(null, "Asha", "560001", true))).blockingGet();
        addToCart().execute(new AddProductToCartUseCase.RequestValues(101, "SKU-101", "addToCart")).blockingGet();
        String orderId = placeOrder().execute(order("2", Integer.parseInt(addressIdOf("Asha")))).blockingGet().getOrderId();
        assertEquals("Thanks for your review.", review.execute(new ProductRateAndReviewUseCase.RequestValues(101, 1, "", "",
                orderId, "s1", 4, new ArrayList<>(), "Nice", "SKU-101", "Desk Lamp", 24, 24, "", "", "", "", "")).blockingGet().getMessage());
        // The new review appears third, at index 2, after the two reviews already on the page.
        assertEquals("Nice", pdp.execute(lamp).blockingGet().getData().getAsJsonArray("reviews").get(2).getAsJsonObject()
                .get("comment").getAsString());
    }

    @Test
    public void helpNotifyMeAndTheIpLookupAnswerAndAStaleTokenReachesTheCaller() throws Exception {
        HelpUseCaseModule hm = new HelpUseCaseModule();
        // The first help topic is titled "Orders".
        assertEquals("Orders", HelpUseCaseModule_ProvideUseCaseFactory.proxyProvideUseCase(hm, new HelpUseCase(executor, sameThread,
                HelpUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(hm, new HelpRepositoryImpl(dataSource))))
                .execute(new HelpUseCase.RequestValues()).blockingGet().getData().getTopics().get(0).getTitle());

        NotifyProductUseCaseModule nm = new NotifyProductUseCaseModule();
        UseCase<NotifyProductAvailabilityUseCase.RequestValues, NotifyProductAvailabilityUseCase.ResponseValues> notify =
                NotifyProductUseCaseModule_GetUseCaseFactory.proxyGetUseCase(nm, new NotifyProductAvailabilityUseCase(
                        executor, sameThread, NotifyProductUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(nm,
                        new NotifyProductAvailabilityRepositoryImpl(dataSource))));
        // Product 101 is in stock, so a back-in-stock notice is refused with 409. The malformed
        // email "ab" is refused with 422, and product 103 with a valid email is accepted.
        assertEquals("409 This product is in stock.", refusal(notify, new NotifyProductAvailabilityUseCase.RequestValues("101", "a@b.c", "s1")));
        assertEquals("422 A valid email id is required.", refusal(notify, new NotifyProductAvailabilityUseCase.RequestValues("103", "ab", "s1")));
        assertEquals("We'll mail you when it is back in stock.", notify.execute(
                new NotifyProductAvailabilityUseCase.RequestValues("103", "a@b.c", "s1")).blockingGet().getMessage());

        IpAddressToLocationUseCaseModule im = new IpAddressToLocationUseCaseModule();
        UseCase<IpAddressToLocationUseCase.RequestValues, IpAddressToLocationUseCase.ResponseValues> ip =
                IpAddressToLocationUseCaseModule_GetUseCaseFactory.proxyGetUseCase(im, new IpAddressToLocationUseCase(
                        executor, sameThread, IpAddressToLocationUseCaseModule_ProvideRepositoryFactory.proxyProvideRepository(im,
                        new IpAddressToLocationRepositoryImpl(dataSource))));
        // The loopback address resolves to Bengaluru; the other address has no location and gives
        // 404.
        assertEquals("Bengaluru", ip.execute(new IpAddressToLocationUseCase.RequestValues("127.0.0.1", "", "")).blockingGet().getCity());
        assertEquals("404 No location for this address.", refusal(ip, new IpAddressToLocationUseCase.RequestValues("8.8.8.8", "", "")));

        // The stale token replaces this guest's, so the cart read is refused with 406; the next
        // test's signIn stores a new token.
        new UserHandler().setAuthToken("stale");
        assertEquals("406 Session expired.", refusal(cart(), new GetCartProductsUseCase.RequestValues(false, "", "", "")));
    }
}
