package chat.hola.com.app.dagger;

import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.profileScreen.language.LanguageActivity;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity;

import chat.hola.com.app.profileScreen.editProfile.EditNameActivity;
import chat.hola.com.app.profileScreen.editProfile.EditUserNameActivity;
import chat.hola.com.app.profileScreen.editProfile.EditStatusActivity;
import chat.hola.com.app.profileScreen.editProfile.EditKnownAsActivity;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.collections.create_collection.CreateCollectionActivity;
import chat.hola.com.app.collections.edit_collection.EditCollectionActivity;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity;
import chat.hola.com.app.collections.collection.CollectionActivity;
import chat.hola.com.app.profileScreen.ProfileActivity;



import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity;
import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.profileScreen.discover.InviteContactActivity;

import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.mystories.MyStoriesActivity;
import chat.hola.com.app.poststatus.PostStatusActivity;
import chat.hola.com.app.preview.PreviewActivity;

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
        ActivityBindingModule_EditNameActivity.class,
        ActivityBindingModule_EditUserNameActivity.class,
        ActivityBindingModule_EditStatusActivity.class,
        ActivityBindingModule_EditKnownAsActivity.class,
        ActivityBindingModule_EditDetailActivity.class,
        ActivityBindingModule_BusinessFormVerifyActivity.class,
        ActivityBindingModule_BusinessCategoryActivity.class,
        ActivityBindingModule_BusinessProfileFormActivity.class,
        ActivityBindingModule_CreateCollectionActivity.class,
        ActivityBindingModule_EditCollectionActivity.class,
        ActivityBindingModule_AddToCollectionActivity.class,
        ActivityBindingModule_CollectionActivity.class,
        ActivityBindingModule_ProfileActivity.class,
        ActivityBindingModule_EditProfileActivity.class,
        ActivityBindingModule_AddChannelActivity.class,
        ActivityBindingModule_FollowersActivity.class,
        ActivityBindingModule_DiscoverActivity.class,
        ActivityBindingModule_InviteContactActivity.class,
        ActivityBindingModule_SearchActivity.class,
        ActivityBindingModule_TrendingDetail.class,
        ActivityBindingModule_MyStoriesActivity.class,
        ActivityBindingModule_PostStatusActivity.class,
        ActivityBindingModule_PreviewActivity.class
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
  @ClassKey(EditNameActivity.class)
  abstract AndroidInjector.Factory<?> bindEditNameActivityInjectorFactory(
      ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(EditUserNameActivity.class)
  abstract AndroidInjector.Factory<?> bindEditUserNameActivityInjectorFactory(
      ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(EditStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindEditStatusActivityInjectorFactory(
      ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(EditKnownAsActivity.class)
  abstract AndroidInjector.Factory<?> bindEditKnownAsActivityInjectorFactory(
      ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(EditDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindEditDetailActivityInjectorFactory(
      ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(BusinessFormVerifyActivity.class)
  abstract AndroidInjector.Factory<?> bindBusinessFormVerifyActivityInjectorFactory(
      ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(BusinessCategoryActivity.class)
  abstract AndroidInjector.Factory<?> bindBusinessCategoryActivityInjectorFactory(
      ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(BusinessProfileFormActivity.class)
  abstract AndroidInjector.Factory<?> bindBusinessProfileFormActivityInjectorFactory(
      ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(CreateCollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindCreateCollectionActivityInjectorFactory(
      ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(EditCollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindEditCollectionActivityInjectorFactory(
      ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(AddToCollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAddToCollectionActivityInjectorFactory(
      ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(CollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindCollectionActivityInjectorFactory(
      ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindProfileActivityInjectorFactory(
      ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindEditProfileActivityInjectorFactory(
      ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(AddChannelActivity.class)
  abstract AndroidInjector.Factory<?> bindAddChannelActivityInjectorFactory(
      ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(FollowersActivity.class)
  abstract AndroidInjector.Factory<?> bindFollowersActivityInjectorFactory(
      ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(DiscoverActivity.class)
  abstract AndroidInjector.Factory<?> bindDiscoverActivityInjectorFactory(
      ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(InviteContactActivity.class)
  abstract AndroidInjector.Factory<?> bindInviteContactActivityInjectorFactory(
      ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindSearchActivityInjectorFactory(
      ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(TrendingDetail.class)
  abstract AndroidInjector.Factory<?> bindTrendingDetailInjectorFactory(
      ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(MyStoriesActivity.class)
  abstract AndroidInjector.Factory<?> bindMyStoriesActivityInjectorFactory(
      ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(PostStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindPostStatusActivityInjectorFactory(
      ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder builder);

  @Binds
  @IntoMap
  @ClassKey(PreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindPreviewActivityInjectorFactory(
      ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder builder);
}
