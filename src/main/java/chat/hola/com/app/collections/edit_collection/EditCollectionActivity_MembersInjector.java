package chat.hola.com.app.collections.edit_collection;


/**
 * Sets EditCollectionActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class EditCollectionActivity_MembersInjector {
  private EditCollectionActivity_MembersInjector() {
  }

  public static void injectPresenter(EditCollectionActivity instance, EditCollectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
