/*
 * Dagger module that declares the fragment-scoped subcomponent through which AndroidInjector fills
 * a DubFavFragment's injected fields.
 */
package chat.hola.com.app.dublycategory;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.dublycategory.favourite.DubFavFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DubCategoryModule_DubFavFragment.DubFavFragmentSubcomponent.class)
public abstract class DubCategoryModule_DubFavFragment {
  /**
   * Private constructor: the class only carries annotations and is never instantiated.
   */
  private DubCategoryModule_DubFavFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface DubFavFragmentSubcomponent extends AndroidInjector<DubFavFragment> {
    /**
     * Builder that makes one subcomponent for each fragment instance to be injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DubFavFragment> {}
  }
}
