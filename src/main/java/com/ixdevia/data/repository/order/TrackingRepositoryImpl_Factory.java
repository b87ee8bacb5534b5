/*
 * Dagger Factory that produces TrackingRepositoryImpl instances from a DataSource provider; the
 * static helpers either wrap a provider or construct the repository from a ready DataSource.
 */
package com.ixdevia.data.repository.order;

import com.ixdevia.data.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingRepositoryImpl_Factory implements Factory<TrackingRepositoryImpl> {
  private final Provider<DataSource> dataSourceProvider;

  public TrackingRepositoryImpl_Factory(Provider<DataSource> dataSourceProvider) {
    // Only stored here; no DataSource is requested until get() runs.
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TrackingRepositoryImpl get() {
    return newTrackingRepositoryImpl(dataSourceProvider.get());
  }

  public static TrackingRepositoryImpl_Factory create(Provider<DataSource> dataSourceProvider) {
    return new TrackingRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TrackingRepositoryImpl newTrackingRepositoryImpl(DataSource dataSource) {
    return new TrackingRepositoryImpl(dataSource);
  }
}
