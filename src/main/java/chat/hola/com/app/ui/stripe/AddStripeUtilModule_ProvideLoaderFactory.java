/*
 * Dagger's factory for the Loader from AddStripeUtilModule. get takes the activity from its
 * provider and calls provideLoader through proxyProvideLoader, which throws a NullPointerException
 * if the module ever returns null. Each get builds a new Loader; keeping one per activity is left
 * to the scoping around this factory.
 */
package chat.hola.com.app.ui.stripe;

import chat.hola.com.app.Utilities.Loader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddStripeUtilModule_ProvideLoaderFactory implements Factory<Loader> {
  private final AddStripeUtilModule module;
  private final Provider<AddStripeActivity> activityProvider;

  public AddStripeUtilModule_ProvideLoaderFactory(AddStripeUtilModule module, Provider<AddStripeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Loader get() {
    return proxyProvideLoader(module, activityProvider.get());
  }

  public static AddStripeUtilModule_ProvideLoaderFactory create(AddStripeUtilModule module, Provider<AddStripeActivity> activityProvider) {
    return new AddStripeUtilModule_ProvideLoaderFactory(module, activityProvider);
  }

  public static Loader proxyProvideLoader(AddStripeUtilModule instance, AddStripeActivity activity) {
    return Preconditions.checkNotNull(instance.provideLoader(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
