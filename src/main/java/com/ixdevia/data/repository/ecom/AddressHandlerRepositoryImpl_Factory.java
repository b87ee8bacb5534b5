/*
 * Lets Dagger build an AddressHandlerRepositoryImpl from a DataSource provider.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressHandlerRepositoryImpl_Factory implements Factory<AddressHandlerRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public AddressHandlerRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AddressHandlerRepositoryImpl get() {
    // Each call asks the provider again and returns a new, unscoped repository.
    return newAddressHandlerRepositoryImpl(dataSourceProvider.get());
  }

  public static AddressHandlerRepositoryImpl_Factory create(Provider<DataSource> dataSourceProvider) {
    return new AddressHandlerRepositoryImpl_Factory(dataSourceProvider);
  }

  public static AddressHandlerRepositoryImpl newAddressHandlerRepositoryImpl(DataSource dataSource) {
    return new AddressHandlerRepositoryImpl(dataSource);
  }
}
