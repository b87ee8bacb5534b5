/*
 * Creates PendingPostAdapter instances for Dagger, taking the Context and Data list from
 * providers, and offers a static factory method for callers that already hold both values.
 */
package chat.hola.com.app.profileScreen.pending;

import android.content.Context;

import chat.hola.com.app.home.model.Data;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class PendingPostAdapter_Factory implements Factory<PendingPostAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<List<Data>> dataProvider;

  public PendingPostAdapter_Factory(Provider<Context> contextProvider,
      Provider<List<Data>> dataProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PendingPostAdapter get() {
    // Each get asks both providers again and returns a new adapter, so holding this factory does
    // not cache any instance.
    return new PendingPostAdapter(contextProvider.get(), dataProvider.get());
  }

  public static PendingPostAdapter_Factory create(Provider<Context> contextProvider,
      Provider<List<Data>> dataProvider) {
    return new PendingPostAdapter_Factory(contextProvider, dataProvider);
  }

  public static PendingPostAdapter newPendingPostAdapter(Context context, List<Data> data) {
    return new PendingPostAdapter(context, data);
  }
}
