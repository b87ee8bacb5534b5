/*
 * Supplies UseCaseHandler by forwarding to AppUtilModule.provideUseCaseHandler with no
 * dependencies. The static proxy turns a null result into a NullPointerException with the
 * non-@Nullable message.
 */
package chat.hola.com.app.dagger;

import com.ixdevia.UseCaseHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUtilModule_ProvideUseCaseHandlerFactory implements Factory<UseCaseHandler> {
    private final AppUtilModule module;

    public AppUtilModule_ProvideUseCaseHandlerFactory(AppUtilModule module) {
        this.module = module;
    }

    public static AppUtilModule_ProvideUseCaseHandlerFactory create(AppUtilModule module) {
        return new AppUtilModule_ProvideUseCaseHandlerFactory(module);
    }

    /**
     * Static entry point usable without a factory object. Because get() caches nothing, repeated
     * calls reach provideUseCaseHandler each time.
     */
    public static UseCaseHandler proxyProvideUseCaseHandler(AppUtilModule instance) {
        return Preconditions.checkNotNull(instance.provideUseCaseHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UseCaseHandler get() {
        return proxyProvideUseCaseHandler(module);
    }
}
