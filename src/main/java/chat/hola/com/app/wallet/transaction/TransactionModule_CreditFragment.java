/*
 * Module holding the fragment-scoped subcomponent, with its builder, that injects the fields of
 * CreditFragment instances.
 */
package chat.hola.com.app.wallet.transaction;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.wallet.transaction.credit.CreditFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TransactionModule_CreditFragment.CreditFragmentSubcomponent.class)
public abstract class TransactionModule_CreditFragment {
  /**
   * Private constructor, so the class cannot be created from outside and is only read for its
   * annotations.
   */
  private TransactionModule_CreditFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface CreditFragmentSubcomponent extends AndroidInjector<CreditFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreditFragment> {}
  }
}
