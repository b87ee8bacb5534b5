/*
 * Supplies LikeDisLikeReviewRepositoryImpl instances for injection. Each get asks the held
 * Provider for a DataSource and builds a new repository with it, so nothing is cached in this
 * factory.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeDisLikeReviewRepositoryImpl_Factory implements Factory<LikeDisLikeReviewRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public LikeDisLikeReviewRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LikeDisLikeReviewRepositoryImpl get() {
    return newLikeDisLikeReviewRepositoryImpl(dataSourceProvider.get());
  }

  public static LikeDisLikeReviewRepositoryImpl_Factory create(Provider<DataSource> dataSourceProvider) {
    return new LikeDisLikeReviewRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Constructs the repository directly from a DataSource. get uses it, and it can be called
   * without any Provider.
   */
  public static LikeDisLikeReviewRepositoryImpl newLikeDisLikeReviewRepositoryImpl(DataSource dataSource) {
    return new LikeDisLikeReviewRepositoryImpl(dataSource);
  }
}
