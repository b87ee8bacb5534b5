/*
 * Supplies ProductDetailsRepositoryImpl instances for injection. get pulls a DataSource from the
 * held Provider and passes it to the static constructor helper, building a new repository each
 * time.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailsRepositoryImpl_Factory implements Factory<ProductDetailsRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public ProductDetailsRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProductDetailsRepositoryImpl get() {
    return newProductDetailsRepositoryImpl(dataSourceProvider.get());
  }

  /**
   * create only wraps the Provider; no DataSource is requested until get is called.
   */
  public static ProductDetailsRepositoryImpl_Factory create(Provider<DataSource> dataSourceProvider) {
    return new ProductDetailsRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ProductDetailsRepositoryImpl newProductDetailsRepositoryImpl(DataSource dataSource) {
    return new ProductDetailsRepositoryImpl(dataSource);
  }
}
