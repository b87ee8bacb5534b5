package chat.hola.com.app.search;

import chat.hola.com.app.search.people.PeoplePresenter;

/**
 * Sets SearchActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class SearchActivity_MembersInjector {
  private SearchActivity_MembersInjector() {
  }

  public static void injectPresenter(SearchActivity instance, PeoplePresenter presenter) {
    instance.presenter = presenter;
  }
}
