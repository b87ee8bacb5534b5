/*
 * Supplies the profile screen's activity-scoped objects: dialogs, fragments, adapters and a shared
 * backing list, each created directly with new. Because every method is @ActivityScoped, each
 * object is built at most once per activity component, and that same instance reaches every
 * injection site. The List<Data> binding links the providers: LikedPostAdapter and
 * TrendingDtlAdapter receive that single list, so a change made through one shows in the other.
 */
package chat.hola.com.app.profileScreen;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import chat.hola.com.app.Dialog.ImageSourcePicker;
import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.home.model.ContentAdapter;
import chat.hola.com.app.home.model.Data;
import chat.hola.com.app.home.stories.model.StoryPost;
import chat.hola.com.app.profileScreen.channel.ChannelAdapter;
import chat.hola.com.app.profileScreen.collection.CollectionFragment;
import chat.hola.com.app.profileScreen.liked.LikedPostAdapter;
import chat.hola.com.app.profileScreen.liked.LikedPostFragment;
import chat.hola.com.app.profileScreen.live_stream.LiveStreamHistoryFragment;
import chat.hola.com.app.profileScreen.paid.PaidFragment;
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

@Module
public class ProfileUtilModule {

    /**
     * The builder is bound to ProfileActivity so the dialog is created from the activity context
     * it needs to be shown.
     */
    @Provides
    @ActivityScoped
    AlertDialog.Builder provideAlertDialogBuilder(ProfileActivity activity) {
        return new AlertDialog.Builder(activity);
    }

    /**
     * Fragments are scoped as well, so repeated injection inside one activity yields the same
     * fragment object rather than a new one.
     */
    @Provides
    @ActivityScoped
    CollectionFragment provideCollectionFragment() {
        return new CollectionFragment();
    }

    @Provides
    @ActivityScoped
    ImageSourcePicker provideImageSourcePicker(ProfileActivity activity) {
        // Both boolean flags are passed as true; their meaning is defined inside
        // ImageSourcePicker.
        return new ImageSourcePicker(activity, true, true);
    }

    /**
     * Shares the scoped List<Data> with TrendingDtlAdapter, so both adapters read the same list
     * object.
     */
    @Provides
    @ActivityScoped
    LikedPostAdapter provideLikedPostAdapter(Context context, List<Data> data) {
        return new LikedPostAdapter(context, data);
    }

    @Provides
    @ActivityScoped
    LikedPostFragment provideLikedPostFragment() {
        return new LikedPostFragment();
    }

    @Provides
    @ActivityScoped
    LiveStreamHistoryFragment provideLiveStreamHistoryFragment() {
        return new LiveStreamHistoryFragment();
    }

    @Provides
    @ActivityScoped
    PaidFragment providePaidFragment() {
        return new PaidFragment();
    }

    /**
     * This module binds neither List<StoryPost> nor ProfileStoryAdap.ClickListner, so the
     * component must provide both for this binding to resolve.
     */
    @Provides
    @ActivityScoped
    ProfileStoryAdap provideProfileStoryAdapter(Context context, List<StoryPost> data, ProfileStoryAdap.ClickListner listener) {
        return new ProfileStoryAdap(context, data, listener);
    }

    @Provides
    @ActivityScoped
    ProfileStoryFrag provideProfileStoryFragment() {
        return new ProfileStoryFrag();
    }

    /**
     * Takes the activity itself rather than a Context, which ties the adapter to the activity's
     * lifetime along with its scope.
     */
    @Provides
    @ActivityScoped
    ChannelAdapter provideChannelAdapter(ProfileActivity activity, TypefaceManager typefaceManager) {
        return new ChannelAdapter(activity, typefaceManager);
    }

    @Provides
    @ActivityScoped
    ContentAdapter provideContentAdapter(ProfileActivity activity, TypefaceManager typefaceManager) {
        return new ContentAdapter(activity, typefaceManager);
    }

    @Provides
    @ActivityScoped
    PurchaseFragment providePurchaseFragment() {
        return new PurchaseFragment();
    }

    /**
     * The ArrayAdapter(Context, int) constructor starts with no items, so callers must add the
     * strings shown in the single-choice rows.
     */
    @Provides
    @ActivityScoped
    ArrayAdapter<String> provideArrayAdapter(ProfileActivity activity) {
        return new ArrayAdapter<>(activity, R.layout.custom_select_dialog_singlechoice);
    }

    /**
     * Yields one empty mutable list per activity scope, which the adapters that depend on it fill
     * and read.
     */
    @Provides
    @ActivityScoped
    List<Data> provideDataList() {
        return new ArrayList<>();
    }

    @Provides
    @ActivityScoped
    StoryFragment provideStoryFragment() {
        return new StoryFragment();
    }

    @Provides
    @ActivityScoped
    TagFragment provideTagFragment() {
        return new TagFragment();
    }

    @Provides
    @ActivityScoped
    TrendingDtlAdapter provideTrendingDtlAdapter(Context context, List<Data> data) {
        return new TrendingDtlAdapter(context, data);
    }

}
