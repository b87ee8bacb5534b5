/*
 * Dagger module that registers a fragment-scoped subcomponent which injects EcomCartFragment and
 * is built through AndroidInjector's builder.
 */
package chat.hola.com.app.dagger.module;

import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.ecom.cart.EcomCartFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Inject bindings for {@code EcomCartFragment}.
 */
@Module(subcomponents = EcomCartDaggerModule_GetCartScreenFragment.EcomCartFragmentSubcomponent.class)
public abstract class EcomCartDaggerModule_GetCartScreenFragment {
  /**
   * The private constructor keeps the module from being instantiated from outside; Dagger only
   * reads its declarations.
   */
  private EcomCartDaggerModule_GetCartScreenFragment() {}

  @FragmentScoped
  @Subcomponent
  public interface EcomCartFragmentSubcomponent extends AndroidInjector<EcomCartFragment> {
    /**
     * Builder that creates the subcomponent for one fragment instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EcomCartFragment> {}
  }
}
