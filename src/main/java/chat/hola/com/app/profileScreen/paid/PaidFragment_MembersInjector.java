package chat.hola.com.app.profileScreen.paid;

import chat.hola.com.app.Networking.HowdooService;

/**
 * Sets PaidFragment's injected service (called by its fragment subcomponent in DaggerAppComponent).
 */
public final class PaidFragment_MembersInjector {
  private PaidFragment_MembersInjector() {
  }

  public static void injectService(PaidFragment instance, HowdooService service) {
    instance.service = service;
  }
}
