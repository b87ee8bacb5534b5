/*
 * Lets Dagger build a DataSource from a Context provider and a Retrofit provider, asking both
 * providers again on each get().
 */
package com.ixdevia.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataSource_Factory implements Factory<DataSource> {
  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public DataSource_Factory(Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataSource get() {
    // Each call builds a fresh DataSource, with its own ApiManager and Room database object. The
    // @Singleton scope on DataSource is what keeps a component to one instance.
    return newDataSource(contextProvider.get(), retrofitProvider.get());
  }

  public static DataSource_Factory create(Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    return new DataSource_Factory(contextProvider, retrofitProvider);
  }

  /**
   * Lets other factories build a DataSource from values they already hold instead of from
   * providers.
   */
  public static DataSource newDataSource(Context context, Retrofit retrofit) {
    return new DataSource(context, retrofit);
  }
}
