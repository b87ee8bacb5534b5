/*
 * Gives Dagger the withdrawal log list held by WithdrawalLogUtilModule. get() goes through the
 * static proxy, which calls the module's provider method and rejects a null result.
 */
package chat.hola.com.app.ui.withdraw.withdrawallog;

import chat.hola.com.app.models.WithdrawLog;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;

public final class WithdrawalLogUtilModule_ProvideWithdrawLogListFactory implements Factory<List<WithdrawLog.DataResponse.Data>> {
  private final WithdrawalLogUtilModule module;

  public WithdrawalLogUtilModule_ProvideWithdrawLogListFactory(WithdrawalLogUtilModule module) {
    this.module = module;
  }

  @Override
  public List<WithdrawLog.DataResponse.Data> get() {
    return proxyProvideWithdrawLogList(module);
  }

  public static WithdrawalLogUtilModule_ProvideWithdrawLogListFactory create(WithdrawalLogUtilModule module) {
    return new WithdrawalLogUtilModule_ProvideWithdrawLogListFactory(module);
  }

  public static List<WithdrawLog.DataResponse.Data> proxyProvideWithdrawLogList(WithdrawalLogUtilModule instance) {
    // A null list from provideWithdrawLogList is never injected: checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWithdrawLogList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
