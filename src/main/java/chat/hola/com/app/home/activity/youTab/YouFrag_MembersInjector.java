/*
 * Dagger members injector for YouFrag: it holds one Provider per injected field and, in
 * injectMembers, takes a value from each and assigns it straight to the package-visible field. The
 * static inject methods let other generated code set a single field without an instance of this
 * class.
 */
package chat.hola.com.app.home.activity.youTab;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.home.activity.youTab.model.Data;
import java.util.ArrayList;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a YouFrag that something else has already constructed.
 */
public final class YouFrag_MembersInjector implements MembersInjector<YouFrag> {
  private final Provider<HowdooService> serviceProvider;

  private final Provider<YouAdapter> youAdapterProvider;

  private final Provider<ArrayList<Data>> activitiesProvider;

  public YouFrag_MembersInjector(
      Provider<HowdooService> serviceProvider,
      Provider<YouAdapter> youAdapterProvider,
      Provider<ArrayList<Data>> activitiesProvider) {
    this.serviceProvider = serviceProvider;
    this.youAdapterProvider = youAdapterProvider;
    this.activitiesProvider = activitiesProvider;
  }

  public static MembersInjector<YouFrag> create(
      Provider<HowdooService> serviceProvider,
      Provider<YouAdapter> youAdapterProvider,
      Provider<ArrayList<Data>> activitiesProvider) {
    return new YouFrag_MembersInjector(serviceProvider, youAdapterProvider, activitiesProvider);
  }

  @Override
  public void injectMembers(YouFrag instance) {
    // Fields are filled in declaration order, and each provider's get() is called once per
    // injection, so an unscoped binding gives each fragment its own instance.
    injectService(instance, serviceProvider.get());
    injectYouAdapter(instance, youAdapterProvider.get());
    injectActivities(instance, activitiesProvider.get());
  }

  public static void injectService(YouFrag instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectYouAdapter(YouFrag instance, YouAdapter youAdapter) {
    instance.youAdapter = youAdapter;
  }

  public static void injectActivities(YouFrag instance, ArrayList<Data> activities) {
    instance.activities = activities;
  }
}
