/*
 * Provides the Loader for BankDetailActivity, built with that activity and kept once per activity
 * scope by @ActivityScoped.
 */
package chat.hola.com.app.ui.withdraw.bankdetail;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

@dagger.Module
public class BankDetailUtilModule {
    @ActivityScoped
    @Provides
    Loader provideLoader(BankDetailActivity activity) {
        return new Loader(activity);
    }
}
