/*
 * Builds the Koin dependency graph for the audio browser: one view model plus singletons for the
 * remote and local track loaders, downloading, connectivity, error parsing, the API service, three
 * response mappers and the API configuration read from an asset file. Named qualifiers separate
 * definitions that share a type, so each loader and mapper must be requested with the exact string
 * it was registered under. Single definitions are built on first lookup and then reused, while the
 * duration formatter is a factory and yields a new instance per request.
 */
package com.fenriro.sdk.audiobrowser.di

import android.content.Context
import android.util.Log
import com.fenriro.sdk.audiobrowser.data.AudioBrowserConfig
import com.fenriro.sdk.audiobrowser.data.AudioBrowserDurationFormatter
import com.fenriro.sdk.audiobrowser.data.ConnectionManager
import com.fenriro.sdk.audiobrowser.data.DeviceTrackLoader
import com.fenriro.sdk.audiobrowser.data.InternetConnectionManager
import com.fenriro.sdk.audiobrowser.data.MubertApiConfig
import com.fenriro.sdk.audiobrowser.data.MubertApiConfigParser
import com.fenriro.sdk.audiobrowser.data.MubertApiExceptionParser
import com.fenriro.sdk.audiobrowser.data.SdkDownloadManager
import com.fenriro.sdk.audiobrowser.domain.ApiExceptionParser
import com.fenriro.sdk.audiobrowser.domain.GetPlayMusicMapper
import com.fenriro.sdk.audiobrowser.domain.Mapper
import com.fenriro.sdk.audiobrowser.domain.MubertDownloadManager
import com.fenriro.sdk.audiobrowser.domain.RecordTrackMapper
import com.fenriro.sdk.audiobrowser.domain.TrackCategory
import com.fenriro.sdk.audiobrowser.domain.TrackLoader
import com.fenriro.sdk.audiobrowser.domain.TrackStatusResultMapper
import com.fenriro.sdk.audiobrowser.mubert.GenerateTrackTask
import com.fenriro.sdk.audiobrowser.mubert.GetPlayMusicResponse
import com.fenriro.sdk.audiobrowser.mubert.MubertApiService
import com.fenriro.sdk.audiobrowser.mubert.MubertTrackLoader
import com.fenriro.sdk.audiobrowser.mubert.RecordTrackResponse
import com.fenriro.sdk.audiobrowser.mubert.TrackStatusResponse
import com.fenriro.sdk.audiobrowser.ui.AudioBrowserViewModel
import com.fenriro.sdk.core.collection.GenericTree
import com.fenriro.sdk.core.data.DurationFormatter
import org.json.JSONException
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.io.IOException

class AudioBrowserKoinModule {
    val module = module {
        // Both track loaders are registered under the TrackLoader type, so only the qualified
        // lookups reach them. Every get() without a definition here must match one in another
        // module loaded into the same Koin context, or creating this view model fails.
        viewModel {
            AudioBrowserViewModel(
                remoteTrackLoader = get(named("remoteTrackLoader")),
                localTrackLoader = get(named("localTrackLoader")),
                audioPlayer = get(),
                sdkDownloadManager = get(),
                audioTrackHolder = get(),
                connectionManager = get(),
                trackDataValidator = get(),
                durationFormatter = get(named("audioBrowserDurationFormatter")),
                alertDialogProvider = get(),
                audioBrowserConfig = get()
            )
        }

        // Registered only under the SdkDownloadManager type, so lookups must ask for that type
        // rather than MubertDownloadManager.
        single<SdkDownloadManager> {
            MubertDownloadManager(
                mubertApiService = get(),
                draftManager = get(),
                exceptionParser = get()
            )
        }

        // androidContext() works only if a context was supplied when Koin was started.
        single<ConnectionManager> { InternetConnectionManager(androidContext()) }

        single<ApiExceptionParser> { MubertApiExceptionParser() }

        // The qualifier strings passed to the three mapper lookups must match the names given to
        // the mapper definitions below.
        single<TrackLoader>(named("remoteTrackLoader")) {
            MubertTrackLoader(
                context = androidContext(),
                mubertApiService = get(),
                mubertApiConfig = get(),
                getPlayMusicMapper = get(named("getPlayMusic")),
                recordTrackMapper = get(named("recordTrack")),
                trackStatusMapper = get(named("trackStatus")),
                apiExceptionParser = get()
            )
        }

        single<TrackLoader>(named("localTrackLoader")) {
            DeviceTrackLoader(
                context = androidContext(),
                draftManager = get()
            )
        }

        // The interceptor is resolved by name, so a definition with the name
        // networkAvailabilityInterceptor must exist in a loaded module.
        single { MubertApiService(networkAvailabilityInterceptor = get(named("networkAvailabilityInterceptor"))) }

        // get() for Context resolves the same application context that androidContext() returns
        // elsewhere.
        single<Mapper<GetPlayMusicResponse, GenericTree<TrackCategory>>>(named("getPlayMusic")) {
            GetPlayMusicMapper(
                apiExceptionParser = get(),
                context = get()
            )
        }

        single<Mapper<RecordTrackResponse, GenerateTrackTask>>(named("recordTrack")) {
            RecordTrackMapper(
                apiExceptionParser = get()
            )
        }

        single<Mapper<TrackStatusResponse, List<GenerateTrackTask>>>(named("trackStatus")) {
            TrackStatusResultMapper(
                apiExceptionParser = get()
            )
        }

        // Kept as a named String so the config definition and both of its log messages use one
        // asset name.
        single(named("mubertConfigFileName")) { "mubert_api.json" }

        // A missing asset is logged and rethrown as IllegalStateException, which fails whichever
        // lookup first needs the config, such as the remote track loader. Malformed JSON only logs
        // a warning and falls back to a default MubertApiConfig, so loading continues with default
        // values.
        single {
            val configFile = get<String>(named("mubertConfigFileName"))
            try {
                val assetManager = get<Context>().assets
                MubertApiConfigParser.parse(assetManager.open(configFile))
            } catch (e: IOException) {
                Log.e(
                    LOG_TAG,
                    """
                Cannot open $configFile file!
                Please make sure that $configFile file exists!
                """,
                    e
                )
                throw IllegalStateException("Please make sure $configFile file is in assets!")
            } catch (e: JSONException) {
                Log.w(
                    LOG_TAG,
                    """
                Cannot parse timeline editor file! Please make sure $configFile config is valid!
                """,
                    e
                )

                MubertApiConfig()
            }
        }

        // Qualified because DurationFormatter may have other bindings, and the view model asks for
        // this name.
        factory<DurationFormatter>(named("audioBrowserDurationFormatter")) {
            AudioBrowserDurationFormatter()
        }

        // The view model always receives REMOTE as its AudioBrowserConfig from this module.
        single { AudioBrowserConfig.REMOTE }
    }

    companion object {
        /**
         * Shared tag for both log calls in the config definition.
         */
        private const val LOG_TAG = "AudioBrowserKoinModule"
    }
}
