/*
 * Dagger module that gives each activity scope one empty Dub list and a DubsAdapter built over
 * that same scoped list instance.
 */
package chat.hola.com.app.lanrato;

import android.app.Activity;

import chat.hola.com.app.Utilities.TypefaceManager;
import chat.hola.com.app.dagger.ActivityScoped;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class DubsUtilModule {

    @ActivityScoped
    @Provides
    List<Dub> provideDubs() {
        return new ArrayList<>();
    }

    @ActivityScoped
    @Provides
    DubsAdapter provideDubsAdapter(List<Dub> hashHeaders, Activity activity, TypefaceManager typefaceManager) {
        return new DubsAdapter(hashHeaders, activity, typefaceManager);
    }
}
