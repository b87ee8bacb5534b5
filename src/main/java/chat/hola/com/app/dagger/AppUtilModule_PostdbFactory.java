/*
 * Dagger factory for PostDb. It stores the module and a Context provider. get() resolves the
 * Context and routes it through proxyPostdb into providePostDb, throwing NullPointerException with
 * the given message if the database object is null.
 */
package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.Database.PostDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_PostdbFactory implements Factory<PostDb> {
    private final AppUtilModule module;

    /**
     * Resolved lazily at each get(), so the PostDb is created with the Context bound at that time.
     */
    private final Provider<Context> contextProvider;

    public AppUtilModule_PostdbFactory(AppUtilModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppUtilModule_PostdbFactory create(AppUtilModule module,
                                                     Provider<Context> contextProvider) {
        return new AppUtilModule_PostdbFactory(module, contextProvider);
    }

    public static PostDb proxyPostdb(AppUtilModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providePostDb(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostDb get() {
        // Each call constructs a new PostDb; this class does not reuse one.
        return proxyPostdb(module, contextProvider.get());
    }
}
