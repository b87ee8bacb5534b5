/*
 * Supplies StoryObserver by calling AppUtilModule.provideStoryObserver, which takes no inputs. The
 * static proxy throws a NullPointerException when that returns null.
 */
package chat.hola.com.app.dagger;

import chat.hola.com.app.home.stories.model.StoryObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_StoryObserverFactory implements Factory<StoryObserver> {
    private final AppUtilModule module;

    public AppUtilModule_StoryObserverFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_StoryObserverFactory create(AppUtilModule module) {
        return new AppUtilModule_StoryObserverFactory(module);
    }

    /**
     * Usable without a factory instance. Since get() stores nothing, each call reaches the module
     * method anew.
     */
    public static StoryObserver proxyStoryObserver(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideStoryObserver(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StoryObserver get() {
        return proxyStoryObserver(module);
    }
}
