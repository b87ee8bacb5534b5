/*
 * Defines a Dagger subcomponent that injects ReviewProductActivity from two modules in the shared
 * dagger.module package, ReviewProductModelModule and ReviewProductViewModule, on top of the
 * parent's bindings.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.ReviewProductModelModule;
import chat.hola.com.app.dagger.module.ReviewProductViewModule;
import chat.hola.com.app.ecom.review.ReviewProductActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBindingModule_ReviewProductActivity.ReviewProductActivitySubcomponent.class)
public abstract class ActivityBindingModule_ReviewProductActivity {
  private ActivityBindingModule_ReviewProductActivity() {}

  @Subcomponent(modules = {ReviewProductModelModule.class, ReviewProductViewModule.class})
  @ActivityScoped
  public interface ReviewProductActivitySubcomponent extends AndroidInjector<ReviewProductActivity> {
    // create seeds the activity into the graph, so module provider methods may take
    // ReviewProductActivity as a parameter.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReviewProductActivity> {}
  }
}
