/*
 * Supplies DatePickerFragment instances to Dagger by passing each get() call through to the
 * module's datePickerFragment() method. The static proxy makes the same checked call without
 * needing a factory.
 */
package chat.hola.com.app.profileScreen.editProfile;

import chat.hola.com.app.Dialog.DatePickerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileUtilModule_DatePickerFragmentFactory implements Factory<DatePickerFragment> {
  private final EditProfileUtilModule module;

  public EditProfileUtilModule_DatePickerFragmentFactory(EditProfileUtilModule module) {
    this.module = module;
  }

  @Override
  public DatePickerFragment get() {
    return proxyDatePickerFragment(module);
  }

  public static EditProfileUtilModule_DatePickerFragmentFactory create(
      EditProfileUtilModule module) {
    return new EditProfileUtilModule_DatePickerFragmentFactory(module);
  }

  public static DatePickerFragment proxyDatePickerFragment(EditProfileUtilModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message,
    // because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.datePickerFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
