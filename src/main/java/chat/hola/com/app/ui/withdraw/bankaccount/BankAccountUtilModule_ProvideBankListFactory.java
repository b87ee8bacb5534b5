/*
 * Supplies the bank-account list from BankAccountUtilModule to Dagger: get() passes the held
 * module to the static proxy, which calls provideBankList() and rejects a null result.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.models.StripeResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BankAccountUtilModule_ProvideBankListFactory implements Factory<List<StripeResponse.Data.ExternalAccounts.Account>> {
    private final BankAccountUtilModule module;

    public BankAccountUtilModule_ProvideBankListFactory(BankAccountUtilModule module){

        this.module = module;
    }

    public static BankAccountUtilModule_ProvideBankListFactory create(BankAccountUtilModule module) {

        return new BankAccountUtilModule_ProvideBankListFactory(module);
    }

    public static List<StripeResponse.Data.ExternalAccounts.Account> proxyProvideBankList(BankAccountUtilModule instance){

        // If provideBankList() returns null, Preconditions.checkNotNull throws a
        // NullPointerException with this message, so callers of get() never receive null.
        return Preconditions.checkNotNull(instance.provideBankList(),"Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<StripeResponse.Data.ExternalAccounts.Account> get() {

        return proxyProvideBankList(module);
    }
}
