/*
 * Declares a fragment-scoped Dagger subcomponent that injects ViewerFragment, built through
 * AndroidInjector.Builder; the private constructor keeps the holder class from being instantiated.
 */
package chat.hola.com.app.preview;

import chat.hola.com.app.dagger.FragmentScoped;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The injector of PreviewActivity's viewers sheet (ViewerFragment).
 */
@dagger.Module(subcomponents = PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.class)
public abstract class PreviewModule_ViewerFragment {
  private PreviewModule_ViewerFragment() {
  }

  @FragmentScoped
  @Subcomponent
  public interface ViewerFragmentSubcomponent extends AndroidInjector<ViewerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ViewerFragment> {
    }
  }
}
