/*
 * Supplies a SuggestUserAdapter to Dagger by calling LandingUtilModule.provideSuggestUserAdapter
 * with a LandingActivity, a User list and a TypefaceManager. The constructor and the static create
 * method only store the module and the three providers, so nothing is resolved until get runs.
 * Each get call asks every provider again and calls the module method once. The static proxy
 * method makes the call itself and rejects a null result.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.adapter.SuggestUserAdapter;
import chat.hola.com.app.home.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class LandingUtilModule_SuggestUserAdapterFactory
    implements Factory<SuggestUserAdapter> {
  private final LandingUtilModule module;

  private final Provider<LandingActivity> contextProvider;

  private final Provider<ArrayList<User>> usersProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public LandingUtilModule_SuggestUserAdapterFactory(
      LandingUtilModule module,
      Provider<LandingActivity> contextProvider,
      Provider<ArrayList<User>> usersProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.usersProvider = usersProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public SuggestUserAdapter get() {
    // Providers are read in parameter order (context, users, typeface manager), and their values
    // go straight into the module method.
    return proxySuggestUserAdapter(
        module, contextProvider.get(), usersProvider.get(), typefaceManagerProvider.get());
  }

  public static LandingUtilModule_SuggestUserAdapterFactory create(
      LandingUtilModule module,
      Provider<LandingActivity> contextProvider,
      Provider<ArrayList<User>> usersProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new LandingUtilModule_SuggestUserAdapterFactory(
        module, contextProvider, usersProvider, typefaceManagerProvider);
  }

  public static SuggestUserAdapter proxySuggestUserAdapter(
      LandingUtilModule instance,
      LandingActivity context,
      ArrayList<User> users,
      TypefaceManager typefaceManager) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // no injection site ever receives a null adapter.
    return Preconditions.checkNotNull(
        instance.provideSuggestUserAdapter(context, users, typefaceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
