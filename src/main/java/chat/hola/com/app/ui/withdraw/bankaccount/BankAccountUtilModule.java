/*
 * Dagger module that supplies the bank-account screen's loader, adapter and account list, each as
 * a single instance per activity scope. Within one scope, the adapter is built over the list that
 * provideAccountList returns. Code that fills that injected list therefore changes what the
 * adapter shows.
 */
package chat.hola.com.app.ui.withdraw.bankaccount;

import android.content.Context;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.StripeResponse;
import chat.hola.com.app.ui.withdraw.adapter.BankAccountAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class BankAccountUtilModule {
  @ActivityScoped
  @Provides
  Loader provideLoader(BankAccountActivity activity) {
    return new Loader(activity);
  }

  @ActivityScoped
  @Provides
  BankAccountAdapter provideAdapter(Context context, List<StripeResponse.Data.ExternalAccounts.Account> data, TypefaceManager typefaceManager) {
    return new BankAccountAdapter(context, data, typefaceManager);
  }

  @ActivityScoped
  @Provides
  List<StripeResponse.Data.ExternalAccounts.Account> provideBankList() {
    // Starts empty; an empty list means the adapter has nothing to show until accounts are added.
    return new ArrayList<>();
  }
}
