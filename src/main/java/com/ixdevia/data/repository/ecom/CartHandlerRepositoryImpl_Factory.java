/*
 * Lets Dagger build a CartHandlerRepositoryImpl from a DataSource provider.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartHandlerRepositoryImpl_Factory implements Factory<CartHandlerRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public CartHandlerRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CartHandlerRepositoryImpl get() {
    // Builds a new repository on each call. Keeping one shared cart depends on the @Singleton
    // scope, not on this factory.
    return newCartHandlerRepositoryImpl(dataSourceProvider.get());
  }

  public static CartHandlerRepositoryImpl_Factory create(Provider<DataSource> dataSourceProvider) {
    return new CartHandlerRepositoryImpl_Factory(dataSourceProvider);
  }

  public static CartHandlerRepositoryImpl newCartHandlerRepositoryImpl(DataSource dataSource) {
    return new CartHandlerRepositoryImpl(dataSource);
  }
}
