/*
 * Static setters that write TrendingDetail's three injected fields directly. The private
 * constructor keeps the class from being instantiated.
 */
package chat.hola.com.app.trendingDetail;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.trendingDetail.model.TrendingAdapter;
import chat.hola.com.app.home.model.Data;
import java.util.List;

/**
 * Sets TrendingDetail's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class TrendingDetail_MembersInjector {
  private TrendingDetail_MembersInjector() {
  }

  public static void injectService(TrendingDetail instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectData(TrendingDetail instance, List<Data> data) {
    instance.data = data;
  }

  public static void injectAdapter(TrendingDetail instance, TrendingAdapter adapter) {
    instance.adapter = adapter;
  }
}
