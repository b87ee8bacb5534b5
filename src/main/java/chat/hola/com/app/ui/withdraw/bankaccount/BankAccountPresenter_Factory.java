/*
 * Builds a BankAccountPresenter for Dagger. get() calls the empty constructor, then sets
 * howdooService through BankAccountPresenter_MembersInjector, so each instance is fully injected
 * before it is returned. Every get() call creates a new presenter; any sharing comes from scoping
 * outside this class.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Networking.HowdooService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BankAccountPresenter_Factory implements Factory<BankAccountPresenter> {
  private final Provider<HowdooService> howdooServiceProvider;

  public BankAccountPresenter_Factory(Provider<HowdooService> howdooServiceProvider) {
    this.howdooServiceProvider = howdooServiceProvider;
  }

  @Override
  public BankAccountPresenter get() {
    BankAccountPresenter instance = newBankAccountPresenter();
    BankAccountPresenter_MembersInjector.injectHowdooService(instance, howdooServiceProvider.get());
    return instance;
  }

  public static BankAccountPresenter_Factory create(Provider<HowdooService> howdooServiceProvider) {
    return new BankAccountPresenter_Factory(howdooServiceProvider);
  }

  public static BankAccountPresenter newBankAccountPresenter() {
    return new BankAccountPresenter();
  }
}
