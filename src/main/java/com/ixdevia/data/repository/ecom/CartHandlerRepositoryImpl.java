/*
 * Keeps the last cart the shop API returned and answers the synchronous cart checks from it.
 * getCartObservable fetches the cart and stores it before subscribers see it. Every count and
 * emptiness check walks the stored cart's products. Those checks reflect the server only after a
 * fetch has been connected and has succeeded.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.model.ecom.CartProductData;
import com.ixdevia.repository.CartHandlerRepository;

import io.reactivex.observables.ConnectableObservable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the last cart the shop API sent; the synchronous checks answer from it.
 */
@Singleton
public class CartHandlerRepositoryImpl implements CartHandlerRepository {

    private DataSource mDataSource;
    /**
     * Volatile so that a cart stored on a network thread is seen by checks on other threads. Until
     * the first successful fetch, the checks read this new, empty object.
     */
    private volatile CartProductData mCart = new CartProductData();

    @Inject
    public CartHandlerRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }

    /**
     * Fetches the cart when connected, and keeps it for the checks below.
     */
    @Override
    public ConnectableObservable<CartProductData> getCartObservable() {
        // publish makes the request wait until connect() is called. Each call builds a new request
        // and reads the token at that moment. doOnSuccess stores the cart before subscribers
        // receive it.
        return mDataSource.api().handler().getCart(mDataSource.preference().getAuthToken())
                .doOnSuccess(cart -> mCart = cart)
                .toObservable()
                .publish();
    }

    @Override
    public int getQuantity(String productSku) {
        // Sums over every product line with the sku. For example, two lines of sku A with
        // quantities 2 and 3 give 5. A null productSku matches no line and gives 0.
        int quantity = 0;
        for (CartProductData.Product product : mCart.getProducts()) {
            if (product.getSku() != null && product.getSku().equals(productSku)) {
                quantity += product.getQuantity();
            }
        }
        return quantity;
    }

    @Override
    public int getTotalCartItems() {
        int total = 0;
        for (CartProductData.Product product : mCart.getProducts()) {
            total += product.getQuantity();
        }
        return total;
    }

    /**
     * cartId is compared with each product's cart type.
     */
    @Override
    public int getTotalCartItems(int cartId) {
        int total = 0;
        for (CartProductData.Product product : mCart.getProducts()) {
            if (product.getCartType() == cartId) {
                total += product.getQuantity();
            }
        }
        return total;
    }

    /**
     * Counts the items of one cart type from one store.
     */
    @Override
    public int getTotalCartItems(int cartId, String variantName) {
        // The second argument is matched against the product's store id. A null value counts
        // nothing and gives 0.
        int total = 0;
        for (CartProductData.Product product : mCart.getProducts()) {
            if (product.getCartType() == cartId && variantName != null && variantName.equals(product.getStoreId())) {
                total += product.getQuantity();
            }
        }
        return total;
    }

    @Override
    public boolean isCartEmpty() {
        return mCart.getProducts().isEmpty();
    }

    @Override
    public boolean isProductExistInCart(String sku) {
        // Any positive summed quantity counts as present.
        return getQuantity(sku) > 0;
    }
}
