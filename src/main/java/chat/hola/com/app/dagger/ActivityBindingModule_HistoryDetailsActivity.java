/*
 * Registers the subcomponent for the history product detail activity. Three modules supply it: a
 * view model module, a package-detail use case module and an order-detail use case module.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.dagger.module.GetPackageDetUseCaseModule;
import chat.hola.com.app.dagger.module.HistoryOrderDetailUseCaseModule;
import chat.hola.com.app.dagger.module.HistoryProductDetailViewModelModule;
import chat.hola.com.app.historyproductdetail.HistoryProductDetailActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Activity Bindings Module Contains:
 * <br> - The Binding of Subcomponent of Module in App Module.
 */
@dagger.Module(
    subcomponents = {
        ActivityBindingModule_HistoryDetailsActivity.HistoryProductDetailActivitySubcomponent.class
    }
)
public abstract class ActivityBindingModule_HistoryDetailsActivity {
  // Never constructed; only the annotations matter to Dagger.
  private ActivityBindingModule_HistoryDetailsActivity() {
  }

  // The order-detail use case module is also installed by the next file's subcomponent. Each
  // subcomponent gets its own copy of any scoped bindings it provides.
  @ActivityScoped
  @Subcomponent(modules = {
      HistoryProductDetailViewModelModule.class,
      GetPackageDetUseCaseModule.class,
      HistoryOrderDetailUseCaseModule.class
  })
  public interface HistoryProductDetailActivitySubcomponent extends AndroidInjector<HistoryProductDetailActivity> {
    // Seeds the activity so the three modules can depend on it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HistoryProductDetailActivity> {
    }
  }
}
