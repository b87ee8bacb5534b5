/*
 * Backs the change-email screen. init asks the view to apply its fonts, and isEmailValidated
 * checks an address and reports a failure to the view.
 */
package chat.hola.com.app.profileScreen.editProfile.changeEmail;

import android.content.Context;
import android.util.Patterns;

import com.lanrato.app.R;

import javax.inject.Inject;

public class ChangeEmailPresenter implements ChangeEmailContract.Presenter {

    @Inject
    ChangeEmailContract.View view;
    @Inject
    Context context;

    @Inject
    public ChangeEmailPresenter(){

    }

    /*
     * Applies the fonts of the view
     */
    @Override
    public void init() {
        view.applyFont();
    }

    /**
     * call to validate email
     */
    @Override
    public boolean isEmailValidated(String email) {
        if (email == null || email.isEmpty() ||
                !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            view.showMessage(null, R.string.emailEmptyMsg);
            return false;
        }
        return true;
    }
}
