/*
 * Sets the dependencies of a ProfileActivity from sixteen Dagger Providers. Two of them are
 * dispatching fragment injectors that belong to the DaggerAppCompatActivity base class. The other
 * fourteen fill the activity's own fields: its presenter, ten profile tab fragments, a typeface
 * manager, a session manager and a block dialog. The providers are stored when the injector is
 * built through create or the constructor, and nothing is fetched from them until injectMembers
 * runs. injectMembers then calls get() on each provider once and hands the result to a static
 * inject method that writes exactly one field.
 */
package chat.hola.com.app.profileScreen;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.profileScreen.bottomProfileMenu.ProfileMenuFrag;
import chat.hola.com.app.profileScreen.channel.ChannelFragment;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.paid.PaidFragment;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.tag.TagFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for ProfileActivity. An instance holds only
 * providers, so it can inject any number of activities, and each injection asks the providers
 * again.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Supplies the injector for support-library fragments. This one and the framework-fragment
   * provider below go to fields of DaggerAppCompatActivity, not to fields declared in
   * ProfileActivity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Whether get() on this or any other provider returns a new object or a shared one is decided by
   * the binding that built the provider, not by this class.
   */
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<ProfileMenuFrag> profileMenuFragProvider;

  private final Provider<ChannelFragment> channelFragmentProvider;

  private final Provider<ProfileStoryFrag> profileStoryFragProvider;

  private final Provider<TagFragment> tagFragmentProvider;

  private final Provider<LiveStreamHistoryFragment> streamHistoryFragmentProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Its value goes into the activity field named dialog1.
   */
  private final Provider<BlockDialog> blockDialogProvider;

  /**
   * The StoryFragment provider feeds the activity field named postFragment, so the provider and
   * field names do not match the type they carry.
   */
  private final Provider<StoryFragment> postFragmentProvider;

  private final Provider<LikedPostFragment> likedPostFragmentProvider;

  private final Provider<CollectionFragment> collectionFragmentProvider;

  private final Provider<PurchaseFragment> purchaseFragmentProvider;

  private final Provider<PaidFragment> paidFragmentProvider;

  /**
   * Only stores the providers. No provider is queried here, so building the injector creates none
   * of the fragments, the presenter or the dialog.
   */
  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileMenuFrag> profileMenuFragProvider,
      Provider<ChannelFragment> channelFragmentProvider,
      Provider<ProfileStoryFrag> profileStoryFragProvider,
      Provider<TagFragment> tagFragmentProvider,
      Provider<LiveStreamHistoryFragment> streamHistoryFragmentProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> blockDialogProvider,
      Provider<StoryFragment> postFragmentProvider,
      Provider<LikedPostFragment> likedPostFragmentProvider,
      Provider<CollectionFragment> collectionFragmentProvider,
      Provider<PurchaseFragment> purchaseFragmentProvider,
      Provider<PaidFragment> paidFragmentProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.profileMenuFragProvider = profileMenuFragProvider;
    this.channelFragmentProvider = channelFragmentProvider;
    this.profileStoryFragProvider = profileStoryFragProvider;
    this.tagFragmentProvider = tagFragmentProvider;
    this.streamHistoryFragmentProvider = streamHistoryFragmentProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.blockDialogProvider = blockDialogProvider;
    this.postFragmentProvider = postFragmentProvider;
    this.likedPostFragmentProvider = likedPostFragmentProvider;
    this.collectionFragmentProvider = collectionFragmentProvider;
    this.purchaseFragmentProvider = purchaseFragmentProvider;
    this.paidFragmentProvider = paidFragmentProvider;
  }

  /**
   * Static factory that passes its sixteen providers unchanged to the constructor and returns the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ProfileMenuFrag> profileMenuFragProvider,
      Provider<ChannelFragment> channelFragmentProvider,
      Provider<ProfileStoryFrag> profileStoryFragProvider,
      Provider<TagFragment> tagFragmentProvider,
      Provider<LiveStreamHistoryFragment> streamHistoryFragmentProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> blockDialogProvider,
      Provider<StoryFragment> postFragmentProvider,
      Provider<LikedPostFragment> likedPostFragmentProvider,
      Provider<CollectionFragment> collectionFragmentProvider,
      Provider<PurchaseFragment> purchaseFragmentProvider,
      Provider<PaidFragment> paidFragmentProvider) {
    return new ProfileActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, profileMenuFragProvider, channelFragmentProvider, profileStoryFragProvider, tagFragmentProvider, streamHistoryFragmentProvider, typefaceManagerProvider, sessionManagerProvider, blockDialogProvider, postFragmentProvider, likedPostFragmentProvider, collectionFragmentProvider, purchaseFragmentProvider, paidFragmentProvider);
  }

  /**
   * Each static inject method assigns one field directly. The ProfileActivity field therefore has
   * to be visible from this package and cannot be private. There is no null check, and any earlier
   * value is overwritten.
   */
  public static void injectChannelFragment(ProfileActivity instance, ChannelFragment channelFragment) {
    instance.channelFragment = channelFragment;
  }

  public static void injectCollectionFragment(ProfileActivity instance, CollectionFragment collectionFragment) {
    instance.collectionFragment = collectionFragment;
  }

  /**
   * The BlockDialog is stored in the field dialog1, which is the name the activity code reads it
   * by.
   */
  public static void injectDialog1(ProfileActivity instance, BlockDialog dialog1) {
    instance.dialog1 = dialog1;
  }

  public static void injectLikedPostFragment(ProfileActivity instance, LikedPostFragment likedPostFragment) {
    instance.likedPostFragment = likedPostFragment;
  }

  public static void injectPaidFragment(ProfileActivity instance, PaidFragment paidFragment) {
    instance.paidFragment = paidFragment;
  }

  public static void injectPostFragment(ProfileActivity instance, StoryFragment postFragment) {
    instance.postFragment = postFragment;
  }

  public static void injectPresenter(ProfileActivity instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProfileMenuFrag(ProfileActivity instance, ProfileMenuFrag profileMenuFrag) {
    instance.profileMenuFrag = profileMenuFrag;
  }

  public static void injectProfileStoryFrag(ProfileActivity instance, ProfileStoryFrag profileStoryFrag) {
    instance.profileStoryFrag = profileStoryFrag;
  }

  public static void injectPurchaseFragment(ProfileActivity instance, PurchaseFragment purchaseFragment) {
    instance.purchaseFragment = purchaseFragment;
  }

  public static void injectSessionManager(ProfileActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectStreamHistoryFragment(ProfileActivity instance,
      LiveStreamHistoryFragment streamHistoryFragment) {
    instance.streamHistoryFragment = streamHistoryFragment;
  }

  public static void injectTagFragment(ProfileActivity instance, TagFragment tagFragment) {
    instance.tagFragment = tagFragment;
  }

  public static void injectTypefaceManager(ProfileActivity instance, TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  /**
   * The two base-class injectors are set first, followed by the activity's own fields in a fixed
   * sequence ending with paidFragment. Each provider's get() is called once per call of this
   * method. If a provider throws, the method stops, so fields written before it keep their new
   * values and later fields keep their old ones.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    // These two fields live in DaggerAppCompatActivity, so they are set through that class's
    // generated injector instead of by direct assignment here.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter is the first field of ProfileActivity itself to be written. None of the
    // activity's injected fields are all in place until this method returns, so they should not be
    // read before injection has finished.
    injectPresenter(instance, presenterProvider.get());
    injectProfileMenuFrag(instance, profileMenuFragProvider.get());
    injectChannelFragment(instance, channelFragmentProvider.get());
    injectProfileStoryFrag(instance, profileStoryFragProvider.get());
    injectTagFragment(instance, tagFragmentProvider.get());
    injectStreamHistoryFragment(instance, streamHistoryFragmentProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDialog1(instance, blockDialogProvider.get());
    injectPostFragment(instance, postFragmentProvider.get());
    injectLikedPostFragment(instance, likedPostFragmentProvider.get());
    injectCollectionFragment(instance, collectionFragmentProvider.get());
    injectPurchaseFragment(instance, purchaseFragmentProvider.get());
    injectPaidFragment(instance, paidFragmentProvider.get());
  }
}
