/*
 * Static setters that Dagger's generated code calls to fill AddChannelActivity's two
 * package-visible injected fields. The private constructor keeps the class from being
 * instantiated.
 */
package chat.hola.com.app.profileScreen.addChannel;

import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.models.PostObserver;

/**
 * Sets AddChannelActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class AddChannelActivity_MembersInjector {
  private AddChannelActivity_MembersInjector() {
  }

  public static void injectService(AddChannelActivity instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectPostObserver(AddChannelActivity instance, PostObserver postObserver) {
    instance.postObserver = postObserver;
  }
}
