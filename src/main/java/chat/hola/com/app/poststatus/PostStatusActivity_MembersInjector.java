package chat.hola.com.app.poststatus;

import chat.hola.com.app.Networking.HowdooService;

/**
 * Sets PostStatusActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class PostStatusActivity_MembersInjector {
  private PostStatusActivity_MembersInjector() {
  }

  public static void injectService(PostStatusActivity instance, HowdooService service) {
    instance.service = service;
  }
}
