/*
 * Injects the only @Inject field of BankAccountPresenter, its HowdooService, from a stored
 * provider. The static injectHowdooService writes the field directly. BankAccountPresenter_Factory
 * also uses it to complete a presenter after constructing it, so the field cannot be private.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import chat.hola.com.app.Networking.HowdooService;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BankAccountPresenter_MembersInjector implements MembersInjector<BankAccountPresenter> {
  private final Provider<HowdooService> howdooServiceProvider;

  public BankAccountPresenter_MembersInjector(Provider<HowdooService> howdooServiceProvider) {
    this.howdooServiceProvider = howdooServiceProvider;
  }

  public static MembersInjector<BankAccountPresenter> create(Provider<HowdooService> howdooServiceProvider) {
    return new BankAccountPresenter_MembersInjector(howdooServiceProvider);
  }

  @Override
  public void injectMembers(BankAccountPresenter instance) {
    injectHowdooService(instance, howdooServiceProvider.get());
  }

  public static void injectHowdooService(BankAccountPresenter instance, HowdooService howdooService) {
    instance.howdooService = howdooService;
  }
}
