package chat.hola.com.app.mystories;

import chat.hola.com.app.Networking.HowdooService;

/**
 * Sets MyStoriesActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class MyStoriesActivity_MembersInjector {
  private MyStoriesActivity_MembersInjector() {
  }

  public static void injectService(MyStoriesActivity instance, HowdooService service) {
    instance.service = service;
  }
}
