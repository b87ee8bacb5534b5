/*
 * Module holding the fragment-scoped subcomponent, with its builder, that injects the fields of
 * AllFragment instances.
 */
package chat.hola.com.app.wallet.transaction;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.wallet.transaction.all.AllFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = TransactionModule_AllFragment.AllFragmentSubcomponent.class)
public abstract class TransactionModule_AllFragment {
  /**
   * Private constructor, so the class cannot be created from outside and is only read for its
   * annotations.
   */
  private TransactionModule_AllFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface AllFragmentSubcomponent extends AndroidInjector<AllFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllFragment> {}
  }
}
