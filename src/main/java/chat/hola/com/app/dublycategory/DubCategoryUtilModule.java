/*
 * Supplies the category screen's three adapters, and the empty lists behind them, through Dagger.
 * Each provider is @ActivityScoped, so within one activity scope every injection of a given list
 * receives the same instance that its adapter was built with.
 */
package chat.hola.com.app.dublycategory;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;
import chat.hola.com.app.lanrato.Dub;
import chat.hola.com.app.dublycategory.modules.CategoriesCombo;
import chat.hola.com.app.dublycategory.modules.DubCategoryAdapter;
import chat.hola.com.app.dublycategory.modules.DubFavListAdapter;
import chat.hola.com.app.dublycategory.modules.DubListAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class DubCategoryUtilModule {

    @ActivityScoped
    @Provides
    DubCategoryAdapter provideDubCategoryAdapter(List<CategoriesCombo> list, Activity activity, TypefaceManager typefaceManager) {
        return new DubCategoryAdapter(list, activity, typefaceManager);
    }

    @ActivityScoped
    @Provides
    DubFavListAdapter provideDubFavListAdapter(@Named("favourite") List<Dub> list,Activity activity, TypefaceManager typefaceManager) {
        return new DubFavListAdapter(list, activity, typefaceManager);
    }

    @ActivityScoped
    @Provides
    DubListAdapter provideDubListAdapter(@Named("default") List<Dub> list,Activity activity, TypefaceManager typefaceManager) {
        return new DubListAdapter(list, activity, typefaceManager);
    }

    @ActivityScoped
    @Provides
    List<CategoriesCombo> provideCategoriesList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    @Named("default")
    List<Dub> provideDefaultDubList() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    @Named("favourite")
    List<Dub> provideFavouriteDubList() {
        return new ArrayList<>();
    }
}
