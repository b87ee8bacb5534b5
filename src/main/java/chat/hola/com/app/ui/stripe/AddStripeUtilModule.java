/*
 * Provides the screen's Loader, activity-scoped and built around the activity itself.
 */
package chat.hola.com.app.ui.stripe;

import chat.hola.com.app.Utilities.Loader;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

@dagger.Module
public class AddStripeUtilModule {
    @ActivityScoped
    @Provides
    Loader provideLoader(AddStripeActivity activity) {
        return new Loader(activity);
    }
}
