/*
 * Dagger module that builds what a ProfileActivity screen injects: an ImageSourcePicker, an
 * AlertDialog builder, several list adapters, several fragments and an adapter of report reasons.
 * Each adapter that takes a List<Data> gets it from provideStoryData in this module. Every binding
 * carries @ActivityScoped, so a component with that scope creates each object once and reuses it.
 * In that case TrendingDtlAdapter, LikedPostAdapter and PendingPostAdapter hold the same list
 * instance. Context, ProfileActivity, TypefaceManager, List<StoryPost> and
 * ProfileStoryAdap.ClickListner are not provided here, so the component must supply them from
 * other bindings.
 */
package chat.hola.com.app.home.profile;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.ContentAdapter;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.profileScreen.ProfileActivity;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;
import chat.hola.com.app.profileScreen.liked.LikedPostAdapter;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.pending.PendingPostAdapter;
import chat.hola.com.app.profileScreen.pending.PendingPostFragment;
import chat.hola.com.app.profileScreen.profile_story.ProfileStoryFrag;
import chat.hola.com.app.profileScreen.profile_story.model.ProfileStoryAdap;
import chat.hola.com.app.profileScreen.story.StoryFragment;
import chat.hola.com.app.profileScreen.story.model.TrendingDtlAdapter;
import chat.hola.com.app.profileScreen.tag.TagFragment;

import com.lanrato.app.R;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class ProfileUtilModule {
    @ActivityScoped
    @Provides
    ImageSourcePicker provideImageSourcePicker(ProfileActivity activity) {
        // Both flags go to ImageSourcePicker unchanged.
        return new ImageSourcePicker(activity, true, true);
    }

    @ActivityScoped
    @Provides
    AlertDialog.Builder provideAlertDialogBuilder(ProfileActivity activity) {
        // The builder is created against the activity, so dialogs built from it belong to that
        // activity.
        return new AlertDialog.Builder(activity);
    }

    @ActivityScoped
    @Provides
    ProfileStoryAdap provideProfileStoryAdap(Context activity, List<StoryPost> storyPosts, ProfileStoryAdap.ClickListner frag) {
        return new ProfileStoryAdap(activity, storyPosts, frag);
    }

    @ActivityScoped
    @Provides
    TrendingDtlAdapter provideTrendingDtlAdapter(Context activity, List<Data> storyData) {
        return new TrendingDtlAdapter(activity, storyData);
    }

    @ActivityScoped
    @Provides
    ProfileStoryFrag provideProfileStoryFrag() {
        return new ProfileStoryFrag();
    }

    @ActivityScoped
    @Provides
    TagFragment provideTagFragment() {
        return new TagFragment();
    }

    @ActivityScoped
    @Provides
    ChannelAdapter provideChannelAdapter(ProfileActivity activity, TypefaceManager manager) {
        return new ChannelAdapter(activity, manager);
    }

    @ActivityScoped
    @Provides
    ContentAdapter provideContentAdapter(ProfileActivity activity, TypefaceManager manager) {
        return new ContentAdapter(activity, manager);
    }

    @ActivityScoped
    @Provides
    LikedPostAdapter provideLikedPostAdapter(Context context, List<Data> storyData) {
        return new LikedPostAdapter(context, storyData);
    }

    @ActivityScoped
    @Provides
    LikedPostFragment provideLikedPostFragment() {
        return new LikedPostFragment();
    }

    @ActivityScoped
    @Provides
    PendingPostAdapter providePendingPostAdapter(Context context, List<Data> storyData) {
        return new PendingPostAdapter(context, storyData);
    }

    @ActivityScoped
    @Provides
    PendingPostFragment providePendingPostFragment() {
        return new PendingPostFragment();
    }

    @ActivityScoped
    @Provides
    StoryFragment provideStoryFragment() {
        return new StoryFragment();
    }

    @ActivityScoped
    @Provides
    LiveStreamHistoryFragment provideLiveStreamHistoryFragment() {
        return new LiveStreamHistoryFragment();
    }

    @ActivityScoped
    @Provides
    List<Data> provideStoryData() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    ArrayAdapter<String> provideReportReasons(ProfileActivity activity) {
        // Starts with no items. Each row uses the given layout resource.
        return new ArrayAdapter<>(activity, R.layout.custom_select_dialog_singlechoice);
    }
}
