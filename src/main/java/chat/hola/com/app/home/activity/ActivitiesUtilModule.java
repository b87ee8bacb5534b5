/*
 * Dagger module that gives the activities screen two empty lists and two adapters. Each binding is
 * FragmentScoped, so one instance is shared for the life of a fragment-scoped component. The
 * adapters receive only the LandingActivity and TypefaceManager, and the lists are not passed to
 * them here.
 */
package chat.hola.com.app.home.activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.FragmentScoped;
import chat.hola.com.app.home.LandingActivity;
import chat.hola.com.app.home.activity.followingTab.FollowingAdapter;
import chat.hola.com.app.home.activity.followingTab.model.Following;
import chat.hola.com.app.home.activity.youTab.YouAdapter;
import chat.hola.com.app.home.activity.youTab.model.Data;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class ActivitiesUtilModule {

  @FragmentScoped
  @Provides
  ArrayList<Data> provideYouActivityList() {
    // Starts empty, and because of the scope every injection within one component shares and fills
    // this same list.
    return new ArrayList<>();
  }

  @FragmentScoped
  @Provides
  YouAdapter provideYouAdapter(LandingActivity context, TypefaceManager typefaceManager) {
    // Built with the same context and typeface manager as FollowingAdapter, so both tabs render
    // with the shared TypefaceManager.
    return new YouAdapter(context, typefaceManager);
  }

  @FragmentScoped
  @Provides
  ArrayList<Following> provideYouFollowingList() {
    return new ArrayList<>();
  }

  @FragmentScoped
  @Provides
  FollowingAdapter provideFollowingAdapter(LandingActivity context, TypefaceManager typefaceManager) {
    return new FollowingAdapter(context, typefaceManager);
  }
}
