package chat.hola.com.app.profileScreen.editProfile;

import chat.hola.com.app.Networking.HowdooService;

/**
 * Sets EditProfileActivity's injected fields (called by its subcomponent in DaggerAppComponent).
 */
public final class EditProfileActivity_MembersInjector {
  private EditProfileActivity_MembersInjector() {
  }

  public static void injectService(EditProfileActivity instance, HowdooService service) {
    instance.service = service;
  }
}
