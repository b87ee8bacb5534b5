/*
 * Dagger factory that yields the transaction pager adapter by passing a FragmentManager and the
 * fragment list to TransactionUtilModule.provideTransactionPagerAdap. It takes its inputs from two
 * providers, one for the FragmentManager and one for the fragment list. On each get it resolves
 * the manager first and then the list, and it rejects a null adapter.
 */
package chat.hola.com.app.wallet.transaction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class TransactionUtilModule_ProvideTransactionPagerAdapFactory implements Factory<TransactionPagerAdap> {
    private final TransactionUtilModule module;
    private final Provider<FragmentManager> fragmentManagerProvider;
    /**
     * Supplies the pages in the order the adapter will show them, and TransactionPagerAdap pairs
     * them with its titles by index.
     */
    private final Provider<ArrayList<Fragment>> fragmentArrayListProvider;

    public TransactionUtilModule_ProvideTransactionPagerAdapFactory(
            TransactionUtilModule module,
            Provider<FragmentManager> fragmentManagerProvider,
            Provider<ArrayList<Fragment>> fragmentArrayListProvider) {
        this.module = module;
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.fragmentArrayListProvider = fragmentArrayListProvider;
    }

    @Override public TransactionPagerAdap get() {
        return proxyProvideTransactionPagerAdap(
                module, fragmentManagerProvider.get(), fragmentArrayListProvider.get());
    }

    public static TransactionUtilModule_ProvideTransactionPagerAdapFactory create(
            TransactionUtilModule module,
            Provider<FragmentManager> fragmentManagerProvider,
            Provider<ArrayList<Fragment>> fragmentArrayListProvider) {
        return new TransactionUtilModule_ProvideTransactionPagerAdapFactory(
                module, fragmentManagerProvider, fragmentArrayListProvider);
    }

    public static TransactionPagerAdap proxyProvideTransactionPagerAdap(
            TransactionUtilModule instance,
            FragmentManager fragmentManager,
            ArrayList<Fragment> fragmentArrayList) {
        // Throws NullPointerException with this message if the module returns null, so injection
        // never receives a null adapter.
        return Preconditions.checkNotNull(instance.provideTransactionPagerAdap(
                fragmentManager, fragmentArrayList),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
