/*
 * Registers the SDK's dependency graph in a Koin module: a shared IO dispatcher, a connectivity
 * check and an auth header interceptor, the API service, remote and local effect data sources, two
 * named repositories and the provider that exposes them. Outgoing requests pass through the two
 * interceptors handed to EffectsApiService, while the local side reads through the DAO of
 * EffectsDatabase. Koin resolves definitions by type and qualifier when they are first requested,
 * so their order in this block does not matter.
 */
package com.fenriro.sdk.arcloud.di

import androidx.core.content.getSystemService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import android.net.ConnectivityManager
import com.fenriro.sdk.arcloud.data.source.ArEffectsRepository
import com.fenriro.sdk.arcloud.data.source.ArEffectsRepositoryProvider
import com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase
import com.fenriro.sdk.arcloud.data.source.local.EffectsLocalDataSource
import com.fenriro.sdk.arcloud.data.source.remote.EffectsApiService
import com.fenriro.sdk.arcloud.data.source.remote.EffectsRemoteDataSource
import com.fenriro.sdk.arcloud.ext.NetworkAvailabilityInterceptor
import com.fenriro.sdk.arcloud.manager.ArEffectsAssetsManager
import com.fenriro.sdk.arcloud.manager.ArEffectsPreviewManager
import com.fenriro.sdk.arcloud.manager.ArEffectsResourceManager
import com.fenriro.sdk.arcloud.provider.AssetEffectsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor

/**
 * As a (Module) -> Unit, invoking the object on a Module adds every definition below to it.
 */
internal object ArCloudKoinModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // Shared by the local data source, the asset provider and all repositories, and
            // reachable only through the "ioDispatcher" qualifier.
            single<CoroutineDispatcher>(named("ioDispatcher")) { Dispatchers.IO }
            // A factory, so each lookup calls getSystemService again, and that call can return
            // null.
            factory { androidContext().getSystemService<ConnectivityManager>() }
            // Interceptor check internet connection
            single<Interceptor>(named("networkAvailabilityInterceptor")) {
                NetworkAvailabilityInterceptor(
                    connectivityManager = get()
                )
            }
            // Service
            single {
                // Both Interceptor bindings are named, so each must be requested by its qualifier.
                EffectsApiService(
                    get(named("networkAvailabilityInterceptor")),
                    get(named("tokenInterceptor"))
                )
            }
            //data source
            single { EffectsRemoteDataSource(get<EffectsApiService>().effectsApi, lazy { get<String>(named("arEffectsCloudUrl")) }, get()) }
            // EffectsDatabase is defined further down; this still works because Koin looks it up
            // only when this singleton is first built.
            single { EffectsLocalDataSource(get<EffectsDatabase>().effectDao(), get(named("ioDispatcher"))) }
            //Effects Source
            single<ArEffectsRepository>(named("backendArEffectsRepository")) { BackendArEffectsRepositoryDefinition(this, it) }
            single<ArEffectsRepository>(named("internalArEffectsRepository")) { InternalArEffectsRepositoryDefinition(this, it) }

            // Access to the Effects Repository
            single<ArEffectsRepositoryProvider>(createdAtStart = true) {
                // createdAtStart builds this when Koin starts. That also builds the internal
                // repository, the local data source, the database and the asset provider, while
                // the backend repository stays lazy.
                ArEffectsRepositoryProviderDefinition(this, it)
            }
            // Koin's getProperty fails if the property is missing. The remote data source wraps
            // this lookup in lazy, so it runs only when the URL is first used.
            single(named("arEffectsCloudUrl")) { getProperty("arEffectsCloudUrl") }
            single { ArEffectsResourceManager(androidContext().assets, androidContext().filesDir) }
            single { ArEffectsAssetsManager() }
            single { ArEffectsPreviewManager() }
            single { AssetEffectsProvider(androidContext(), get(), get(), get(named("ioDispatcher"))) }
            single { EffectsDatabase.buildDatabase(androidContext()) }
            single<Interceptor>(named("tokenInterceptor")) {
                // The API key property is read on every request, so a key set after startup
                // applies to later calls. A missing or empty key sends the request unchanged; a
                // key "k" adds the header "Authorization: Bearer k".
                Interceptor { chain ->
                    if (getPropertyOrNull(FenriroArCloud.ARG_API_KEY).isNullOrEmpty()) {
                        chain.proceed(chain.request())
                    } else {
                        val newRequest = chain.request().newBuilder()
                            .addHeader("Authorization", "Bearer ${getProperty(FenriroArCloud.ARG_API_KEY)}")
                            .build()

                        chain.proceed(newRequest)
                    }
                }
            }
        }
    }
}
