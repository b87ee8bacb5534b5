/*
 * Builds fully populated ProfileFragment objects. Each call to get creates a new fragment with the
 * no-argument constructor, takes one value from each of fourteen providers and writes it into the
 * fragment. The child-fragment injector goes in first, through the base DaggerFragment injector,
 * and the thirteen profile fields follow through the static setters of
 * ProfileFragment_MembersInjector. The providers are fixed at construction and shared by every get
 * call. Whether two fragments receive the same presenter or tab fragment therefore depends on how
 * each provider is bound, not on this class.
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

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFragment_Factory implements Factory<ProfileFragment> {
  /**
   * Holds the injector that the fragment's base class uses for its child fragments; get resolves
   * it before any profile field.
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
   * Supplies the BlockDialog that injectDialog1 stores in the fragment's blockDialog field.
   */
  private final Provider<BlockDialog> dialog1Provider;

  /**
   * Supplies a StoryFragment even though the name says post; get stores it in the fragment's
   * postFragment field.
   */
  private final Provider<StoryFragment> postFragmentProvider;

  private final Provider<LikedPostFragment> likedPostFragmentProvider;

  private final Provider<PendingPostFragment> pendingPostFragmentProvider;

  private final Provider<CollectionFragment> collectionFragmentProvider;

  private final Provider<PurchaseFragment> purchaseFragmentProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get runs; a
   * null provider is kept and only fails with a NullPointerException when get calls it.
   */
  public ProfileFragment_Factory(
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
  public ProfileFragment get() {
    // A new instance on each call means two get calls never return the same fragment, even when
    // the providers hand out shared dependencies.
    ProfileFragment instance = newProfileFragment();
    // The base-class member is injected before the subclass fields, in the same order
    // injectMembers uses, so both paths leave the fragment in the same state.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider.get() runs once per get call and its result is assigned with no null check, so
    // a provider that returns null leaves that field null.
    ProfileFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ProfileFragment_MembersInjector.injectChannelFragment(instance, channelFragmentProvider.get());
    ProfileFragment_MembersInjector.injectProfileStoryFrag(instance, profileStoryFragProvider.get());
    ProfileFragment_MembersInjector.injectTagFragment(instance, tagFragmentProvider.get());
    ProfileFragment_MembersInjector.injectStreamHistoryFragment(instance, streamHistoryFragmentProvider.get());
    ProfileFragment_MembersInjector.injectTypefaceManager(instance, typefaceManagerProvider.get());
    ProfileFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    ProfileFragment_MembersInjector.injectDialog1(instance, dialog1Provider.get());
    ProfileFragment_MembersInjector.injectPostFragment(instance, postFragmentProvider.get());
    ProfileFragment_MembersInjector.injectLikedPostFragment(instance, likedPostFragmentProvider.get());
    ProfileFragment_MembersInjector.injectPendingPostFragment(instance, pendingPostFragmentProvider.get());
    ProfileFragment_MembersInjector.injectCollectionFragment(instance, collectionFragmentProvider.get());
    ProfileFragment_MembersInjector.injectPurchaseFragment(instance, purchaseFragmentProvider.get());
    // Returned only after all fourteen assignments; if any provider throws, nothing is returned.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ProfileFragment_Factory create(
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
    return new ProfileFragment_Factory(childFragmentInjectorProvider, presenterProvider, channelFragmentProvider, profileStoryFragProvider, tagFragmentProvider, streamHistoryFragmentProvider, typefaceManagerProvider, sessionManagerProvider, dialog1Provider, postFragmentProvider, likedPostFragmentProvider, pendingPostFragmentProvider, collectionFragmentProvider, purchaseFragmentProvider);
  }

  /**
   * Returns a bare fragment with every injected field still unset; a caller using this alone must
   * inject the members itself, for example through ProfileFragment_MembersInjector.injectMembers.
   */
  public static ProfileFragment newProfileFragment() {
    return new ProfileFragment();
  }
}
