/*
 * Supplies a SearchUserAdapter through Dagger's Factory interface. Each get() pulls the current
 * friend list, Activity and TypefaceManager from their providers and hands them to the module's
 * provideSearchUserAdapter method. The static create method builds the factory.
 * proxySearchUserAdapter is the shared path that makes the module call and rejects a null result.
 */
package chat.hola.com.app.search_user;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.contact.Friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchUserUtilModule_SearchUserAdapterFactory implements Factory<SearchUserAdapter> {
  private final SearchUserUtilModule module;

  private final Provider<List<Friend>> dataProvider;

  private final Provider<Activity> mContextProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  public SearchUserUtilModule_SearchUserAdapterFactory(SearchUserUtilModule module,
      Provider<List<Friend>> dataProvider, Provider<Activity> mContextProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.mContextProvider = mContextProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  @Override
  public SearchUserAdapter get() {
    // The providers are read on every call and nothing is cached here, so each get() passes the
    // module whatever values the providers return at that moment.
    return proxySearchUserAdapter(module, dataProvider.get(), mContextProvider.get(), typefaceManagerProvider.get());
  }

  public static SearchUserUtilModule_SearchUserAdapterFactory create(SearchUserUtilModule module,
      Provider<List<Friend>> dataProvider, Provider<Activity> mContextProvider,
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new SearchUserUtilModule_SearchUserAdapterFactory(module, dataProvider, mContextProvider, typefaceManagerProvider);
  }

  public static SearchUserAdapter proxySearchUserAdapter(SearchUserUtilModule instance,
      List<Friend> data, Activity mContext, TypefaceManager typefaceManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideSearchUserAdapter(data, mContext, typefaceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
