/*
 * Module holding the fragment-scoped subcomponent, with its builder, that injects the fields of
 * DebitFragment instances.
 */
package chat.hola.com.app.wallet.transaction;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.wallet.transaction.debit.DebitFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TransactionModule_DebitFragment.DebitFragmentSubcomponent.class)
public abstract class TransactionModule_DebitFragment {
  /**
   * Private constructor, so the class cannot be created from outside and is only read for its
   * annotations.
   */
  private TransactionModule_DebitFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface DebitFragmentSubcomponent extends AndroidInjector<DebitFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DebitFragment> {}
  }
}
