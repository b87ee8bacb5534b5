/*
 * Runs the shop's data layer against real local parts: an HttpServer on a free loopback port
 * answering the product details path, a Retrofit client with RxJava 2 and Gson, and a DataSource
 * built over that client. One test follows a product details request through PdpUseCase and checks
 * both the parsed body and the authorization header the server received. The others write rows
 * straight into the DataSource's database and read them back through AddressHandler and
 * AddressMapper. Each test gets a new server and DataSource, both closed in tearDown.
 */
package com.ixdevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixdevia.cache.entity.RecentAddress;
import com.ixdevia.cache.entity.UserAddress;
import com.ixdevia.data.DataSource;
import com.ixdevia.data.mapper.AddressMapper;
import com.ixdevia.data.repository.ecom.AddressHandlerRepositoryImpl;
import com.ixdevia.data.repository.ecom.ProductDetailsRepositoryImpl;
import com.ixdevia.interactor.ecom.AddressHandler;
import com.ixdevia.interactor.ecom.AddressHandlerImpl;
import com.ixdevia.interactor.ecom.cart.PdpUseCase;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jio.consumer.domain.interactor.user.handler.UserHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ShopDataTest {

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, hence an
     * AtomicReference.
     */
    private final AtomicReference<String> seenToken = new AtomicReference<>();
    private DataSource dataSource;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/python/product/details", exchange -> {
            // getFirst gives null when the header is missing, and the token assertion then fails.
            seenToken.set(exchange.getRequestHeaders().getFirst("authorization"));
            byte[] body = "{\"productId\":\"sku-1\",\"name\":\"Lamp\"}".getBytes(StandardCharsets.UTF_8);
            // Headers with the exact body length must go out before the body; closing the stream
            // ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The base URL is built from the port actually bound, so Retrofit resolves each endpoint
        // against this server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        dataSource = new DataSource(RuntimeEnvironment.getApplication(), retrofit);
    }

    @After
    public void tearDown() {
        // Closes the database before the server stops; stop(0) does not wait for open exchanges.
        dataSource.db().close();
        server.stop(0);
    }

    @Test
    public void productDetailsAreFetchedWithTheTokenTheHomeHandsOver() {
        // The token is set through a throwaway UserHandler yet is expected in the request, so it
        // outlives that instance.
        new UserHandler().setAuthToken("token-42");
        // Runnable::run runs each job at once on the caller, and the trampoline scheduler delivers
        // on the same thread, so blockingGet does not wait on another thread.
        PdpUseCase useCase = new PdpUseCase(Runnable::run, Schedulers::trampoline,
                new ProductDetailsRepositoryImpl(dataSource));

        PdpUseCase.ResponseValues response = useCase.execute(
                new PdpUseCase.RequestValues("sku-1", "1", 12.9, 77.6, "5", "", "")).blockingGet();

        assertEquals("Lamp", response.getData().get("name").getAsString());
        assertEquals("token-42", seenToken.get());
    }

    @Test
    public void theDefaultAddressComesFromTheSavedAddresses() {
        AddressHandler handler = new AddressHandlerImpl(new AddressHandlerRepositoryImpl(dataSource));
        // Nothing has been saved yet, so the list starts empty.
        assertTrue(handler.isAddressListEmpty());

        dataSource.db().addressDao().insertAddress(new UserAddress("a1", "+91", "India", "560001", "Bengaluru",
                "99999", "12", "12.9", null, null, "MG Road", "p1", null, "u1", null, "Asha", "Line 1", null,
                "KA", null, null, "home", "1", "1", "77.6", "c1", "in"));

        assertFalse(handler.isAddressListEmpty());
        // With a single saved address, that address is the one returned as default.
        assertEquals("a1", handler.getDefaultAddress().getId());
        assertEquals("Asha", handler.getDefaultAddress().getName());
    }

    @Test
    public void recentAddressesBecomePlacesWithTheirPlaceIdAndAddress() {
        dataSource.db().recentAddressDao().insertAddress(
                new RecentAddress("place-7", "12 MG Road, Bengaluru", 77.6, 12.9, "Bengaluru", "India"));

        // Reading the mapped place through Gson's JSON tree checks the field names placeId and
        // address as they serialize, rather than through getters.
        JsonObject place = new Gson().toJsonTree(new AddressMapper()
                .mapper(dataSource.db().recentAddressDao().getAllRecentAddress()).get(0)).getAsJsonObject();

        assertEquals("place-7", place.get("placeId").getAsString());
        assertEquals("12 MG Road, Bengaluru", place.get("address").getAsString());
    }
}
