package chat.hola.com.app.home.profile;

import javax.inject.Inject;

/**
 * The presenter of the home's Profile tab: the profile screen's presenter, loading the signed-in
 * user's profile (its fields are set by ProfilePresenter_MembersInjector).
 */
public class ProfilePresenter extends chat.hola.com.app.profileScreen.ProfilePresenter {
    @Inject
    public ProfilePresenter() {
    }
}
