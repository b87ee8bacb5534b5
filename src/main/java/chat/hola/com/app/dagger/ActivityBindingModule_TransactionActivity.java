/*
 * Declares an activity-scoped subcomponent that injects TransactionActivity from
 * TransactionModule, TransactionUtilModule and the parent graph.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.wallet.transaction.TransactionActivity;
import chat.hola.com.app.wallet.transaction.TransactionModule;
import chat.hola.com.app.wallet.transaction.TransactionUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_TransactionActivity.TransactionActivitySubcomponent.class)
public abstract class ActivityBindingModule_TransactionActivity {
  private ActivityBindingModule_TransactionActivity() {}

  @Subcomponent(modules = {TransactionModule.class, TransactionUtilModule.class})
  @ActivityScoped
  public interface TransactionActivitySubcomponent extends AndroidInjector<TransactionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TransactionActivity> {}
  }
}
