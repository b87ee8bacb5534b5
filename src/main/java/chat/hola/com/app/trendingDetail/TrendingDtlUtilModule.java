/*
 * Dagger module that supplies an activity-scoped empty list of Data and a TrendingAdapter built
 * around that same list.
 */
package chat.hola.com.app.trendingDetail;

import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.trendingDetail.model.TrendingAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class TrendingDtlUtilModule {

    /**
     * Under the activity scope, every injection of List<Data> gets this one instance, shared with
     * the adapter.
     */
    @Provides
    @ActivityScoped
    List<Data> provideDataList() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScoped
    TrendingAdapter provideTrendingAdapter(TrendingDetail context, List<Data> dataList) {
        return new TrendingAdapter(context, dataList);
    }

}
