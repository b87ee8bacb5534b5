/*
 * Dagger member injector that fills the viewer fragment's typefaceManager field. injectMembers
 * takes a value from the provider and hands it to the static setter, which code holding a manager
 * can also call directly.
 */
package chat.hola.com.app.preview;

import chat.hola.com.app.Utilities.TypefaceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewerFragment_MembersInjector implements MembersInjector<ViewerFragment> {
  private final Provider<TypefaceManager> typefaceManagerProvider;

  public ViewerFragment_MembersInjector(Provider<TypefaceManager> typefaceManagerProvider) {
    this.typefaceManagerProvider = typefaceManagerProvider;
  }

  public static MembersInjector<ViewerFragment> create(
      Provider<TypefaceManager> typefaceManagerProvider) {
    return new ViewerFragment_MembersInjector(typefaceManagerProvider);
  }

  @Override
  public void injectMembers(ViewerFragment instance) {
    // The provider is queried on every injection, so the binding's scope decides whether fragments
    // share one manager.
    injectTypefaceManager(instance, typefaceManagerProvider.get());
  }

  public static void injectTypefaceManager(ViewerFragment instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }
}
