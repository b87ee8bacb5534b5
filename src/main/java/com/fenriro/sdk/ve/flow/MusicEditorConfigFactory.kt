/*
 * Loads the music editor configuration by opening the asset whose name is the String bound under
 * the qualifier configMusicEditorFileName and parsing that stream with MusicEditorConfigParser. A
 * missing or unreadable asset is logged as an error and fails with IllegalStateException, while
 * malformed JSON only logs a warning.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import android.util.Log
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorConfig
import com.fenriro.android.sdk.ve.timeline.music.data.MusicEditorConfigParser
import org.json.JSONException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.io.IOException

internal object MusicEditorConfigFactory : Function2<Scope, DefinitionParameters, MusicEditorConfig> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MusicEditorConfig {
        return try {
            MusicEditorConfigParser.parse(
                scope.get<Context>().assets.open(scope.get<String>(named("configMusicEditorFileName")))
            )
        } catch (e: IOException) {
            Log.e(
                "FlowEditorModule",
                """
                Cannot open music editor config file!
                Please make sure that music editor config file exists!
                """,
                e
            )

            // The IOException is not passed as the cause, so its stack trace appears only in the
            // log above.
            throw IllegalStateException("Please make sure music editor config file is in assets!")
        } catch (e: JSONException) {
            Log.w(
                "FlowEditorModule",
                """
                Cannot parse timeline editor file! Please make sure music editor config if valid!
                """,
                e
            )

            // A config built by the no-argument constructor stands in, so the editor still gets a
            // config when the file cannot be parsed.
            MusicEditorConfig()
        }
    }
}
