package chat.hola.com.app.profileScreen.editProfile.changeEmail;

import chat.hola.com.app.Utilities.BaseView;

/**
 * The change-email screen and its presenter, which checks the address before it is handed back.
 */
public interface ChangeEmailContract {
    interface View extends BaseView {
        void applyFont();
    }

    interface Presenter {
        void init();

        boolean isEmailValidated(String email);
    }
}
