/*
 * Fills the injected fields of a ProfileFragment that already exists, rather than creating one.
 * injectMembers resolves each of the fourteen providers once and passes each result to a matching
 * static setter. It starts with the base-class child-fragment injector and then sets the thirteen
 * profile fields, in the same order the factory's get uses. The static setters are public so other
 * code, including ProfileFragment_Factory, can assign a single dependency without an injector
 * instance. Because the setters write the fields directly, those ProfileFragment fields cannot be
 * private and must be visible within this package.
 */
package chat.hola.com.app.home.profile;

import androidx.fragment.app.Fragment;

import chat.hola.com.app.Dialog.BlockDialog;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.manager.session.SessionManager;
import chat.hola.com.app.profileScreen.channel.ChannelFragment;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.pending.PendingPostFragment;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.tag.TagFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Resolved first in injectMembers and passed to DaggerFragment_MembersInjector, which owns the
   * base-class field; this class only forwards it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<ChannelFragment> channelFragmentProvider;

  private final Provider<ProfileStoryFrag> profileStoryFragProvider;

  private final Provider<TagFragment> tagFragmentProvider;

  private final Provider<LiveStreamHistoryFragment> streamHistoryFragmentProvider;

  private final Provider<TypefaceManager> typefaceManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The name differs from the target field: the value goes into the fragment's blockDialog field.
   */
  private final Provider<BlockDialog> dialog1Provider;

  /**
   * Supplies a StoryFragment that is stored in the postFragment field.
   */
  private final Provider<StoryFragment> postFragmentProvider;

  private final Provider<LikedPostFragment> likedPostFragmentProvider;

  private final Provider<PendingPostFragment> pendingPostFragmentProvider;

  private final Provider<CollectionFragment> collectionFragmentProvider;

  private final Provider<PurchaseFragment> purchaseFragmentProvider;

  /**
   * Keeps the providers unresolved, so each injectMembers call on the same fragment fetches fresh
   * values and overwrites the previous assignments.
   */
  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ChannelFragment> channelFragmentProvider,
      Provider<ProfileStoryFrag> profileStoryFragProvider,
      Provider<TagFragment> tagFragmentProvider,
      Provider<LiveStreamHistoryFragment> streamHistoryFragmentProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> dialog1Provider,
      Provider<StoryFragment> postFragmentProvider,
      Provider<LikedPostFragment> likedPostFragmentProvider,
      Provider<PendingPostFragment> pendingPostFragmentProvider,
      Provider<CollectionFragment> collectionFragmentProvider,
      Provider<PurchaseFragment> purchaseFragmentProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.channelFragmentProvider = channelFragmentProvider;
    this.profileStoryFragProvider = profileStoryFragProvider;
    this.tagFragmentProvider = tagFragmentProvider;
    this.streamHistoryFragmentProvider = streamHistoryFragmentProvider;
    this.typefaceManagerProvider = typefaceManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dialog1Provider = dialog1Provider;
    this.postFragmentProvider = postFragmentProvider;
    this.likedPostFragmentProvider = likedPostFragmentProvider;
    this.pendingPostFragmentProvider = pendingPostFragmentProvider;
    this.collectionFragmentProvider = collectionFragmentProvider;
    this.purchaseFragmentProvider = purchaseFragmentProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The order follows the class hierarchy, base-class member first and then subclass fields; an
    // exception from any provider stops the sequence and leaves the later fields unassigned.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider is asked once per call, and a null result is stored as is because no value is
    // checked.
    injectPresenter(instance, presenterProvider.get());
    injectChannelFragment(instance, channelFragmentProvider.get());
    injectProfileStoryFrag(instance, profileStoryFragProvider.get());
    injectTagFragment(instance, tagFragmentProvider.get());
    injectStreamHistoryFragment(instance, streamHistoryFragmentProvider.get());
    injectTypefaceManager(instance, typefaceManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDialog1(instance, dialog1Provider.get());
    injectPostFragment(instance, postFragmentProvider.get());
    injectLikedPostFragment(instance, likedPostFragmentProvider.get());
    injectPendingPostFragment(instance, pendingPostFragmentProvider.get());
    injectCollectionFragment(instance, collectionFragmentProvider.get());
    injectPurchaseFragment(instance, purchaseFragmentProvider.get());
  }

  /**
   * Returned as the MembersInjector interface so callers depend only on injectMembers; the
   * parameter order matches the constructor and ProfileFragment_Factory.create.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<ChannelFragment> channelFragmentProvider,
      Provider<ProfileStoryFrag> profileStoryFragProvider,
      Provider<TagFragment> tagFragmentProvider,
      Provider<LiveStreamHistoryFragment> streamHistoryFragmentProvider,
      Provider<TypefaceManager> typefaceManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BlockDialog> dialog1Provider,
      Provider<StoryFragment> postFragmentProvider,
      Provider<LikedPostFragment> likedPostFragmentProvider,
      Provider<PendingPostFragment> pendingPostFragmentProvider,
      Provider<CollectionFragment> collectionFragmentProvider,
      Provider<PurchaseFragment> purchaseFragmentProvider) {
    return new ProfileFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, channelFragmentProvider, profileStoryFragProvider, tagFragmentProvider, streamHistoryFragmentProvider, typefaceManagerProvider, sessionManagerProvider, dialog1Provider, postFragmentProvider, likedPostFragmentProvider, pendingPostFragmentProvider, collectionFragmentProvider, purchaseFragmentProvider);
  }

  /**
   * A direct field write with no checks: a null presenter is stored, and a null instance throws a
   * NullPointerException at the field access.
   */
  public static void injectPresenter(ProfileFragment instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChannelFragment(ProfileFragment instance,
      ChannelFragment channelFragment) {
    instance.channelFragment = channelFragment;
  }

  public static void injectProfileStoryFrag(ProfileFragment instance,
      ProfileStoryFrag profileStoryFrag) {
    instance.profileStoryFrag = profileStoryFrag;
  }

  /**
   * Each setter touches only one field, so a caller can replace a single dependency without
   * running the full injectMembers sequence.
   */
  public static void injectTagFragment(ProfileFragment instance, TagFragment tagFragment) {
    instance.tagFragment = tagFragment;
  }

  public static void injectStreamHistoryFragment(ProfileFragment instance,
      LiveStreamHistoryFragment streamHistoryFragment) {
    instance.streamHistoryFragment = streamHistoryFragment;
  }

  public static void injectTypefaceManager(ProfileFragment instance,
      TypefaceManager typefaceManager) {
    instance.typefaceManager = typefaceManager;
  }

  public static void injectSessionManager(ProfileFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The parameter is named dialog1 but it is written to blockDialog, so renaming either one must
   * keep this mapping.
   */
  public static void injectDialog1(ProfileFragment instance, BlockDialog dialog1) {
    instance.blockDialog = dialog1;
  }

  /**
   * Takes a StoryFragment despite the post naming, so the postFragment field's type must accept a
   * StoryFragment.
   */
  public static void injectPostFragment(ProfileFragment instance, StoryFragment postFragment) {
    instance.postFragment = postFragment;
  }

  public static void injectLikedPostFragment(ProfileFragment instance,
      LikedPostFragment likedPostFragment) {
    instance.likedPostFragment = likedPostFragment;
  }

  public static void injectPendingPostFragment(ProfileFragment instance,
      PendingPostFragment pendingPostFragment) {
    instance.pendingPostFragment = pendingPostFragment;
  }

  public static void injectCollectionFragment(ProfileFragment instance,
      CollectionFragment collectionFragment) {
    instance.collectionFragment = collectionFragment;
  }

  public static void injectPurchaseFragment(ProfileFragment instance,
      PurchaseFragment purchaseFragment) {
    // This is the last field that injectMembers and the factory assign, after which all thirteen
    // profile dependencies are set.
    instance.purchaseFragment = purchaseFragment;
  }
}
