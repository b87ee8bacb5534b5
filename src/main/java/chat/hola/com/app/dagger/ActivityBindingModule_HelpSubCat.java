/*
 * Registers a subcomponent for the help subcategory activity. Its modules list is empty, so every
 * dependency comes from the parent.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.ecom.help.helpsubcategory.HelpSubCatActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
    subcomponents = {
        ActivityBindingModule_HelpSubCat.HelpSubCatActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_HelpSubCat {
  // Annotation-only holder; never instantiated.
  private ActivityBindingModule_HelpSubCat() {
  }

  // The empty modules list means only the seeded activity is added. Everything else resolves
  // against the parent component.
  @ActivityScoped
  @Subcomponent(modules = {})
  public interface HelpSubCatActivitySubcomponent extends AndroidInjector<HelpSubCatActivity> {
    // Seeds the activity before build().
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpSubCatActivity> {
    }
  }
}
