/*
 * Dagger factory that builds the list of pager fragments by handing an AllFragment, a
 * CreditFragment and a DebitFragment to TransactionUtilModule.provideFragmentsList. The three
 * providers are stored at construction. Each get takes one fragment from each provider and then
 * lets the module put together the list, which must not be null.
 */
package chat.hola.com.app.wallet.transaction;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.wallet.transaction.all.AllFragment;
import chat.hola.com.app.wallet.transaction.credit.CreditFragment;
import chat.hola.com.app.wallet.transaction.debit.DebitFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

import javax.inject.Provider;

public final class TransactionUtilModule_ProvideFragmentsListFactory implements Factory<ArrayList<Fragment>> {
    private final TransactionUtilModule module;
    /**
     * There is one provider for each kind of page. Whether repeated get calls return new fragments
     * depends on how these providers are bound.
     */
    private final Provider<AllFragment> allFragmentProvider;
    private final Provider<CreditFragment> creditFragmentProvider;
    private final Provider<DebitFragment> debitFragmentProvider;

    public TransactionUtilModule_ProvideFragmentsListFactory(
            TransactionUtilModule module,
            Provider<AllFragment> allFragmentProvider,
            Provider<CreditFragment> creditFragmentProvider,
            Provider<DebitFragment> debitFragmentProvider) {
        this.module = module;
        this.allFragmentProvider = allFragmentProvider;
        this.creditFragmentProvider = creditFragmentProvider;
        this.debitFragmentProvider = debitFragmentProvider;
    }

    @Override public ArrayList<Fragment> get() {
        // Fragments are fetched in the order all, credit, debit and are passed to the module in
        // that same order.
        return proxyProvideFragmentsList(
                module, allFragmentProvider.get(), creditFragmentProvider.get(), debitFragmentProvider.get());
    }

    /**
     * Only stores the module and the providers; no fragment is created until get is called.
     */
    public static TransactionUtilModule_ProvideFragmentsListFactory create(
            TransactionUtilModule module,
            Provider<AllFragment> allFragmentProvider,
            Provider<CreditFragment> creditFragmentProvider,
            Provider<DebitFragment> debitFragmentProvider) {
        return new TransactionUtilModule_ProvideFragmentsListFactory(
                module, allFragmentProvider, creditFragmentProvider, debitFragmentProvider);
    }

    public static ArrayList<Fragment> proxyProvideFragmentsList(
            TransactionUtilModule instance,
            AllFragment allFragment,
            CreditFragment creditFragment,
            DebitFragment debitFragment) {
        return Preconditions.checkNotNull(instance.provideFragmentsList(
                allFragment, creditFragment, debitFragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
