/*
 * Supplies, per activity scope, the two option lists used by the business-post screens and the
 * adapters that display them. Each list starts empty, and the scope makes every injection of it
 * within one activity the same object. Each adapter is built around that scoped list, so anything
 * else injected with the list in the same scope shares the adapter's contents.
 */
package chat.hola.com.app.profileScreen.business.post;

import android.content.Context;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.models.ActionButtonResponse;
import chat.hola.com.app.models.PostTypeResponse;
import chat.hola.com.app.profileScreen.business.post.actionbutton.ActionButtonAdapter;
import chat.hola.com.app.profileScreen.business.post.type.PostTypeAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Dagger module can be use to provide common dependency for associated with business post
 */
@Module
public class BusinessPostUtilModule {

    /**
     * Returns a new, empty, mutable list; because of the scope, it is created once per activity
     * and then reused.
     */
    @ActivityScoped
    @Provides
    List<PostTypeResponse.PostType> providePostTypes(){
        return new ArrayList<>();
    }

    /**
     * The list argument is the scoped instance from providePostTypes, so the adapter reads
     * whatever that shared list holds.
     */
    @ActivityScoped
    @Provides
    PostTypeAdapter providePostTypeAdapter(Context context,
                                           List<PostTypeResponse.PostType> buttonTexts,
                                           TypefaceManager typefaceManager){
        return new PostTypeAdapter(context, buttonTexts, typefaceManager);
    }

    /**
     * Follows the same pattern as providePostTypes, but for the action-button texts; the list
     * starts empty.
     */
    @ActivityScoped
    @Provides
    List<ActionButtonResponse.BizButton> provideButtonTexts(){
        return new ArrayList<>();
    }

    /**
     * The adapter is built around the scoped list from provideButtonTexts, so it shares that list
     * with any other holder.
     */
    @ActivityScoped
    @Provides
    ActionButtonAdapter provideActionButtonAdapter(Context context,
                                                   List<ActionButtonResponse.BizButton> buttonTexts,
                                                   TypefaceManager typefaceManager){
        return new ActionButtonAdapter(context,buttonTexts, typefaceManager);
    }
}
