/*
 * Dagger Factory for GetPackageDetailsRepositoryImpl that keeps a DataSource provider and turns
 * each get() into a constructor call, with static create and newGetPackageDetailsRepositoryImpl
 * helpers for callers that skip the factory instance.
 */
package com.ixdevia.data.repository.order;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPackageDetailsRepositoryImpl_Factory implements Factory<GetPackageDetailsRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public GetPackageDetailsRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetPackageDetailsRepositoryImpl get() {
    // The provider is queried on each call, never when the factory is constructed.
    return newGetPackageDetailsRepositoryImpl(dataSourceProvider.get());
  }

  public static GetPackageDetailsRepositoryImpl_Factory create(
      Provider<DataSource> dataSourceProvider) {
    return new GetPackageDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static GetPackageDetailsRepositoryImpl newGetPackageDetailsRepositoryImpl(
      DataSource dataSource) {
    return new GetPackageDetailsRepositoryImpl(dataSource);
  }
}
