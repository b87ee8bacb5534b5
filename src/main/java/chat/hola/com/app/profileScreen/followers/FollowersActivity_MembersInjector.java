package chat.hola.com.app.profileScreen.followers;


/**
 * Sets FollowersActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class FollowersActivity_MembersInjector {
  private FollowersActivity_MembersInjector() {
  }

  public static void injectPresenter(FollowersActivity instance, FollowersPresenter presenter) {
    instance.presenter = presenter;
  }
}
