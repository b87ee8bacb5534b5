package chat.hola.com.app.collections.collection;

import chat.hola.com.app.Networking.HowdooService;

/**
 * Sets CollectionActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class CollectionActivity_MembersInjector {
  private CollectionActivity_MembersInjector() {
  }

  public static void injectService(CollectionActivity instance, HowdooService service) {
    instance.service = service;
  }
}
