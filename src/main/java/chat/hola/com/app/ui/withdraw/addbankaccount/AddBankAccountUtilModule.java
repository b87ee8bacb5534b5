/*
 * Supplies the Loader for the add-bank-account screen, built around that activity and kept once
 * per activity scope.
 */
package chat.hola.com.app.ui.withdraw.addbankaccount;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

@dagger.Module
public class AddBankAccountUtilModule {
    @ActivityScoped
    @Provides
    Loader provideLoader(AddBankAccountActivity activity) {
        return new Loader(activity);
    }
}
