/*
 * Builds SuggestUserAdapter instances for Dagger from three providers. create wires the providers
 * in, and get reads each of them on every call before passing the values to the constructor
 * through newSuggestUserAdapter.
 */
package chat.hola.com.app.home.adapter;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.model.User;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class SuggestUserAdapter_Factory implements Factory<SuggestUserAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<User>> usersProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public SuggestUserAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<ArrayList<User>> usersProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.contextProvider = contextProvider;
    this.usersProvider = usersProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public SuggestUserAdapter get() {
    // Providers are read in constructor order: context, then users, then the typeface manager.
    // Whether each one returns a shared or a new instance depends on its own scoping.
    return newSuggestUserAdapter(
        contextProvider.get(), usersProvider.get(), typefaceManagerProvider.get());
  }

  public static SuggestUserAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<ArrayList<User>> usersProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new SuggestUserAdapter_Factory(contextProvider, usersProvider, typefaceManagerProvider);
  }

  /**
   * A direct construction path that skips the providers, for callers that already hold all three
   * values.
   */
  public static SuggestUserAdapter newSuggestUserAdapter(
      Context context, ArrayList<User> users, TypefaceManager typefaceManager) {
    return new SuggestUserAdapter(context, users, typefaceManager);
  }
}
