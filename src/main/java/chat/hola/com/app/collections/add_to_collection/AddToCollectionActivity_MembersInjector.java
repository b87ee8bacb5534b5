package chat.hola.com.app.collections.add_to_collection;


/**
 * Sets AddToCollectionActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class AddToCollectionActivity_MembersInjector {
  private AddToCollectionActivity_MembersInjector() {
  }

  public static void injectPresenter(AddToCollectionActivity instance, AddToCollectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
