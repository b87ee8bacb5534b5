/*
 * Registers, through a Dagger module, a subcomponent that injects BusinessCategoryActivity using
 * BusinessCategoryUtilModule plus whatever the parent component exposes.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers BusinessCategoryActivity's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.class)
public abstract class ActivityBindingModule_BusinessCategoryActivity {
    /**
     * The constructor is private because the module is abstract and only declares a subcomponent,
     * so it is never instantiated.
     */
    private ActivityBindingModule_BusinessCategoryActivity() {
    }

    @ActivityScoped
    @Subcomponent(modules = {BusinessCategoryUtilModule.class})
    public interface BusinessCategoryActivitySubcomponent extends AndroidInjector<BusinessCategoryActivity> {
        // The builder is seeded with the activity instance before build(), which makes the
        // activity itself injectable within this subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessCategoryActivity> {
        }
    }
}
