package chat.hola.com.app.profileScreen.business.form;

/**
 * Sets BusinessProfileFormActivity's injected presenter (called by the activity's subcomponent in
 * DaggerAppComponent).
 */
public final class BusinessProfileFormActivity_MembersInjector {
  private BusinessProfileFormActivity_MembersInjector() {
  }

  public static void injectPresenter(BusinessProfileFormActivity instance,
      BusinessProfileFormPresenter presenter) {
    instance.presenter = presenter;
  }
}
