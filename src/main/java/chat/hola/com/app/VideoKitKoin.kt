package chat.hola.com.app

import android.app.Application
import com.fenriro.sdk.core.HardwareClassProvider
import com.fenriro.sdk.core.SDKCompatibilityDetector
import com.fenriro.sdk.ve.di.HardwareClassProviderDefinition
import com.fenriro.sdk.ve.di.SdkCompatibilityDetectorDefinition
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Starts Koin for the video kit with what the home reaches before the kit's screens open:
 * VideoEditorUtils (asked by the camera button whether the editor is available) resolves the
 * SDKCompatibilityDetector when it is first touched. The kit's own modules join with its flow.
 */
object VideoKitKoin {

    @JvmStatic
    fun start(app: Application) {
        // A new Application in the same process (each Robolectric test) starts afresh.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single<HardwareClassProvider>(definition = HardwareClassProviderDefinition)
                single<SDKCompatibilityDetector>(definition = SdkCompatibilityDetectorDefinition)
            })
        }
    }
}
