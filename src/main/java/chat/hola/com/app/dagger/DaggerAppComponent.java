package chat.hola.com.app.dagger;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.AppController;
import chat.hola.com.app.AppController_MembersInjector;
import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Networking.EcomPythonService;
import chat.hola.com.app.Networking.HowdooService;
import chat.hola.com.app.Networking.connection.NetworkCheckerService;
import chat.hola.com.app.Utilities.SessionApiCall;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.LandingActivity_MembersInjector;
import chat.hola.com.app.home.LandingContract;
import chat.hola.com.app.home.LandingModule_HomeFragment;
import chat.hola.com.app.home.LandingModule_PopularFragment;
import chat.hola.com.app.home.LandingModule_XclusiveFragment;
import chat.hola.com.app.home.LandingModule_TrendingFragment;
import chat.hola.com.app.home.LandingModule_ConnectFragment;
import chat.hola.com.app.home.LandingModule_ContactFragment;
import chat.hola.com.app.home.LandingModule_ProfileFragment;
import chat.hola.com.app.home.LandingPresenter_Factory;
import chat.hola.com.app.home.LandingUtilModule;
import chat.hola.com.app.home.LandingUtilModule_ImageSourcePickerFactory;
import chat.hola.com.app.home.LandingUtilModule_InstaShareFactory;
import chat.hola.com.app.home.connect.ConnectFragment;
import chat.hola.com.app.home.contact.ContactFragment;
import chat.hola.com.app.home.home.HomeFragment;
import chat.hola.com.app.home.popular.PopularFragment;
import chat.hola.com.app.home.profile.ProfileFragment;
import chat.hola.com.app.home.trending.TrendingFragment;
import chat.hola.com.app.home.xclusive.XclusiveFragment;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.models.ConnectionObserver;
import chat.hola.com.app.models.NetworkConnector;
import chat.hola.com.app.post.model.UploadObserver;
import chat.hola.com.app.profileScreen.language.LanguageActivity;
import chat.hola.com.app.profileScreen.language.LanguageActivity_MembersInjector;
import chat.hola.com.app.profileScreen.language.LanguageContract;
import chat.hola.com.app.profileScreen.language.LanguagePresenter;
import chat.hola.com.app.profileScreen.language.LanguagePresenter_Factory;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity;
import chat.hola.com.app.profileScreen.localization.LocalizationActivity_MembersInjector;
import chat.hola.com.app.profileScreen.localization.LocalizationContract;
import chat.hola.com.app.profileScreen.localization.LocalizationPresenter;
import chat.hola.com.app.profileScreen.localization.LocalizationPresenter_Factory;

import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionActivity_MembersInjector;
import chat.hola.com.app.collections.add_to_collection.AddToCollectionPresenter;
import chat.hola.com.app.collections.collection.CollectionActivity;
import chat.hola.com.app.collections.collection.CollectionActivity_MembersInjector;
import chat.hola.com.app.collections.create_collection.CreateCollectionActivity;
import chat.hola.com.app.collections.create_collection.CreateCollectionActivity_MembersInjector;
import chat.hola.com.app.collections.edit_collection.EditCollectionActivity;
import chat.hola.com.app.collections.edit_collection.EditCollectionActivity_MembersInjector;
import chat.hola.com.app.collections.edit_collection.EditCollectionPresenter;
import chat.hola.com.app.home.LandingModule_CollectionFragment;
import chat.hola.com.app.home.LandingModule_PurchaseFragment;
import chat.hola.com.app.home.profile.ProfileFragment_MembersInjector;
import chat.hola.com.app.models.PostObserver;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.ProfileActivity_MembersInjector;
import chat.hola.com.app.profileScreen.ProfileModule_CollectionFragment;
import chat.hola.com.app.profileScreen.ProfileModule_PaidFragment;
import chat.hola.com.app.profileScreen.ProfileModule_PurchaseFragment;
import chat.hola.com.app.profileScreen.ProfilePresenter_Factory;
import chat.hola.com.app.profileScreen.ProfilePresenter_MembersInjector;
import chat.hola.com.app.profileScreen.ProfileUtilModule_CollectionFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_LikedPostFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_LiveStreamHistoryFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_PaidFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_ProfileStoryFragFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_PurchaseFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_StoryFragmentFactory;
import chat.hola.com.app.profileScreen.ProfileUtilModule_TagFragmentFactory;
import chat.hola.com.app.profileScreen.bottomProfileMenu.ProfileMenuFrag;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryActivity_MembersInjector;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryUtilModule;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryUtilModule_BusinessCategoryAdapterFactory;
import chat.hola.com.app.profileScreen.business.category.BusinessCategoryUtilModule_CreateCategoryListFactory;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormActivity_MembersInjector;
import chat.hola.com.app.profileScreen.business.form.BusinessProfileFormPresenter_Factory;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyActivity_MembersInjector;
import chat.hola.com.app.profileScreen.business.form.verify.BusinessFormVerifyPresenter_Factory;
import chat.hola.com.app.profileScreen.channel.ChannelFragment;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.collection.CollectionFragment_MembersInjector;
import chat.hola.com.app.profileScreen.collection.CollectionPresenter_Factory;
import chat.hola.com.app.profileScreen.editProfile.EditKnownAsActivity;
import chat.hola.com.app.profileScreen.editProfile.EditKnownAsActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.EditNameActivity;
import chat.hola.com.app.profileScreen.editProfile.EditNameActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.EditStatusActivity;
import chat.hola.com.app.profileScreen.editProfile.EditStatusActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.EditUserNameActivity;
import chat.hola.com.app.profileScreen.editProfile.EditUserNameActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailActivity_MembersInjector;
import chat.hola.com.app.profileScreen.editProfile.editDetail.EditDetailPresenter_Factory;
import chat.hola.com.app.profileScreen.model.BusinessCategory;
import chat.hola.com.app.profileScreen.paid.PaidFragment;
import chat.hola.com.app.profileScreen.paid.PaidFragment_MembersInjector;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment_MembersInjector;
import chat.hola.com.app.profileScreen.purchase.PurchasePresenter_Factory;
import java.util.List;

import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity;
import chat.hola.com.app.profileScreen.addChannel.AddChannelActivity_MembersInjector;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity;
import chat.hola.com.app.profileScreen.discover.DiscoverActivity_MembersInjector;
import chat.hola.com.app.profileScreen.discover.InviteContactActivity;
import chat.hola.com.app.profileScreen.discover.InviteContactActivity_MembersInjector;
import chat.hola.com.app.profileScreen.discover.contact.ContactModel_Factory;
import chat.hola.com.app.Networking.connection.ContactHolder;
import chat.hola.com.app.Networking.observer.ContactObserver;
import chat.hola.com.app.profileScreen.discover.contact.ContactPresenter_Factory;
import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity;
import chat.hola.com.app.profileScreen.editProfile.EditProfileActivity_MembersInjector;
import chat.hola.com.app.profileScreen.followers.FollowersActivity;
import chat.hola.com.app.profileScreen.followers.FollowersActivity_MembersInjector;
import chat.hola.com.app.profileScreen.followers.FollowersPresenter_Factory;

import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.mystories.MyStoriesActivity;
import chat.hola.com.app.mystories.MyStoriesActivity_MembersInjector;
import chat.hola.com.app.poststatus.PostStatusActivity;
import chat.hola.com.app.poststatus.PostStatusActivity_MembersInjector;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.preview.PreviewActivity_MembersInjector;
import chat.hola.com.app.preview.PreviewModule_ViewerFragment;
import chat.hola.com.app.preview.PreviewPresenter;
import chat.hola.com.app.preview.PreviewPresenter_MembersInjector;
import chat.hola.com.app.preview.ViewerFragment;
import chat.hola.com.app.preview.ViewerFragment_MembersInjector;
import chat.hola.com.app.search.SearchActivity;
import chat.hola.com.app.search.SearchActivity_MembersInjector;
import chat.hola.com.app.search.people.PeoplePresenter_Factory;
import chat.hola.com.app.trendingDetail.TrendingDetail;
import chat.hola.com.app.trendingDetail.TrendingDetail_MembersInjector;
import chat.hola.com.app.trendingDetail.TrendingDtlUtilModule;
import chat.hola.com.app.trendingDetail.TrendingDtlUtilModule_ProvideDataListFactory;
import chat.hola.com.app.trendingDetail.TrendingDtlUtilModule_TrendingAdapterFactory;

import com.jio.consumer.domain.interactor.user.handler.UserHandler;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The application's graph: the singletons of AppUtilModule and NetworkModule, and one subcomponent
 * per activity, reached through the AndroidInjector map that DaggerApplication and
 * DaggerAppCompatActivity dispatch on.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder>
      landingActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder>
      languageActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder>
      localizationActivitySubcomponentBuilderProvider;

  // The profile part's screens.
  private Provider<ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder>
      editNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder>
      editUserNameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder>
      editStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder>
      editKnownAsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder>
      editDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder>
      businessFormVerifyActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder>
      businessCategoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder>
      businessProfileFormActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder>
      createCollectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder>
      editCollectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder>
      addToCollectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder>
      collectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder>
      addChannelActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder>
      followersActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder>
      discoverActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder>
      inviteContactActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder>
      trendingDetailSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder>
      myStoriesActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder>
      postStatusActivitySubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder>
      previewActivitySubcomponentBuilderProvider;

  private Provider<PostObserver> postObserverProvider;

  private Provider<ContactHolder> getContactHolderProvider;

  private Provider<ContactObserver> getContactObserverProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> bindContextProvider;

  private Provider<SessionManager> getSessionManagerProvider;

  private Provider<SessionApiCall> sessionApiCallProvider;

  private Provider<TypefaceManager> typefaceManagerProvider;

  private Provider<UploadObserver> uploadObserverProvider;

  private Provider<BlockDialog> provideBlockDialogProvider;

  private Provider<NetworkConnector> networkConnectorProvider;

  private Provider<ConnectionObserver> connectionObserverProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<HowdooService> howdooServiceProvider;

  private Provider<Retrofit> ecomRetrofitProvider;

  private Provider<EcomPythonService> ecomStreamServiceProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3 + 13 + 5 + 5)
        .put(LandingActivity.class, (Provider) landingActivitySubcomponentBuilderProvider)
        .put(LanguageActivity.class, (Provider) languageActivitySubcomponentBuilderProvider)
        .put(LocalizationActivity.class, (Provider) localizationActivitySubcomponentBuilderProvider)
        .put(EditNameActivity.class, (Provider) editNameActivitySubcomponentBuilderProvider)
        .put(EditUserNameActivity.class, (Provider) editUserNameActivitySubcomponentBuilderProvider)
        .put(EditStatusActivity.class, (Provider) editStatusActivitySubcomponentBuilderProvider)
        .put(EditKnownAsActivity.class, (Provider) editKnownAsActivitySubcomponentBuilderProvider)
        .put(EditDetailActivity.class, (Provider) editDetailActivitySubcomponentBuilderProvider)
        .put(BusinessFormVerifyActivity.class, (Provider) businessFormVerifyActivitySubcomponentBuilderProvider)
        .put(BusinessCategoryActivity.class, (Provider) businessCategoryActivitySubcomponentBuilderProvider)
        .put(BusinessProfileFormActivity.class, (Provider) businessProfileFormActivitySubcomponentBuilderProvider)
        .put(CreateCollectionActivity.class, (Provider) createCollectionActivitySubcomponentBuilderProvider)
        .put(EditCollectionActivity.class, (Provider) editCollectionActivitySubcomponentBuilderProvider)
        .put(AddToCollectionActivity.class, (Provider) addToCollectionActivitySubcomponentBuilderProvider)
        .put(CollectionActivity.class, (Provider) collectionActivitySubcomponentBuilderProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
        .put(EditProfileActivity.class, (Provider) editProfileActivitySubcomponentBuilderProvider)
        .put(AddChannelActivity.class, (Provider) addChannelActivitySubcomponentBuilderProvider)
        .put(FollowersActivity.class, (Provider) followersActivitySubcomponentBuilderProvider)
        .put(DiscoverActivity.class, (Provider) discoverActivitySubcomponentBuilderProvider)
        .put(InviteContactActivity.class, (Provider) inviteContactActivitySubcomponentBuilderProvider)
        .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
        .put(TrendingDetail.class, (Provider) trendingDetailSubcomponentBuilderProvider)
        .put(MyStoriesActivity.class, (Provider) myStoriesActivitySubcomponentBuilderProvider)
        .put(PostStatusActivity.class, (Provider) postStatusActivitySubcomponentBuilderProvider)
        .put(PreviewActivity.class, (Provider) previewActivitySubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.landingActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder get() {
            return new LandingActivitySubcomponentBuilder();
          }
        };
    this.languageActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder get() {
            return new LanguageActivitySubcomponentBuilder();
          }
        };
    this.localizationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder get() {
            return new LocalizationActivitySubcomponentBuilder();
          }
        };
    this.editNameActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder get() {
            return new EditNameActivitySubcomponentBuilder();
          }
        };
    this.editUserNameActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder get() {
            return new EditUserNameActivitySubcomponentBuilder();
          }
        };
    this.editStatusActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder get() {
            return new EditStatusActivitySubcomponentBuilder();
          }
        };
    this.editKnownAsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder get() {
            return new EditKnownAsActivitySubcomponentBuilder();
          }
        };
    this.editDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder get() {
            return new EditDetailActivitySubcomponentBuilder();
          }
        };
    this.businessFormVerifyActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder get() {
            return new BusinessFormVerifyActivitySubcomponentBuilder();
          }
        };
    this.businessCategoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder get() {
            return new BusinessCategoryActivitySubcomponentBuilder();
          }
        };
    this.businessProfileFormActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder get() {
            return new BusinessProfileFormActivitySubcomponentBuilder();
          }
        };
    this.createCollectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder get() {
            return new CreateCollectionActivitySubcomponentBuilder();
          }
        };
    this.editCollectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder get() {
            return new EditCollectionActivitySubcomponentBuilder();
          }
        };
    this.addToCollectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder get() {
            return new AddToCollectionActivitySubcomponentBuilder();
          }
        };
    this.collectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder get() {
            return new CollectionActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.editProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder get() {
            return new EditProfileActivitySubcomponentBuilder();
          }
        };
    this.addChannelActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder get() {
            return new AddChannelActivitySubcomponentBuilder();
          }
        };
    this.followersActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder get() {
            return new FollowersActivitySubcomponentBuilder();
          }
        };
    this.discoverActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder get() {
            return new DiscoverActivitySubcomponentBuilder();
          }
        };
    this.inviteContactActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder get() {
            return new InviteContactActivitySubcomponentBuilder();
          }
        };
    this.searchActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder get() {
            return new SearchActivitySubcomponentBuilder();
          }
        };
    this.trendingDetailSubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder get() {
            return new TrendingDetailSubcomponentBuilder();
          }
        };
    this.myStoriesActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder get() {
            return new MyStoriesActivitySubcomponentBuilder();
          }
        };
    this.postStatusActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder get() {
            return new PostStatusActivitySubcomponentBuilder();
          }
        };
    this.previewActivitySubcomponentBuilderProvider =
        new Provider<ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder>() {
          @Override
          public ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder get() {
            return new PreviewActivitySubcomponentBuilder();
          }
        };
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.bindContextProvider = (Provider) applicationProvider;
    this.getSessionManagerProvider =
        DoubleCheck.provider(
            AppUtilModule_GetSessionManagerFactory.create(builder.appUtilModule, bindContextProvider));
    this.sessionApiCallProvider =
        DoubleCheck.provider(AppUtilModule_SessionApiCallFactory.create(builder.appUtilModule));
    this.typefaceManagerProvider =
        DoubleCheck.provider(
            AppUtilModule_TypefaceManagerFactory.create(builder.appUtilModule, bindContextProvider));
    this.uploadObserverProvider =
        DoubleCheck.provider(AppUtilModule_UploadObserverFactory.create(builder.appUtilModule));
    this.provideBlockDialogProvider =
        DoubleCheck.provider(
            AppUtilModule_ProvideBlockDialogFactory.create(builder.appUtilModule, bindContextProvider));
    this.networkConnectorProvider =
        DoubleCheck.provider(AppUtilModule_NetworkConnectorFactory.create(builder.appUtilModule));
    this.connectionObserverProvider =
        DoubleCheck.provider(AppUtilModule_ConnectionObserverFactory.create(builder.appUtilModule));
    this.retrofitProvider =
        DoubleCheck.provider(NetworkModule_RetrofitFactory.create(builder.netModule));
    this.howdooServiceProvider =
        DoubleCheck.provider(
            NetworkModule_HowdooServiceFactory.create(builder.netModule, retrofitProvider));
    this.ecomRetrofitProvider =
        DoubleCheck.provider(NetworkModule_EcomRetrofitFactory.create(builder.netModule));
    this.ecomStreamServiceProvider =
        DoubleCheck.provider(
            NetworkModule_EcomStreamServiceFactory.create(builder.netModule, ecomRetrofitProvider));
    this.postObserverProvider =
        DoubleCheck.provider(AppUtilModule_PostObserverFactory.create(builder.appUtilModule));
    this.getContactHolderProvider =
        DoubleCheck.provider(AppUtilModule_GetContactHolderFactory.create(builder.appUtilModule));
    this.getContactObserverProvider =
        DoubleCheck.provider(AppUtilModule_GetContactObserverFactory.create(builder.appUtilModule));
  }

  @Override
  public void inject(DaggerApplication arg0) {
    injectDaggerApplication(arg0);
  }

  @Override
  public void inject(AppController application) {
    injectAppController(application);
  }

  @Override
  public void inject(NetworkCheckerService service) {}

  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  private AppController injectAppController(AppController instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    AppController_MembersInjector.injectSessionApiCall(instance, sessionApiCallProvider.get());
    AppController_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private AppUtilModule appUtilModule;

    private NetworkModule netModule;

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appUtilModule, AppUtilModule.class);
      Preconditions.checkBuilderRequirement(netModule, NetworkModule.class);
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appUtilModule(AppUtilModule appUtilModule) {
      this.appUtilModule = Preconditions.checkNotNull(appUtilModule);
      return this;
    }

    @Override
    public Builder netModule(NetworkModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }

  private final class LandingActivitySubcomponentBuilder
      extends ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent.Builder {
    private LandingUtilModule landingUtilModule;

    private UserModule userModule;

    private LandingActivity seedInstance;

    @Override
    public ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent build() {
      if (landingUtilModule == null) {
        this.landingUtilModule = new LandingUtilModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, LandingActivity.class);
      return new LandingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LandingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * LandingActivity's graph. It builds the fragments that the activity holds; their members are
   * injected when they attach, by the fragment subcomponents below.
   */
  private final class LandingActivitySubcomponentImpl
      implements ActivityBindingModule_ContactSyncLandingPage.LandingActivitySubcomponent {
    private Provider<LandingModule_HomeFragment.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_PopularFragment.PopularFragmentSubcomponent.Builder>
        popularFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder>
        xclusiveFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_TrendingFragment.TrendingFragmentSubcomponent.Builder>
        trendingFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_ConnectFragment.ConnectFragmentSubcomponent.Builder>
        connectFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_ContactFragment.ContactFragmentSubcomponent.Builder>
        contactFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_ProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_CollectionFragment.CollectionFragmentSubcomponent.Builder>
        collectionFragmentSubcomponentBuilderProvider;

    private Provider<LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder>
        purchaseFragmentSubcomponentBuilderProvider;

    private Provider<LandingActivity> seedInstanceProvider;

    private Provider<LandingContract.View> landingViewProvider;

    private Provider<SocialShare> instaShareProvider;

    private LandingPresenter_Factory landingPresenterProvider;

    private Provider<UserHandler> provideUserHandlerProvider;

    private Provider<ImageSourcePicker> imageSourcePickerProvider;

    private LandingActivitySubcomponentImpl(LandingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10 + 2)
          .put(
              LandingActivity.class,
              (Provider) DaggerAppComponent.this.landingActivitySubcomponentBuilderProvider)
          .put(
              LanguageActivity.class,
              (Provider) DaggerAppComponent.this.languageActivitySubcomponentBuilderProvider)
          .put(
              LocalizationActivity.class,
              (Provider) DaggerAppComponent.this.localizationActivitySubcomponentBuilderProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(PopularFragment.class, (Provider) popularFragmentSubcomponentBuilderProvider)
          .put(XclusiveFragment.class, (Provider) xclusiveFragmentSubcomponentBuilderProvider)
          .put(TrendingFragment.class, (Provider) trendingFragmentSubcomponentBuilderProvider)
          .put(ConnectFragment.class, (Provider) connectFragmentSubcomponentBuilderProvider)
          .put(ContactFragment.class, (Provider) contactFragmentSubcomponentBuilderProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
          .put(CollectionFragment.class, (Provider) collectionFragmentSubcomponentBuilderProvider)
          .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LandingActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      this.popularFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_PopularFragment.PopularFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_PopularFragment.PopularFragmentSubcomponent.Builder get() {
              return new PopularFragmentSubcomponentBuilder();
            }
          };
      this.xclusiveFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder get() {
              return new XclusiveFragmentSubcomponentBuilder();
            }
          };
      this.trendingFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_TrendingFragment.TrendingFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_TrendingFragment.TrendingFragmentSubcomponent.Builder get() {
              return new TrendingFragmentSubcomponentBuilder();
            }
          };
      this.connectFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_ConnectFragment.ConnectFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_ConnectFragment.ConnectFragmentSubcomponent.Builder get() {
              return new ConnectFragmentSubcomponentBuilder();
            }
          };
      this.contactFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_ContactFragment.ContactFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_ContactFragment.ContactFragmentSubcomponent.Builder get() {
              return new ContactFragmentSubcomponentBuilder();
            }
          };
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_ProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_ProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder();
            }
          };
      this.collectionFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_CollectionFragment.CollectionFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_CollectionFragment.CollectionFragmentSubcomponent.Builder get() {
              return new LandingCollectionFragmentSubcomponentBuilder(getDispatchingAndroidInjectorOfFragment2());
            }
          };
      this.purchaseFragmentSubcomponentBuilderProvider =
          new Provider<LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder>() {
            @Override
            public LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder get() {
              return new LandingPurchaseFragmentSubcomponentBuilder(getDispatchingAndroidInjectorOfFragment2());
            }
          };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.landingViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.instaShareProvider =
          DoubleCheck.provider(
              LandingUtilModule_InstaShareFactory.create(builder.landingUtilModule, seedInstanceProvider));
      this.landingPresenterProvider =
          LandingPresenter_Factory.create(
              seedInstanceProvider,
              landingViewProvider,
              instaShareProvider,
              DaggerAppComponent.this.bindContextProvider,
              DaggerAppComponent.this.howdooServiceProvider,
              DaggerAppComponent.this.getSessionManagerProvider);
      this.provideUserHandlerProvider =
          DoubleCheck.provider(UserModule_ProvideUserHandlerFactory.create(builder.userModule));
      this.imageSourcePickerProvider =
          DoubleCheck.provider(
              LandingUtilModule_ImageSourcePickerFactory.create(
                  builder.landingUtilModule, seedInstanceProvider));
    }

    @Override
    public void inject(LandingActivity arg0) {
      injectLandingActivity(arg0);
    }

    private LandingActivity injectLandingActivity(LandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      LandingActivity_MembersInjector.injectUploadObserver(
          instance, DaggerAppComponent.this.uploadObserverProvider.get());
      LandingActivity_MembersInjector.injectBlockDialog(
          instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
      LandingActivity_MembersInjector.injectHomeFragment(instance, new HomeFragment());
      LandingActivity_MembersInjector.injectPopularFragment(instance, new PopularFragment());
      LandingActivity_MembersInjector.injectXclusiveFragment(instance, new XclusiveFragment());
      LandingActivity_MembersInjector.injectTrendingFragment(instance, new TrendingFragment());
      LandingActivity_MembersInjector.injectConnectFragment(instance, new ConnectFragment());
      LandingActivity_MembersInjector.injectProfileFragment(instance, new ProfileFragment());
      LandingActivity_MembersInjector.injectContactFragment(instance, new ContactFragment());
      LandingActivity_MembersInjector.injectLandingPresenter(
          instance, landingPresenterProvider.get());
      LandingActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      LandingActivity_MembersInjector.injectNetworkConnector(
          instance, DaggerAppComponent.this.networkConnectorProvider.get());
      LandingActivity_MembersInjector.injectUserHandler(instance, provideUserHandlerProvider.get());
      LandingActivity_MembersInjector.injectImageSourcePicker(
          instance, imageSourcePickerProvider.get());
      LandingActivity_MembersInjector.injectConnectionObserver(
          instance, DaggerAppComponent.this.connectionObserverProvider.get());
      LandingActivity_MembersInjector.injectTypeFaceManager(
          instance, DaggerAppComponent.this.typefaceManagerProvider.get());
      return instance;
    }

    private final class HomeFragmentSubcomponentBuilder
        extends LandingModule_HomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public LandingModule_HomeFragment.HomeFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements LandingModule_HomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class PopularFragmentSubcomponentBuilder
        extends LandingModule_PopularFragment.PopularFragmentSubcomponent.Builder {
      private PopularFragment seedInstance;

      @Override
      public LandingModule_PopularFragment.PopularFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PopularFragment.class);
        return new PopularFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PopularFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PopularFragmentSubcomponentImpl
        implements LandingModule_PopularFragment.PopularFragmentSubcomponent {
      private PopularFragmentSubcomponentImpl(PopularFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PopularFragment arg0) {
        injectPopularFragment(arg0);
      }

      private PopularFragment injectPopularFragment(PopularFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class XclusiveFragmentSubcomponentBuilder
        extends LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent.Builder {
      private XclusiveFragment seedInstance;

      @Override
      public LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, XclusiveFragment.class);
        return new XclusiveFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(XclusiveFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class XclusiveFragmentSubcomponentImpl
        implements LandingModule_XclusiveFragment.XclusiveFragmentSubcomponent {
      private XclusiveFragmentSubcomponentImpl(XclusiveFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(XclusiveFragment arg0) {
        injectXclusiveFragment(arg0);
      }

      private XclusiveFragment injectXclusiveFragment(XclusiveFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class TrendingFragmentSubcomponentBuilder
        extends LandingModule_TrendingFragment.TrendingFragmentSubcomponent.Builder {
      private TrendingFragment seedInstance;

      @Override
      public LandingModule_TrendingFragment.TrendingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TrendingFragment.class);
        return new TrendingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TrendingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class TrendingFragmentSubcomponentImpl
        implements LandingModule_TrendingFragment.TrendingFragmentSubcomponent {
      private TrendingFragmentSubcomponentImpl(TrendingFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(TrendingFragment arg0) {
        injectTrendingFragment(arg0);
      }

      private TrendingFragment injectTrendingFragment(TrendingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class ConnectFragmentSubcomponentBuilder
        extends LandingModule_ConnectFragment.ConnectFragmentSubcomponent.Builder {
      private ConnectFragment seedInstance;

      @Override
      public LandingModule_ConnectFragment.ConnectFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ConnectFragment.class);
        return new ConnectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConnectFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ConnectFragmentSubcomponentImpl
        implements LandingModule_ConnectFragment.ConnectFragmentSubcomponent {
      private ConnectFragmentSubcomponentImpl(ConnectFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ConnectFragment arg0) {
        injectConnectFragment(arg0);
      }

      private ConnectFragment injectConnectFragment(ConnectFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class ContactFragmentSubcomponentBuilder
        extends LandingModule_ContactFragment.ContactFragmentSubcomponent.Builder {
      private ContactFragment seedInstance;

      @Override
      public LandingModule_ContactFragment.ContactFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ContactFragment.class);
        return new ContactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ContactFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ContactFragmentSubcomponentImpl
        implements LandingModule_ContactFragment.ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ContactFragment arg0) {
        injectContactFragment(arg0);
      }

      private ContactFragment injectContactFragment(ContactFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentBuilder
        extends LandingModule_ProfileFragment.ProfileFragmentSubcomponent.Builder {
      private ProfileFragment seedInstance;

      @Override
      public LandingModule_ProfileFragment.ProfileFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
        return new ProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentImpl
        implements LandingModule_ProfileFragment.ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        return DaggerAppComponent.this.injectProfileFragment(
            instance, LandingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
      }
    }
  }

  private final class LanguageActivitySubcomponentBuilder
      extends ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent.Builder {
    private LanguageActivity seedInstance;

    @Override
    public ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LanguageActivity.class);
      return new LanguageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LanguageActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LanguageActivitySubcomponentImpl
      implements ActivityBindingModule_LanguageActivity.LanguageActivitySubcomponent {
    private Provider<LanguageActivity> seedInstanceProvider;

    private Provider<LanguageContract.View> languageViewProvider;

    private LanguagePresenter_Factory languagePresenterProvider;

    private LanguageActivitySubcomponentImpl(LanguageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LanguageActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.languageViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.languagePresenterProvider =
          LanguagePresenter_Factory.create(
              languageViewProvider,
              DaggerAppComponent.this.howdooServiceProvider,
              DaggerAppComponent.this.ecomStreamServiceProvider);
    }

    @Override
    public void inject(LanguageActivity arg0) {
      injectLanguageActivity(arg0);
    }

    private LanguagePresenter getLanguagePresenter() {
      return languagePresenterProvider.get();
    }

    private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LanguageActivity_MembersInjector.injectMLanguagePresenter(instance, getLanguagePresenter());
      LanguageActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      return instance;
    }
  }

  private final class LocalizationActivitySubcomponentBuilder
      extends ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent.Builder {
    private LocalizationActivity seedInstance;

    @Override
    public ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocalizationActivity.class);
      return new LocalizationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocalizationActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LocalizationActivitySubcomponentImpl
      implements ActivityBindingModule_LocalizationActivity.LocalizationActivitySubcomponent {
    private Provider<LocalizationActivity> seedInstanceProvider;

    private Provider<LocalizationContract.View> localizationViewProvider;

    private LocalizationPresenter_Factory localizationPresenterProvider;

    private LocalizationActivitySubcomponentImpl(LocalizationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocalizationActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.localizationViewProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
      this.localizationPresenterProvider =
          LocalizationPresenter_Factory.create(
              localizationViewProvider,
              DaggerAppComponent.this.howdooServiceProvider,
              DaggerAppComponent.this.ecomStreamServiceProvider);
    }

    @Override
    public void inject(LocalizationActivity arg0) {
      injectLocalizationActivity(arg0);
    }

    private LocalizationPresenter getLocalizationPresenter() {
      return localizationPresenterProvider.get();
    }

    private LocalizationActivity injectLocalizationActivity(LocalizationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      LocalizationActivity_MembersInjector.injectMLocalizationPresenter(
          instance, getLocalizationPresenter());
      return instance;
    }
  }

  private final class EditNameActivitySubcomponentBuilder
      extends ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent.Builder {
    private EditNameActivity seedInstance;

    @Override
    public ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditNameActivity.class);
      return new EditNameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditNameActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditNameActivitySubcomponentImpl
      implements ActivityBindingModule_EditNameActivity.EditNameActivitySubcomponent {
    private final EditNameActivity seedInstance;

    private EditNameActivitySubcomponentImpl(EditNameActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditNameActivity arg0) {
      injectEditNameActivity(arg0);
    }

    private EditNameActivity injectEditNameActivity(EditNameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditNameActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EditUserNameActivitySubcomponentBuilder
      extends ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent.Builder {
    private EditUserNameActivity seedInstance;

    @Override
    public ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditUserNameActivity.class);
      return new EditUserNameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditUserNameActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditUserNameActivitySubcomponentImpl
      implements ActivityBindingModule_EditUserNameActivity.EditUserNameActivitySubcomponent {
    private final EditUserNameActivity seedInstance;

    private EditUserNameActivitySubcomponentImpl(EditUserNameActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditUserNameActivity arg0) {
      injectEditUserNameActivity(arg0);
    }

    private EditUserNameActivity injectEditUserNameActivity(EditUserNameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditUserNameActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EditStatusActivitySubcomponentBuilder
      extends ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent.Builder {
    private EditStatusActivity seedInstance;

    @Override
    public ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditStatusActivity.class);
      return new EditStatusActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditStatusActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditStatusActivitySubcomponentImpl
      implements ActivityBindingModule_EditStatusActivity.EditStatusActivitySubcomponent {
    private final EditStatusActivity seedInstance;

    private EditStatusActivitySubcomponentImpl(EditStatusActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditStatusActivity arg0) {
      injectEditStatusActivity(arg0);
    }

    private EditStatusActivity injectEditStatusActivity(EditStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditStatusActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EditKnownAsActivitySubcomponentBuilder
      extends ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent.Builder {
    private EditKnownAsActivity seedInstance;

    @Override
    public ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditKnownAsActivity.class);
      return new EditKnownAsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditKnownAsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditKnownAsActivitySubcomponentImpl
      implements ActivityBindingModule_EditKnownAsActivity.EditKnownAsActivitySubcomponent {
    private final EditKnownAsActivity seedInstance;

    private EditKnownAsActivitySubcomponentImpl(EditKnownAsActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditKnownAsActivity arg0) {
      injectEditKnownAsActivity(arg0);
    }

    private EditKnownAsActivity injectEditKnownAsActivity(EditKnownAsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditKnownAsActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class EditDetailActivitySubcomponentBuilder
      extends ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent.Builder {
    private EditDetailActivity seedInstance;

    @Override
    public ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditDetailActivity.class);
      return new EditDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditDetailActivitySubcomponentImpl
      implements ActivityBindingModule_EditDetailActivity.EditDetailActivitySubcomponent {
    private final EditDetailActivity seedInstance;

    private EditDetailActivitySubcomponentImpl(EditDetailActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditDetailActivity arg0) {
      injectEditDetailActivity(arg0);
    }

    private EditDetailActivity injectEditDetailActivity(EditDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditDetailActivity_MembersInjector.injectPresenter(
          instance, EditDetailPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider).get());
      return instance;
    }
  }

  private final class BusinessFormVerifyActivitySubcomponentBuilder
      extends ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent.Builder {
    private BusinessFormVerifyActivity seedInstance;

    @Override
    public ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BusinessFormVerifyActivity.class);
      return new BusinessFormVerifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessFormVerifyActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BusinessFormVerifyActivitySubcomponentImpl
      implements ActivityBindingModule_BusinessFormVerifyActivity.BusinessFormVerifyActivitySubcomponent {
    private final BusinessFormVerifyActivity seedInstance;

    private BusinessFormVerifyActivitySubcomponentImpl(BusinessFormVerifyActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(BusinessFormVerifyActivity arg0) {
      injectBusinessFormVerifyActivity(arg0);
    }

    private BusinessFormVerifyActivity injectBusinessFormVerifyActivity(BusinessFormVerifyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BusinessFormVerifyActivity_MembersInjector.injectPresenter(
          instance, BusinessFormVerifyPresenter_Factory.create(DaggerAppComponent.this.howdooServiceProvider).get());
      return instance;
    }
  }

  private final class BusinessCategoryActivitySubcomponentBuilder
      extends ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent.Builder {
    private BusinessCategoryActivity seedInstance;

    @Override
    public ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BusinessCategoryActivity.class);
      return new BusinessCategoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessCategoryActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BusinessCategoryActivitySubcomponentImpl
      implements ActivityBindingModule_BusinessCategoryActivity.BusinessCategoryActivitySubcomponent {
    private final BusinessCategoryActivity seedInstance;

    private final BusinessCategoryUtilModule businessCategoryUtilModule = new BusinessCategoryUtilModule();

    private List<BusinessCategory.Data> categories;

    private BusinessCategoryActivitySubcomponentImpl(BusinessCategoryActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.categories =
          BusinessCategoryUtilModule_CreateCategoryListFactory.proxyCreateCategoryList(businessCategoryUtilModule);
    }

    @Override
    public void inject(BusinessCategoryActivity arg0) {
      injectBusinessCategoryActivity(arg0);
    }

    private BusinessCategoryActivity injectBusinessCategoryActivity(BusinessCategoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BusinessCategoryActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      BusinessCategoryActivity_MembersInjector.injectCategories(instance, categories);
      BusinessCategoryActivity_MembersInjector.injectAdapter(
          instance,
          BusinessCategoryUtilModule_BusinessCategoryAdapterFactory.proxyBusinessCategoryAdapter(
              businessCategoryUtilModule, categories, seedInstance, DaggerAppComponent.this.typefaceManagerProvider.get()));
      return instance;
    }
  }

  private final class BusinessProfileFormActivitySubcomponentBuilder
      extends ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent.Builder {
    private BusinessProfileFormActivity seedInstance;

    @Override
    public ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BusinessProfileFormActivity.class);
      return new BusinessProfileFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessProfileFormActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class BusinessProfileFormActivitySubcomponentImpl
      implements ActivityBindingModule_BusinessProfileFormActivity.BusinessProfileFormActivitySubcomponent {
    private final BusinessProfileFormActivity seedInstance;

    private BusinessProfileFormActivitySubcomponentImpl(BusinessProfileFormActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(BusinessProfileFormActivity arg0) {
      injectBusinessProfileFormActivity(arg0);
    }

    private BusinessProfileFormActivity injectBusinessProfileFormActivity(BusinessProfileFormActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BusinessProfileFormActivity_MembersInjector.injectPresenter(
          instance,
          BusinessProfileFormPresenter_Factory.create(
                  DaggerAppComponent.this.bindContextProvider,
                  DaggerAppComponent.this.howdooServiceProvider,
                  (Provider) InstanceFactory.create(seedInstance),
                  DaggerAppComponent.this.getSessionManagerProvider)
              .get());
      return instance;
    }
  }

  private final class CreateCollectionActivitySubcomponentBuilder
      extends ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent.Builder {
    private CreateCollectionActivity seedInstance;

    @Override
    public ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CreateCollectionActivity.class);
      return new CreateCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateCollectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CreateCollectionActivitySubcomponentImpl
      implements ActivityBindingModule_CreateCollectionActivity.CreateCollectionActivitySubcomponent {
    private final CreateCollectionActivity seedInstance;

    private CreateCollectionActivitySubcomponentImpl(CreateCollectionActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CreateCollectionActivity arg0) {
      injectCreateCollectionActivity(arg0);
    }

    private CreateCollectionActivity injectCreateCollectionActivity(CreateCollectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      CreateCollectionActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      CreateCollectionActivity_MembersInjector.injectPostObserver(instance, DaggerAppComponent.this.postObserverProvider.get());
      return instance;
    }
  }

  private final class EditCollectionActivitySubcomponentBuilder
      extends ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent.Builder {
    private EditCollectionActivity seedInstance;

    @Override
    public ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditCollectionActivity.class);
      return new EditCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditCollectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditCollectionActivitySubcomponentImpl
      implements ActivityBindingModule_EditCollectionActivity.EditCollectionActivitySubcomponent {
    private final EditCollectionActivity seedInstance;

    private EditCollectionActivitySubcomponentImpl(EditCollectionActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditCollectionActivity arg0) {
      injectEditCollectionActivity(arg0);
    }

    private EditCollectionActivity injectEditCollectionActivity(EditCollectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditCollectionActivity_MembersInjector.injectPresenter(
          instance, new EditCollectionPresenter(DaggerAppComponent.this.postObserverProvider.get(), DaggerAppComponent.this.howdooServiceProvider.get(), DaggerAppComponent.this.sessionApiCallProvider.get(), seedInstance));
      return instance;
    }
  }

  private final class AddToCollectionActivitySubcomponentBuilder
      extends ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent.Builder {
    private AddToCollectionActivity seedInstance;

    @Override
    public ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddToCollectionActivity.class);
      return new AddToCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddToCollectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AddToCollectionActivitySubcomponentImpl
      implements ActivityBindingModule_AddToCollectionActivity.AddToCollectionActivitySubcomponent {
    private final AddToCollectionActivity seedInstance;

    private AddToCollectionActivitySubcomponentImpl(AddToCollectionActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AddToCollectionActivity arg0) {
      injectAddToCollectionActivity(arg0);
    }

    private AddToCollectionActivity injectAddToCollectionActivity(AddToCollectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AddToCollectionActivity_MembersInjector.injectPresenter(
          instance, new AddToCollectionPresenter(DaggerAppComponent.this.howdooServiceProvider.get(), seedInstance, DaggerAppComponent.this.sessionApiCallProvider.get()));
      return instance;
    }
  }

  private final class CollectionActivitySubcomponentBuilder
      extends ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent.Builder {
    private CollectionActivity seedInstance;

    @Override
    public ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectionActivity.class);
      return new CollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CollectionActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class CollectionActivitySubcomponentImpl
      implements ActivityBindingModule_CollectionActivity.CollectionActivitySubcomponent {
    private final CollectionActivity seedInstance;

    private CollectionActivitySubcomponentImpl(CollectionActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CollectionActivity arg0) {
      injectCollectionActivity(arg0);
    }

    private CollectionActivity injectCollectionActivity(CollectionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      CollectionActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.Builder {
    private chat.hola.com.app.profileScreen.ProfileUtilModule profileUtilModule;

    private ProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent build() {
      if (profileUtilModule == null) {
        this.profileUtilModule = new chat.hola.com.app.profileScreen.ProfileUtilModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ProfileActivity.class);
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * ProfileActivity's graph: its presenter and tabs, and the injectors of the tabs that are Dagger
   * fragments (collections, purchases, paid posts).
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent {
    private final chat.hola.com.app.profileScreen.ProfileUtilModule profileUtilModule;

    private Provider<ProfileActivity> seedInstanceProvider;

    private Provider<ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.Builder>
        collectionFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder>
        purchaseFragmentSubcomponentBuilderProvider;

    private Provider<ProfileModule_PaidFragment.PaidFragmentSubcomponent.Builder>
        paidFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
      this.profileUtilModule = builder.profileUtilModule;
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.collectionFragmentSubcomponentBuilderProvider =
          new Provider<ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.Builder>() {
            @Override
            public ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.Builder get() {
              return new ProfileCollectionFragmentSubcomponentBuilder(getDispatchingAndroidInjectorOfFragment2());
            }
          };
      this.purchaseFragmentSubcomponentBuilderProvider =
          new Provider<ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder>() {
            @Override
            public ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder get() {
              return new ProfilePurchaseFragmentSubcomponentBuilder(getDispatchingAndroidInjectorOfFragment2());
            }
          };
      this.paidFragmentSubcomponentBuilderProvider =
          new Provider<ProfileModule_PaidFragment.PaidFragmentSubcomponent.Builder>() {
            @Override
            public ProfileModule_PaidFragment.PaidFragmentSubcomponent.Builder get() {
              return new PaidFragmentSubcomponentBuilder();
            }
          };
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
          .put(CollectionFragment.class, (Provider) collectionFragmentSubcomponentBuilderProvider)
          .put(PurchaseFragment.class, (Provider) purchaseFragmentSubcomponentBuilderProvider)
          .put(PaidFragment.class, (Provider) paidFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    @SuppressWarnings("unchecked")
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      ProfileActivity_MembersInjector.injectPresenter(
          instance,
          ProfilePresenter_Factory.create(
                  (Provider) seedInstanceProvider,
                  DaggerAppComponent.this.howdooServiceProvider,
                  DaggerAppComponent.this.networkConnectorProvider,
                  (Provider) seedInstanceProvider,
                  DaggerAppComponent.this.postObserverProvider,
                  DaggerAppComponent.this.getSessionManagerProvider)
              .get());
      ProfileActivity_MembersInjector.injectProfileMenuFrag(instance, new ProfileMenuFrag());
      ProfileActivity_MembersInjector.injectChannelFragment(instance, new ChannelFragment());
      ProfileActivity_MembersInjector.injectProfileStoryFrag(
          instance, ProfileUtilModule_ProfileStoryFragFactory.proxyProfileStoryFrag(profileUtilModule));
      ProfileActivity_MembersInjector.injectTagFragment(
          instance, ProfileUtilModule_TagFragmentFactory.proxyTagFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectStreamHistoryFragment(
          instance,
          ProfileUtilModule_LiveStreamHistoryFragmentFactory.proxyLiveStreamHistoryFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectTypefaceManager(
          instance, DaggerAppComponent.this.typefaceManagerProvider.get());
      ProfileActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppComponent.this.getSessionManagerProvider.get());
      ProfileActivity_MembersInjector.injectDialog1(
          instance, DaggerAppComponent.this.provideBlockDialogProvider.get());
      ProfileActivity_MembersInjector.injectPostFragment(
          instance, ProfileUtilModule_StoryFragmentFactory.proxyStoryFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectLikedPostFragment(
          instance, ProfileUtilModule_LikedPostFragmentFactory.proxyLikedPostFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectCollectionFragment(
          instance, ProfileUtilModule_CollectionFragmentFactory.proxyCollectionFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectPurchaseFragment(
          instance, ProfileUtilModule_PurchaseFragmentFactory.proxyPurchaseFragment(profileUtilModule));
      ProfileActivity_MembersInjector.injectPaidFragment(
          instance, ProfileUtilModule_PaidFragmentFactory.proxyPaidFragment(profileUtilModule));
      return instance;
    }

    private final class PaidFragmentSubcomponentBuilder
        extends ProfileModule_PaidFragment.PaidFragmentSubcomponent.Builder {
      private PaidFragment seedInstance;

      @Override
      public ProfileModule_PaidFragment.PaidFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PaidFragment.class);
        return new PaidFragmentSubcomponentImpl();
      }

      @Override
      public void seedInstance(PaidFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PaidFragmentSubcomponentImpl
        implements ProfileModule_PaidFragment.PaidFragmentSubcomponent {
      @Override
      public void inject(PaidFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment2());
        PaidFragment_MembersInjector.injectService(
            instance, DaggerAppComponent.this.howdooServiceProvider.get());
      }
    }
  }

  /**
   * The collections tab's injector, for the profile screen (ProfileModule_CollectionFragment) and
   * the home's Profile tab (LandingModule_CollectionFragment); children go to the given injector.
   */
  private final class ProfileCollectionFragmentSubcomponentBuilder
      extends ProfileModule_CollectionFragment.CollectionFragmentSubcomponent.Builder {
    private final DispatchingAndroidInjector<Fragment> childInjector;

    private CollectionFragment seedInstance;

    ProfileCollectionFragmentSubcomponentBuilder(DispatchingAndroidInjector<Fragment> childInjector) {
      this.childInjector = childInjector;
    }

    @Override
    public ProfileModule_CollectionFragment.CollectionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectionFragment.class);
      return instance -> injectCollectionFragment(instance, childInjector);
    }

    @Override
    public void seedInstance(CollectionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private CollectionFragment injectCollectionFragment(CollectionFragment instance,
      DispatchingAndroidInjector<Fragment> childInjector) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjector);
    CollectionFragment_MembersInjector.injectPresenter(
        instance,
        CollectionPresenter_Factory.create(howdooServiceProvider, networkConnectorProvider, postObserverProvider).get());
    CollectionFragment_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    CollectionFragment_MembersInjector.injectDialog(instance, provideBlockDialogProvider.get());
    return instance;
  }

  /** The purchases tab's injector, for the profile screen and the home's Profile tab. */
  private final class ProfilePurchaseFragmentSubcomponentBuilder
      extends ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder {
    private final DispatchingAndroidInjector<Fragment> childInjector;

    private PurchaseFragment seedInstance;

    ProfilePurchaseFragmentSubcomponentBuilder(DispatchingAndroidInjector<Fragment> childInjector) {
      this.childInjector = childInjector;
    }

    @Override
    public ProfileModule_PurchaseFragment.PurchaseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PurchaseFragment.class);
      return instance -> injectPurchaseFragment(instance, childInjector);
    }

    @Override
    public void seedInstance(PurchaseFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private PurchaseFragment injectPurchaseFragment(PurchaseFragment instance,
      DispatchingAndroidInjector<Fragment> childInjector) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjector);
    PurchaseFragment_MembersInjector.injectPresenter(
        instance,
        PurchasePresenter_Factory.create(howdooServiceProvider, networkConnectorProvider, postObserverProvider).get());
    PurchaseFragment_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    PurchaseFragment_MembersInjector.injectDialog(instance, provideBlockDialogProvider.get());
    return instance;
  }

  /** LandingModule_CollectionFragment: the collections tab inside the home's Profile tab. */
  private final class LandingCollectionFragmentSubcomponentBuilder
      extends LandingModule_CollectionFragment.CollectionFragmentSubcomponent.Builder {
    private final DispatchingAndroidInjector<Fragment> childInjector;

    private CollectionFragment seedInstance;

    LandingCollectionFragmentSubcomponentBuilder(DispatchingAndroidInjector<Fragment> childInjector) {
      this.childInjector = childInjector;
    }

    @Override
    public LandingModule_CollectionFragment.CollectionFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CollectionFragment.class);
      return instance -> injectCollectionFragment(instance, childInjector);
    }

    @Override
    public void seedInstance(CollectionFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /** LandingModule_PurchaseFragment: the purchases tab inside the home's Profile tab. */
  private final class LandingPurchaseFragmentSubcomponentBuilder
      extends LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent.Builder {
    private final DispatchingAndroidInjector<Fragment> childInjector;

    private PurchaseFragment seedInstance;

    LandingPurchaseFragmentSubcomponentBuilder(DispatchingAndroidInjector<Fragment> childInjector) {
      this.childInjector = childInjector;
    }

    @Override
    public LandingModule_PurchaseFragment.PurchaseFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PurchaseFragment.class);
      return instance -> injectPurchaseFragment(instance, childInjector);
    }

    @Override
    public void seedInstance(PurchaseFragment arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /** The home's Profile tab (LandingModule_ProfileFragment), with the given child injector. */
  private ProfileFragment injectProfileFragment(ProfileFragment instance,
      DispatchingAndroidInjector<Fragment> childInjector) {
    chat.hola.com.app.home.profile.ProfileUtilModule module = new chat.hola.com.app.home.profile.ProfileUtilModule();
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childInjector);
    chat.hola.com.app.home.profile.ProfilePresenter presenter = new chat.hola.com.app.home.profile.ProfilePresenter();
    ProfilePresenter_MembersInjector.injectView(presenter, instance);
    ProfilePresenter_MembersInjector.injectService(presenter, howdooServiceProvider.get());
    ProfilePresenter_MembersInjector.injectNetworkConnector(presenter, networkConnectorProvider.get());
    ProfilePresenter_MembersInjector.injectContext(presenter, bindContextProvider.get());
    ProfilePresenter_MembersInjector.injectPostObserver(presenter, postObserverProvider.get());
    ProfilePresenter_MembersInjector.injectSessionManager(presenter, getSessionManagerProvider.get());
    ProfileFragment_MembersInjector.injectPresenter(instance, presenter);
    ProfileFragment_MembersInjector.injectChannelFragment(instance, new ChannelFragment());
    ProfileFragment_MembersInjector.injectProfileStoryFrag(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_ProfileStoryFragFactory.proxyProfileStoryFrag(module));
    ProfileFragment_MembersInjector.injectTagFragment(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_TagFragmentFactory.proxyTagFragment(module));
    ProfileFragment_MembersInjector.injectStreamHistoryFragment(
        instance,
        chat.hola.com.app.home.profile.ProfileUtilModule_LiveStreamHistoryFragmentFactory.proxyLiveStreamHistoryFragment(module));
    ProfileFragment_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    ProfileFragment_MembersInjector.injectSessionManager(instance, getSessionManagerProvider.get());
    ProfileFragment_MembersInjector.injectDialog1(instance, provideBlockDialogProvider.get());
    ProfileFragment_MembersInjector.injectPostFragment(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_StoryFragmentFactory.proxyStoryFragment(module));
    ProfileFragment_MembersInjector.injectLikedPostFragment(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_LikedPostFragmentFactory.proxyLikedPostFragment(module));
    ProfileFragment_MembersInjector.injectPendingPostFragment(
        instance, chat.hola.com.app.home.profile.ProfileUtilModule_PendingPostFragmentFactory.proxyPendingPostFragment(module));
    ProfileFragment_MembersInjector.injectCollectionFragment(instance, new CollectionFragment());
    ProfileFragment_MembersInjector.injectPurchaseFragment(instance, new PurchaseFragment());
    return instance;
  }

  private final class EditProfileActivitySubcomponentBuilder
      extends ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent.Builder {
    private EditProfileActivity seedInstance;

    @Override
    public ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EditProfileActivity.class);
      return new EditProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EditProfileActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class EditProfileActivitySubcomponentImpl
      implements ActivityBindingModule_EditProfileActivity.EditProfileActivitySubcomponent {
    private final EditProfileActivity seedInstance;

    private EditProfileActivitySubcomponentImpl(EditProfileActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EditProfileActivity arg0) {
      injectEditProfileActivity(arg0);
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EditProfileActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class AddChannelActivitySubcomponentBuilder
      extends ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent.Builder {
    private AddChannelActivity seedInstance;

    @Override
    public ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, AddChannelActivity.class);
      return new AddChannelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddChannelActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AddChannelActivitySubcomponentImpl
      implements ActivityBindingModule_AddChannelActivity.AddChannelActivitySubcomponent {
    private final AddChannelActivity seedInstance;

    private AddChannelActivitySubcomponentImpl(AddChannelActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AddChannelActivity arg0) {
      injectAddChannelActivity(arg0);
    }

    private AddChannelActivity injectAddChannelActivity(AddChannelActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      AddChannelActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      AddChannelActivity_MembersInjector.injectPostObserver(instance, DaggerAppComponent.this.postObserverProvider.get());
      return instance;
    }
  }

  private final class FollowersActivitySubcomponentBuilder
      extends ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent.Builder {
    private FollowersActivity seedInstance;

    @Override
    public ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FollowersActivity.class);
      return new FollowersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FollowersActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class FollowersActivitySubcomponentImpl
      implements ActivityBindingModule_FollowersActivity.FollowersActivitySubcomponent {
    private final FollowersActivity seedInstance;

    private FollowersActivitySubcomponentImpl(FollowersActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(FollowersActivity arg0) {
      injectFollowersActivity(arg0);
    }

    private FollowersActivity injectFollowersActivity(FollowersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      FollowersActivity_MembersInjector.injectPresenter(
          instance,
          FollowersPresenter_Factory.create(
                  (Provider) InstanceFactory.create(seedInstance),
                  DaggerAppComponent.this.howdooServiceProvider,
                  DaggerAppComponent.this.networkConnectorProvider,
                  DaggerAppComponent.this.postObserverProvider)
              .get());
      return instance;
    }
  }

  private final class DiscoverActivitySubcomponentBuilder
      extends ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent.Builder {
    private DiscoverActivity seedInstance;

    @Override
    public ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DiscoverActivity.class);
      return new DiscoverActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class DiscoverActivitySubcomponentImpl
      implements ActivityBindingModule_DiscoverActivity.DiscoverActivitySubcomponent {
    private final DiscoverActivity seedInstance;

    private DiscoverActivitySubcomponentImpl(DiscoverActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DiscoverActivity arg0) {
      injectDiscoverActivity(arg0);
    }

    private DiscoverActivity injectDiscoverActivity(DiscoverActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      DiscoverActivity_MembersInjector.injectPresenter(
          instance,
          ContactPresenter_Factory.create(
                  DaggerAppComponent.this.bindContextProvider,
                  ContactModel_Factory.create(),
                  DaggerAppComponent.this.howdooServiceProvider,
                  DaggerAppComponent.this.getContactHolderProvider,
                  DaggerAppComponent.this.getContactObserverProvider,
                  DaggerAppComponent.this.getSessionManagerProvider)
              .get());
      return instance;
    }
  }

  private final class InviteContactActivitySubcomponentBuilder
      extends ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent.Builder {
    private InviteContactActivity seedInstance;

    @Override
    public ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, InviteContactActivity.class);
      return new InviteContactActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InviteContactActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class InviteContactActivitySubcomponentImpl
      implements ActivityBindingModule_InviteContactActivity.InviteContactActivitySubcomponent {
    private final InviteContactActivity seedInstance;

    private InviteContactActivitySubcomponentImpl(InviteContactActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(InviteContactActivity arg0) {
      injectInviteContactActivity(arg0);
    }

    private InviteContactActivity injectInviteContactActivity(InviteContactActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      InviteContactActivity_MembersInjector.injectPresenter(
          instance,
          ContactPresenter_Factory.create(
                  DaggerAppComponent.this.bindContextProvider,
                  ContactModel_Factory.create(),
                  DaggerAppComponent.this.howdooServiceProvider,
                  DaggerAppComponent.this.getContactHolderProvider,
                  DaggerAppComponent.this.getContactObserverProvider,
                  DaggerAppComponent.this.getSessionManagerProvider)
              .get());
      return instance;
    }
  }

  private final class SearchActivitySubcomponentBuilder
      extends ActivityBindingModule_SearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public ActivityBindingModule_SearchActivity.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SearchActivitySubcomponentImpl
      implements ActivityBindingModule_SearchActivity.SearchActivitySubcomponent {
    private final SearchActivity seedInstance;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectPresenter(
          instance,
          PeoplePresenter_Factory.create(
                  DaggerAppComponent.this.howdooServiceProvider, DaggerAppComponent.this.postObserverProvider)
              .get());
      return instance;
    }
  }

  private final class TrendingDetailSubcomponentBuilder
      extends ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent.Builder {
    private TrendingDetail seedInstance;

    @Override
    public ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, TrendingDetail.class);
      return new TrendingDetailSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TrendingDetail arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class TrendingDetailSubcomponentImpl
      implements ActivityBindingModule_TrendingDetail.TrendingDetailSubcomponent {
    private final TrendingDetail seedInstance;

    private final TrendingDtlUtilModule trendingDtlUtilModule = new TrendingDtlUtilModule();

    private List<Data> data;

    private TrendingDetailSubcomponentImpl(TrendingDetailSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.data = TrendingDtlUtilModule_ProvideDataListFactory.proxyProvideDataList(trendingDtlUtilModule);
    }

    @Override
    public void inject(TrendingDetail arg0) {
      injectTrendingDetail(arg0);
    }

    private TrendingDetail injectTrendingDetail(TrendingDetail instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      TrendingDetail_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      TrendingDetail_MembersInjector.injectData(instance, data);
      TrendingDetail_MembersInjector.injectAdapter(
          instance, TrendingDtlUtilModule_TrendingAdapterFactory.proxyTrendingAdapter(trendingDtlUtilModule, seedInstance, data));
      return instance;
    }
  }

  private final class MyStoriesActivitySubcomponentBuilder
      extends ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent.Builder {
    private MyStoriesActivity seedInstance;

    @Override
    public ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyStoriesActivity.class);
      return new MyStoriesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyStoriesActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MyStoriesActivitySubcomponentImpl
      implements ActivityBindingModule_MyStoriesActivity.MyStoriesActivitySubcomponent {
    private final MyStoriesActivity seedInstance;

    private MyStoriesActivitySubcomponentImpl(MyStoriesActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MyStoriesActivity arg0) {
      injectMyStoriesActivity(arg0);
    }

    private MyStoriesActivity injectMyStoriesActivity(MyStoriesActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      MyStoriesActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class PostStatusActivitySubcomponentBuilder
      extends ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent.Builder {
    private PostStatusActivity seedInstance;

    @Override
    public ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PostStatusActivity.class);
      return new PostStatusActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostStatusActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class PostStatusActivitySubcomponentImpl
      implements ActivityBindingModule_PostStatusActivity.PostStatusActivitySubcomponent {
    private final PostStatusActivity seedInstance;

    private PostStatusActivitySubcomponentImpl(PostStatusActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PostStatusActivity arg0) {
      injectPostStatusActivity(arg0);
    }

    private PostStatusActivity injectPostStatusActivity(PostStatusActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PostStatusActivity_MembersInjector.injectService(instance, DaggerAppComponent.this.howdooServiceProvider.get());
      return instance;
    }
  }

  private final class PreviewActivitySubcomponentBuilder
      extends ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent.Builder {
    private PreviewActivity seedInstance;

    @Override
    public ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, PreviewActivity.class);
      return new PreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PreviewActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /** PreviewActivity's graph: its presenter, and the injector of its viewers sheet. */
  private final class PreviewActivitySubcomponentImpl
      implements ActivityBindingModule_PreviewActivity.PreviewActivitySubcomponent {
    private final PreviewActivity seedInstance;

    private Provider<PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.Builder>
        viewerFragmentSubcomponentBuilderProvider;

    private PreviewActivitySubcomponentImpl(PreviewActivitySubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
      this.viewerFragmentSubcomponentBuilderProvider =
          new Provider<PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.Builder>() {
            @Override
            public PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.Builder get() {
              return new ViewerFragmentSubcomponentBuilder();
            }
          };
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(1)
              .put(ViewerFragment.class, (Provider) viewerFragmentSubcomponentBuilderProvider)
              .build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(PreviewActivity arg0) {
      injectPreviewActivity(arg0);
    }

    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      PreviewPresenter presenter = new PreviewPresenter();
      PreviewPresenter_MembersInjector.injectService(presenter, DaggerAppComponent.this.howdooServiceProvider.get());
      PreviewPresenter_MembersInjector.injectView(presenter, seedInstance);
      PreviewActivity_MembersInjector.injectPresenter(instance, presenter);
      return instance;
    }

    private final class ViewerFragmentSubcomponentBuilder
        extends PreviewModule_ViewerFragment.ViewerFragmentSubcomponent.Builder {
      private ViewerFragment seedInstance;

      @Override
      public PreviewModule_ViewerFragment.ViewerFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ViewerFragment.class);
        return instance -> ViewerFragment_MembersInjector.injectTypefaceManager(
            instance, DaggerAppComponent.this.typefaceManagerProvider.get());
      }

      @Override
      public void seedInstance(ViewerFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }
}
