/*
 * Loads the video editor configuration when Koin resolves EditorConfig: it opens an asset whose
 * name comes from the String bound under configVideoEditorFileName and parses that stream with
 * EditorConfigParser. A missing or unreadable asset is fatal, while one that opens but fails JSON
 * parsing only logs a warning and falls back to a default EditorConfig.
 */
package com.fenriro.sdk.veui.di

import android.content.Context
import android.util.Log
import com.fenriro.sdk.veui.data.EditorConfig
import com.fenriro.sdk.veui.data.EditorConfigParser
import java.io.IOException
import org.json.JSONException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object EditorConfigFactory : Function2<Scope, DefinitionParameters, EditorConfig> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EditorConfig {
        return try {
            EditorConfigParser.parse(
                scope.get<Context>().assets.open(scope.get<String>(named("configVideoEditorFileName")))
            )
        } catch (e: IOException) {
            Log.w(
                "VideEditorUIKoinModule", """
                Cannot open video editor config file!
                Please make sure that video editor config file exists!
                """
            )
            // error throws IllegalStateException after the warning, so resolving EditorConfig
            // fails instead of continuing without a configuration.
            error("Plase make sure video editor config file is in assets!")
        } catch (e: JSONException) {
            Log.w(
                "VideEditorUIKoinModule", """
                Cannot parse video editor config file!
                Please make sure video editor config if valid!
                """
            )
            // Malformed JSON is tolerated here: the editor runs with EditorConfig's default
            // values.
            EditorConfig()
        }
    }
}
