/*
 * Binds the activity as BusinessProfileFormContract.View, one per activity scope, for the
 * presenter's injected view field.
 */
package chat.hola.com.app.profileScreen.business.form;

import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Binds;
import dagger.Module;

/**
 * BusinessProfileFormActivity as its presenter's view.
 */
@Module
public interface BusinessProfileFormModule {
    @ActivityScoped
    @Binds
    BusinessProfileFormContract.View view(BusinessProfileFormActivity activity);
}
