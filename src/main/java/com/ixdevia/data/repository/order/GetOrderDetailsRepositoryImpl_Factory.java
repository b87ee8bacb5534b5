/*
 * Dagger Factory that builds a GetOrderDetailsRepositoryImpl from a DataSource provider; the
 * static create and newGetOrderDetailsRepositoryImpl methods offer the same construction without
 * holding a factory instance.
 */
package com.ixdevia.data.repository.order;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetailsRepositoryImpl_Factory implements Factory<GetOrderDetailsRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public GetOrderDetailsRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetOrderDetailsRepositoryImpl get() {
    // Each call asks the provider for a DataSource and constructs a fresh repository, so no
    // repository is cached here.
    return newGetOrderDetailsRepositoryImpl(dataSourceProvider.get());
  }

  public static GetOrderDetailsRepositoryImpl_Factory create(
      Provider<DataSource> dataSourceProvider) {
    return new GetOrderDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GetOrderDetailsRepositoryImpl newGetOrderDetailsRepositoryImpl(
      DataSource dataSource) {
    return new GetOrderDetailsRepositoryImpl(dataSource);
  }
}
