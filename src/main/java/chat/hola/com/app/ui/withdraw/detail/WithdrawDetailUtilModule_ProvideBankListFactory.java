/*
 * Supplies the WithdawStatus list for Dagger: get() hands the held module to
 * proxyProvideBankList(), which returns the result of provideWithdrawStatusList() after a null
 * check.
 */
package chat.hola.com.app.ui.withdraw.detail;

import chat.hola.com.app.models.WithdawStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class WithdrawDetailUtilModule_ProvideBankListFactory implements Factory<List<WithdawStatus>> {
    private final WithdrawDetailUtilModule module;

    public WithdrawDetailUtilModule_ProvideBankListFactory(WithdrawDetailUtilModule module){

        this.module = module;
    }

    public static WithdrawDetailUtilModule_ProvideBankListFactory create(WithdrawDetailUtilModule module) {

        return new WithdrawDetailUtilModule_ProvideBankListFactory(module);
    }

    public static List<WithdawStatus> proxyProvideBankList(WithdrawDetailUtilModule instance){

        // The proxy calls provideWithdrawStatusList(), so the result is the module's new empty
        // ArrayList; a null return would throw a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideWithdrawStatusList(),"Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<WithdawStatus> get() {

        return proxyProvideBankList(module);
    }
}
