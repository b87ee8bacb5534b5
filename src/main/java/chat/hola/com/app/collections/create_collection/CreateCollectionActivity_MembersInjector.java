/*
 * Static setters that write CreateCollectionActivity's two injected fields directly.
 */
package chat.hola.com.app.collections.create_collection;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.PostObserver;

/**
 * Sets CreateCollectionActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class CreateCollectionActivity_MembersInjector {
  /**
   * Private, so the class is never instantiated.
   */
  private CreateCollectionActivity_MembersInjector() {
  }

  public static void injectService(CreateCollectionActivity instance, HowdooService service) {
    // Assigns the package-private field directly.
    instance.service = service;
  }

  public static void injectPostObserver(CreateCollectionActivity instance, PostObserver postObserver) {
    // Sets the observer that next() notifies after a successful create.
    instance.postObserver = postObserver;
  }
}
