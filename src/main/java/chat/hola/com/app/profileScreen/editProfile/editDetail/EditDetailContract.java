package chat.hola.com.app.profileScreen.editProfile.editDetail;

import chat.hola.com.app.Utilities.BasePresenter;
import chat.hola.com.app.Utilities.BaseView;

/**
 * One detail of the profile (email, phone, or a business field) edited on its own, with the
 * verification that the email and the phone number need.
 */
public interface EditDetailContract {
    interface View extends BaseView {
        /** The verification went out: the alert tells where to look. */
        void verificationSent(String message);

        /** The detail is saved. */
        void saved(String type, String value);

        void showError(String error);
    }

    interface Presenter extends BasePresenter<View> {
        void verify(String type, String value);

        void save(String type, String value);
    }
}
