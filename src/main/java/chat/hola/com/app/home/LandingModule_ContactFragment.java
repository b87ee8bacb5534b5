/*
 * Registers the fragment-scoped subcomponent for ContactFragment, so a component that includes
 * this module can inject that fragment's fields.
 */
package chat.hola.com.app.home;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.contact.ContactFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = LandingModule_ContactFragment.ContactFragmentSubcomponent.class)
public abstract class LandingModule_ContactFragment {
  private LandingModule_ContactFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    /**
     * The builder receives the fragment through seedInstance before it builds the injector.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {}
  }
}
