package chat.hola.com.app.preview;

import chat.hola.com.app.Networking.HowdooService;

/**
 * Sets PreviewPresenter's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class PreviewPresenter_MembersInjector {
  private PreviewPresenter_MembersInjector() {
  }

  public static void injectService(PreviewPresenter instance, HowdooService service) {
    instance.service = service;
  }

  public static void injectView(PreviewPresenter instance, PreviewContract.View view) {
    instance.view = view;
  }
}
