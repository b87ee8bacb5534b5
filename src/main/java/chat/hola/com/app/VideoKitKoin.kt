package chat.hola.com.app

import android.app.Application
import com.fenriro.sdk.audiobrowser.di.AudioBrowserKoinModule
import com.fenriro.sdk.effectplayer.adapter.FenriroEffectPlayerKoinModule
import com.fenriro.sdk.export.di.VeExportKoinModule
import com.fenriro.sdk.gallery.di.GalleryKoinModule
import com.fenriro.sdk.ve.di.VeSdkKoinModule
import com.fenriro.sdk.ve.flow.FlowEditorModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin for the video kit: its engine module (VideoEditorUtils, asked by the camera button
 * whether the editor is available, resolves its SDKCompatibilityDetector), the flow's editor
 * module, and the audio browser, export, gallery and effect player modules that the flow's screens
 * ask for. The token storage module stays out: its provider starts the licence check at once.
 */
object VideoKitKoin {

    @JvmStatic
    fun start(app: Application) {
        // A new Application in the same process (each Robolectric test) starts afresh.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(
                VeSdkKoinModule().module,
                AudioBrowserKoinModule().module,
                VeExportKoinModule().module,
                // Each module after one it overrides: the flow's export session helper replaces
                // the export module's, the gallery's drafts provider and the effect player's
                // utility manager replace the flow's.
                object : FlowEditorModule() {}.module,
                GalleryKoinModule().module,
                FenriroEffectPlayerKoinModule().module
            )
        }
    }
}
