/*
 * create() always hands out the one stateless INSTANCE. Because get() never reuses a model,
 * sharing one ContactModel has to come from the component that holds it.
 */
package chat.hola.com.app.profileScreen.discover.contact;

import dagger.internal.Factory;

/**
 * Builds a new, empty ContactModel on each get().
 */
public final class ContactModel_Factory implements Factory<ContactModel> {
  private static final ContactModel_Factory INSTANCE = new ContactModel_Factory();

  @Override
  public ContactModel get() {
    return new ContactModel();
  }

  public static ContactModel_Factory create() {
    return INSTANCE;
  }
}
