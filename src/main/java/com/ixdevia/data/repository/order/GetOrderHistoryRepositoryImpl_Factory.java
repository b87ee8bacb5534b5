/*
 * Dagger Factory for GetOrderHistoryRepositoryImpl that holds only a DataSource provider; create
 * wraps a provider in a factory, and newGetOrderHistoryRepositoryImpl builds the repository
 * directly.
 */
package com.ixdevia.data.repository.order;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderHistoryRepositoryImpl_Factory implements Factory<GetOrderHistoryRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public GetOrderHistoryRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetOrderHistoryRepositoryImpl get() {
    // Every get() pulls a DataSource from the provider and makes a new repository, so any scoping
    // comes from the provider.
    return newGetOrderHistoryRepositoryImpl(dataSourceProvider.get());
  }

  public static GetOrderHistoryRepositoryImpl_Factory create(
      Provider<DataSource> dataSourceProvider) {
    return new GetOrderHistoryRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GetOrderHistoryRepositoryImpl newGetOrderHistoryRepositoryImpl(
      DataSource dataSource) {
    return new GetOrderHistoryRepositoryImpl(dataSource);
  }
}
