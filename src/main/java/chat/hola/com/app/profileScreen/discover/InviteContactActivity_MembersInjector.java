package chat.hola.com.app.profileScreen.discover;

import chat.hola.com.app.profileScreen.discover.contact.ContactPresenter;

/**
 * Sets InviteContactActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class InviteContactActivity_MembersInjector {
  private InviteContactActivity_MembersInjector() {
  }

  public static void injectPresenter(InviteContactActivity instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
