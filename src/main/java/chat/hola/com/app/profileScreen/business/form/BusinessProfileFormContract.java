package chat.hola.com.app.profileScreen.business.form;

import chat.hola.com.app.Utilities.BaseView;

import java.util.Map;

/**
 * The business profile form and its presenter, which sends the form to the backend.
 */
public interface BusinessProfileFormContract {
    interface View extends BaseView {
        /** The business profile exists now. */
        void businessProfileCreated();
    }

    interface Presenter {
        /** A business name, category, email and phone are needed; the rest is optional. */
        boolean isValid(Map<String, Object> form);

        void submit(Map<String, Object> form);
    }
}
