/*
 * Gives TrendingDetail an activity-scoped injector built from TrendingDtlUtilModule plus inherited
 * bindings, so its scoped objects live as long as that subcomponent.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.trendingDetail.TrendingDtlUtilModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers TrendingDetail's subcomponent with the application graph.
 */
@dagger.Module(subcomponents = ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.class)
public abstract class ActivityBindingModule_TrendingDetail {
    private ActivityBindingModule_TrendingDetail() {
    }

    @ActivityScoped
    @Subcomponent(modules = {TrendingDtlUtilModule.class})
    public interface TrendingDetailSubcomponent extends AndroidInjector<TrendingDetail> {
        // Dagger-android calls this builder with the TrendingDetail instance, which becomes a
        // binding in the graph.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TrendingDetail> {
        }
    }
}
