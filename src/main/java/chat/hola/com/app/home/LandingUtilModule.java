/*
 * Tells Dagger how to build the landing screen's dependencies. Each @Provides method returns one
 * new object: an empty list, a helper bound to LandingActivity, a fragment made with its
 * no-argument constructor, or an adapter wired from those lists and helpers. Dagger matches each
 * parameter to a binding by its exact type, so the adapter methods receive the lists returned by
 * the list methods here. TypefaceManager, Context and the story click listener must come from
 * other bindings in the same graph. Every method carries @ActivityScoped.
 */
package chat.hola.com.app.home;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Utilities.SocialShare;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.comment.model.Comment;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.adapter.SuggestUserAdapter;
import chat.hola.com.app.home.comment.CommentFragmentAdapter;
import chat.hola.com.app.home.contact.ContactAdapter;
import chat.hola.com.app.home.contact.Friend;
import chat.hola.com.app.home.contact.FriendRequestAdapter;
import chat.hola.com.app.home.model.ContentAdapter;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.model.User;
import chat.hola.com.app.home.social.model.SocialAdapter;
import chat.hola.com.app.home.stories.model.StoriesAdapter;
import chat.hola.com.app.home.stories.model.StoryData;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.home.trending.model.Header;
import chat.hola.com.app.home.trending.model.HeaderAdapter;
import chat.hola.com.app.home.trending.model.TrendingContentAdapter;
import chat.hola.com.app.home.trending.model.TrendingResponse;
import chat.hola.com.app.preview.PreviewActivity;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.liked.LikedPostAdapter;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.pending.PendingPostFragment;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;
import chat.hola.com.app.profileScreen.purchase.PurchaseFragment;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;
import chat.hola.com.app.profileScreen.tag.TagFragment;

import com.lanrato.app.R;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Every provider here returns the result of a constructor call, so none can return null, and the
 * non-null check in each factory never fires for this module.
 */
@Module
public class LandingUtilModule {

    @ActivityScoped
    @Provides
    ArrayAdapter<String> provideSelectDialogAdapter(final LandingActivity landingActivity) {
        // Starts with no items; the two-argument ArrayAdapter constructor inflates
        // custom_select_dialog_singlechoice for each row and needs that layout's root to be a
        // TextView.
        return new ArrayAdapter<>(landingActivity, R.layout.custom_select_dialog_singlechoice);
    }

    @ActivityScoped
    @Provides
    AlertDialog.Builder provideAlertDialogBuilder(LandingActivity landingActivity) {
        // Built on the activity rather than the application context, so dialogs get the activity
        // theme and can attach to its window.
        return new AlertDialog.Builder(landingActivity);
    }

    @ActivityScoped
    @Provides
    SocialShare provideSocialShare(LandingActivity landingActivity) {
        return new SocialShare(landingActivity);
    }

    @ActivityScoped
    @Provides
    ArrayList<User> provideUserList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    SuggestUserAdapter provideSuggestUserAdapter(LandingActivity LandingActivity, ArrayList<User> users, TypefaceManager typefaceManager) {
        // users is the empty list from provideUserList.
        return new SuggestUserAdapter(LandingActivity, users, typefaceManager);
    }

    @ActivityScoped
    @Provides
    CollectionFragment provideCollectionFragment() {
        return new CollectionFragment();
    }


    @ActivityScoped
    @Provides
    CommentFragmentAdapter provideCommentFragmentAdapter(List<Comment> comments, LandingActivity cxt, TypefaceManager typefaceManager) {
        return new CommentFragmentAdapter(comments, cxt, typefaceManager);
    }

    @ActivityScoped
    @Provides
    SocialAdapter provideSocialAdapter(LandingActivity cxt, List<Data> data, TypefaceManager typefaceManager) {
        return new SocialAdapter(cxt, data, typefaceManager);
    }

    @ActivityScoped
    @Provides
    List<Data> provideDataList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    List<Comment> provideCommentList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ImageSourcePicker provideImageSourcePicker(LandingActivity landingActivity) {
        return new ImageSourcePicker(landingActivity, true, false);
    }

    @ActivityScoped
    @Provides
    LikedPostFragment provideLikedPostFragment() {
        return new LikedPostFragment();
    }

    @ActivityScoped
    @Provides
    LikedPostAdapter provideLikedPostAdapter(Context cxt, List<Data> data) {
        return new LikedPostAdapter(cxt, data);
    }

    @ActivityScoped
    @Provides
    LiveStreamHistoryFragment provideLiveStreamHistoryFragment() {
        return new LiveStreamHistoryFragment();
    }

    @ActivityScoped
    @Provides
    PendingPostFragment providePendingPostFragment() {
        return new PendingPostFragment();
    }

    @ActivityScoped
    @Provides
    PreviewActivity providePreviewActivity() {
        return new PreviewActivity();
    }

    @ActivityScoped
    @Provides
    ProfileStoryAdap provideProfileStoryAdapter(Context cxt, List<StoryPost> data, ProfileStoryAdap.ClickListner listener) {
        return new ProfileStoryAdap(cxt, data, listener);
    }

    @ActivityScoped
    @Provides
    List<StoryPost> provideStoryPostList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ProfileStoryFrag provideProfileStoryFragment() {
        return new ProfileStoryFrag();
    }

    @ActivityScoped
    @Provides
    StoryFragment provideStoryFragment() {
        return new StoryFragment();
    }
    @ActivityScoped
    @Provides
    TagFragment provideTagFragment() {
        return new TagFragment();
    }

    @ActivityScoped
    @Provides
    StoriesAdapter provideStoriesAdapter(Context cxt, List<StoryData> data, TypefaceManager typefaceManager) {
        return new StoriesAdapter(cxt, data, typefaceManager);
    }

    @ActivityScoped
    @Provides
    List<StoryData> provideStoryDataList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    FriendRequestAdapter provideFriendRequestAdapter(List<Friend> friends, LandingActivity cxt, TypefaceManager typefaceManager) {
        return new FriendRequestAdapter(friends, cxt, typefaceManager);
    }

    @ActivityScoped
    @Provides
    ContactAdapter provideContactAdapter(List<Friend> friends, LandingActivity cxt, TypefaceManager typefaceManager) {
        return new ContactAdapter(friends, cxt, typefaceManager);
    }

    @ActivityScoped
    @Provides
    List<Friend> provideFriendList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    HeaderAdapter provideHeaderAdapter(LandingActivity cxt, TypefaceManager typefaceManager, ArrayList<Header> responses) {
        return new HeaderAdapter(cxt, typefaceManager, responses);
    }

    @ActivityScoped
    @Provides
    ArrayList<Header> provideHeaderList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ArrayList<TrendingResponse> provideTrendingResponseList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ChannelAdapter provideChannelAdapter(LandingActivity cxt, TypefaceManager typefaceManager) {
        return new ChannelAdapter(cxt, typefaceManager);
    }

    @ActivityScoped
    @Provides
    TrendingContentAdapter provideTrendingContentAdapter(LandingActivity cxt, TypefaceManager manager, ArrayList<TrendingResponse> responses) {
        return new TrendingContentAdapter(cxt, manager, responses);
    }

    @ActivityScoped
    @Provides
    PurchaseFragment providePurchaseFragment() {
        return new PurchaseFragment();
    }

    @ActivityScoped
    @Provides
    ContentAdapter provideHomeContentAdapter(LandingActivity cxt, TypefaceManager manager) {
        // ContentAdapter likewise gets no list, and the ArrayList<Data> from provideContentList is
        // not passed to it.
        return new ContentAdapter(cxt, manager);
    }

    @ActivityScoped
    @Provides
    ArrayList<Data> provideContentList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    TrendingDtlAdapter provideTrendingDtlAdapter(Context cxt, List<Data> data) {
        return new TrendingDtlAdapter(cxt, data);
    }


}
