/*
 * Supplies PurchaseAdapter instances through Dagger: get() builds a new adapter from the current
 * values of the Context and data-list providers. The static helpers build the factory, or build an
 * adapter directly from plain values.
 */
package chat.hola.com.app.profileScreen.purchase.model;

import android.content.Context;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PurchaseAdapter_Factory implements Factory<PurchaseAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Data>> dataProvider;

  public PurchaseAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Data>> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PurchaseAdapter get() {
    // Both providers are read on each call rather than cached, so every adapter gets whatever they
    // return at that moment.
    return new PurchaseAdapter(contextProvider.get(), dataProvider.get());
  }

  public static PurchaseAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Data>> dataProvider) {
    return new PurchaseAdapter_Factory(contextProvider, dataProvider);
  }

  public static PurchaseAdapter newPurchaseAdapter(Context context, List<Data> data) {
    return new PurchaseAdapter(context, data);
  }
}
