/*
 * Gives RechargePasswordActivity's subcomponent a Loader built on that activity, marked
 * activity-scoped.
 */
package chat.hola.com.app.ui.password;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

@dagger.Module
public class RechargePasswordUtilModule {
    @ActivityScoped
    @Provides
    Loader provideLoader(RechargePasswordActivity activity) {
        return new Loader(activity);
    }
}
