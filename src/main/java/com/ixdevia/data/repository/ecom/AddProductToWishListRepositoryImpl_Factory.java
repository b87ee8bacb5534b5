/*
 * Lets Dagger build an AddProductToWishListRepositoryImpl from a DataSource provider.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductToWishListRepositoryImpl_Factory implements Factory<AddProductToWishListRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public AddProductToWishListRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AddProductToWishListRepositoryImpl get() {
    // Asks the provider on each call and builds a new repository, which is unscoped; sharing one
    // DataSource depends on that provider.
    return newAddProductToWishListRepositoryImpl(dataSourceProvider.get());
  }

  public static AddProductToWishListRepositoryImpl_Factory create(Provider<DataSource> dataSourceProvider) {
    return new AddProductToWishListRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AddProductToWishListRepositoryImpl newAddProductToWishListRepositoryImpl(DataSource dataSource) {
    return new AddProductToWishListRepositoryImpl(dataSource);
  }
}
