/*
 * Builds PaidAdapter instances for Dagger injection by drawing a Context and a Data list from two
 * providers, with a static path for direct construction.
 */
package chat.hola.com.app.profileScreen.paid.model;

import android.content.Context;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PaidAdapter_Factory implements Factory<PaidAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Data>> dataProvider;

  public PaidAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Data>> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PaidAdapter get() {
    return new PaidAdapter(contextProvider.get(), dataProvider.get());
  }

  public static PaidAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Data>> dataProvider) {
    return new PaidAdapter_Factory(contextProvider, dataProvider);
  }

  /**
   * Constructs the adapter directly from values the caller already holds, without going through
   * the providers.
   */
  public static PaidAdapter newPaidAdapter(Context context, List<Data> data) {
    return new PaidAdapter(context, data);
  }
}
