/*
 * Dagger factory that supplies a FragmentManager by passing the current Activity to
 * TransactionUtilModule.fragmentManager. Each get asks the activity provider again, then asks the
 * module, and rejects a null result.
 */
package chat.hola.com.app.wallet.transaction;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionUtilModule_FragmentManagerFactory implements Factory<FragmentManager> {
    private final TransactionUtilModule module;
    private final Provider<Activity> activityProvider;

    public TransactionUtilModule_FragmentManagerFactory(
            TransactionUtilModule module,
            Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override public FragmentManager get() {
        return proxyFragmentManager(module, activityProvider.get());
    }

    public static TransactionUtilModule_FragmentManagerFactory create(
            TransactionUtilModule module, Provider<Activity> activityProvider) {
        return new TransactionUtilModule_FragmentManagerFactory(module, activityProvider);
    }

    public static FragmentManager proxyFragmentManager(TransactionUtilModule instance,
                                                       Activity activity){
        // If the module returns null, this throws NullPointerException with the message below
        // instead of injecting null, because the provider method is not marked Nullable.
        return Preconditions.checkNotNull(instance.fragmentManager(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
