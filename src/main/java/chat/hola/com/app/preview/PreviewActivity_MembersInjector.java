package chat.hola.com.app.preview;


/**
 * Sets PreviewActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class PreviewActivity_MembersInjector {
  private PreviewActivity_MembersInjector() {
  }

  public static void injectPresenter(PreviewActivity instance, PreviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
