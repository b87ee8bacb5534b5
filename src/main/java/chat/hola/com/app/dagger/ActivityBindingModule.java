package chat.hola.com.app.dagger;

import chat.hola.com.app.LanratoCamera.deepar.DeeparFiltersTabCameraActivity;
import chat.hola.com.app.LanratoCamera.tabs.TabCameraActivity;
import chat.hola.com.app.dublycategory.DubCategoryActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.lanrato.DubsActivity;
import chat.hola.com.app.profileScreen.language.LanguageActivity;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Puts each activity subcomponent's builder into the AndroidInjector map under its activity's
 * class.
 */
@Module(
    includes = {
        ActivityBindingModule_ContactSyncLandingPage.class,
        ActivityBindingModule_LanguageActivity.class,
        ActivityBindingModule_LocalizationActivity.class,
        ActivityBindingModule_DubCategoryActivity.class,
        ActivityBindingModule_DubsActivity.class,
        ActivityBindingModule_DeeparFiltersTabCameraActivity.class,
        ActivityBindingModule_TabCameraActivity.class
    }
)
public abstract class ActivityBindingModule {

  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindLandingActivityInjectorFactory(
      ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(LanguageActivity.class)
  abstract AndroidInjector.Factory<?> bindLanguageActivityInjectorFactory(
      ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(LocalizationActivity.class)
  abstract AndroidInjector.Factory<?> bindLocalizationActivityInjectorFactory(
      ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(DubCategoryActivity.class)
  abstract AndroidInjector.Factory<?> bindDubCategoryActivityInjectorFactory(
      ActivityBindingModule_DubCategoryActivity.DubCategoryActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(DubsActivity.class)
  abstract AndroidInjector.Factory<?> bindDubsActivityInjectorFactory(
      ActivityBindingModule_DubsActivity.DubsActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(DeeparFiltersTabCameraActivity.class)
  abstract AndroidInjector.Factory<?> bindDeeparFiltersTabCameraActivityInjectorFactory(
      ActivityBindingModule_DeeparFiltersTabCameraActivity.DeeparFiltersTabCameraActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(TabCameraActivity.class)
  abstract AndroidInjector.Factory<?> bindTabCameraActivityInjectorFactory(
      ActivityBindingModule_TabCameraActivity.TabCameraActivitySubcomponent.Builder builder);
}
