/*
 * Builds the withdrawal detail Loader for Dagger: get() takes the activity from contextProvider
 * and passes it, with the held module, to proxyLoader(), which calls provideLoader() and throws if
 * it returns null.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.Utilities.Loader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawDetailUtilModule_LoaderFactory implements Factory<Loader> {
    private final WithdrawDetailUtilModule module;
    /**
     * Resolved on each get() call rather than at construction, so the activity is fetched only
     * when a Loader is requested.
     */
    private final Provider<WithdawDetailActivity> contextProvider;

    public WithdrawDetailUtilModule_LoaderFactory(WithdrawDetailUtilModule module,
                                                  Provider<WithdawDetailActivity> contextProvider){

        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static WithdrawDetailUtilModule_LoaderFactory create(WithdrawDetailUtilModule module,
                                                                Provider<WithdawDetailActivity> contextProvider) {

        return new WithdrawDetailUtilModule_LoaderFactory(module,contextProvider);
    }

    public static Loader proxyLoader(WithdrawDetailUtilModule instance,
                                     WithdawDetailActivity withdawDetailActivity){

        // A null Loader from provideLoader() ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideLoader(withdawDetailActivity),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Loader get() {

        return proxyLoader(module,contextProvider.get());
    }
}
