/*
 * Defines how the business verify screen and its presenter talk. Each presenter check asks whether
 * a username, email or phone is already registered. The answer comes back as a boolean through the
 * matching view callback.
 */
package chat.hola.com.app.profileScreen.business.form.verify;

import chat.hola.com.app.base.BasePresenter;
import chat.hola.com.app.base.BaseView;

public interface BusinessFormVerifyContract {
  interface View extends BaseView {

    void userNameAvailable(boolean available);

    void businessEmailAvailable(boolean available);

    void businessPhoneAvailable(boolean available);
  }

  interface Presenter extends BasePresenter<View> {
    void verifyIsUserNameRegistered(String name);

    void verifyIsEmailRegistered(String email);

    void verifyIsPhoneRegistered(String countryCode, String phone);
  }
}
