package chat.hola.com.app.dagger;

import chat.hola.com.app.elvovel.groupstreaming.multilive.MultiLiveSelectMembersActivity;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.live_stream.Home.live_users.LiveUsersActivity;
import chat.hola.com.app.live_stream.Home.follow_user.FollowUserActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamBroadcaster.WebRTCStreamBroadcasterActivity;
import chat.hola.com.app.live_stream.LiveStream.LiveStreamViewer.WebRTCStreamPlayerActivity;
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
        ActivityBindingModule_MultiLiveSelectMembersActivity.class,
        ActivityBindingModule_LiveUsersActivity.class,
        ActivityBindingModule_FollowUserActivity.class,
        ActivityBindingModule_WebRTCStreamBroadcasterActivity.class,
        ActivityBindingModule_WebRTCStreamPlayerActivity.class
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
  @ClassKey(MultiLiveSelectMembersActivity.class)
  abstract AndroidInjector.Factory<?> bindMultiLiveSelectMembersActivityInjectorFactory(
      ActivityBindingModule_MultiLiveSelectMembersActivity.MultiLiveSelectMembersActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(LiveUsersActivity.class)
  abstract AndroidInjector.Factory<?> bindLiveUsersActivityInjectorFactory(
      ActivityBindingModule_LiveUsersActivity.LiveUsersActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(FollowUserActivity.class)
  abstract AndroidInjector.Factory<?> bindFollowUserActivityInjectorFactory(
      ActivityBindingModule_FollowUserActivity.FollowUserActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(WebRTCStreamBroadcasterActivity.class)
  abstract AndroidInjector.Factory<?> bindWebRTCStreamBroadcasterActivityInjectorFactory(
      ActivityBindingModule_WebRTCStreamBroadcasterActivity.WebRTCStreamBroadcasterActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(WebRTCStreamPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindWebRTCStreamPlayerActivityInjectorFactory(
      ActivityBindingModule_WebRTCStreamPlayerActivity.WebRTCStreamPlayerActivitySubcomponent.Builder builder);
}
