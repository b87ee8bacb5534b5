/*
 * Ties a subcomponent for BusinessProfileFormActivity into whichever Dagger component installs
 * this module. When the activity is injected, its fields are filled from BusinessProfileFormModule
 * and the parent graph.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers BusinessProfileFormActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.class)
public abstract class ActivityBindingModule_BusinessProfileFormActivity {
    private ActivityBindingModule_BusinessProfileFormActivity() {
    }

    /**
     * Any scoped binding in the listed module must carry this same scope, or Dagger fails the
     * build.
     */
    @ActivityScoped
    @Subcomponent(modules = {BusinessProfileFormModule.class})
    public interface BusinessProfileFormActivitySubcomponent extends AndroidInjector<BusinessProfileFormActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessProfileFormActivity> {
        }
    }
}
