package chat.hola.com.app

import android.app.Application
import com.fenriro.sdk.ve.di.VeSdkKoinModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * Starts Koin for the video kit with what the home reaches before the kit's screens open:
 * VideoEditorUtils (asked by the camera button whether the editor is available) resolves the
 * SDKCompatibilityDetector of the kit's engine module when it is first touched. The kit's other
 * modules join with its flow.
 */
object VideoKitKoin {

    @JvmStatic
    fun start(app: Application) {
        // A new Application in the same process (each Robolectric test) starts afresh.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(VeSdkKoinModule().module)
        }
    }
}
