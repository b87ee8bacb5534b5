package chat.hola.com.app.profileScreen.discover;

import chat.hola.com.app.profileScreen.discover.contact.ContactPresenter;

/**
 * Sets DiscoverActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class DiscoverActivity_MembersInjector {
  private DiscoverActivity_MembersInjector() {
  }

  public static void injectPresenter(DiscoverActivity instance, ContactPresenter presenter) {
    instance.presenter = presenter;
  }
}
