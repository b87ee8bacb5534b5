/*
 * Dagger factory for MQTTManager. It stores the module plus providers for Context, SessionManager
 * and Gson. get() resolves all three and passes them through the static proxy into
 * provideMqttManager. A null result raises NullPointerException with the given message.
 */
package chat.hola.com.app.dagger;

import android.content.Context;

import chat.hola.com.app.live_stream.pubsub.MQTTManager;
import chat.hola.com.app.manager.session.SessionManager;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUtilModule_MqttManagerFactory implements Factory<MQTTManager> {
    private final AppUtilModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<Gson> gsonProvider;

    public AppUtilModule_MqttManagerFactory(AppUtilModule module, Provider<Context> contextProvider,
                                            Provider<SessionManager> sessionManagerProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gsonProvider = gsonProvider;
    }

    public static AppUtilModule_MqttManagerFactory create(AppUtilModule module,
                                                          Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
                                                          Provider<Gson> gsonProvider) {
        return new AppUtilModule_MqttManagerFactory(module, contextProvider, sessionManagerProvider, gsonProvider);
    }

    public static MQTTManager proxyMqttManager(AppUtilModule instance,
                                               Context context, SessionManager sessionManager, Gson gson) {
        // The dependencies are already resolved when this runs; the proxy only invokes the module
        // and checks the result for null.
        return Preconditions.checkNotNull(instance.provideMqttManager(context, sessionManager, gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MQTTManager get() {
        // Java evaluates the arguments left to right, so Context, then SessionManager, then Gson
        // are resolved before the manager is built. A failure in any of them stops construction.
        return proxyMqttManager(module, contextProvider.get(), sessionManagerProvider.get(), gsonProvider.get());
    }
}
