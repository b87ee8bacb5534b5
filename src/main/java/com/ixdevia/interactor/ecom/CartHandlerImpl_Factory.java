/*
 * Dagger Factory for CartHandlerImpl that holds a CartHandlerRepository provider and builds a
 * handler from it on request; static create and newCartHandlerImpl expose the same wiring.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.repository.CartHandlerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartHandlerImpl_Factory implements Factory<CartHandlerImpl> {
  private final Provider<CartHandlerRepository> cartHandlerRepositoryProvider;

  public CartHandlerImpl_Factory(Provider<CartHandlerRepository> cartHandlerRepositoryProvider) {
    this.cartHandlerRepositoryProvider = cartHandlerRepositoryProvider;
  }

  @Override
  public CartHandlerImpl get() {
    // No caching: every get() resolves the provider again and constructs a fresh handler.
    return newCartHandlerImpl(cartHandlerRepositoryProvider.get());
  }

  public static CartHandlerImpl_Factory create(
      Provider<CartHandlerRepository> cartHandlerRepositoryProvider) {
    return new CartHandlerImpl_Factory(cartHandlerRepositoryProvider);
  }

  public static CartHandlerImpl newCartHandlerImpl(CartHandlerRepository cartHandlerRepository) {
    return new CartHandlerImpl(cartHandlerRepository);
  }
}
