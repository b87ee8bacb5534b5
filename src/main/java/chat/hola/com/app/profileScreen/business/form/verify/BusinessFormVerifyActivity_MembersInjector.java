package chat.hola.com.app.profileScreen.business.form.verify;


/**
 * Sets BusinessFormVerifyActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class BusinessFormVerifyActivity_MembersInjector {
  private BusinessFormVerifyActivity_MembersInjector() {
  }

  public static void injectPresenter(BusinessFormVerifyActivity instance, BusinessFormVerifyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
