/*
 * Builds the object editor config by opening an asset whose file name is registered in the Koin
 * scope under the "configObjectEditorFileName" qualifier, then handing the opened stream to
 * ObjectEditorConfigParser. A missing or unreadable asset is fatal. Malformed JSON only logs a
 * warning and falls back to a default config.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import android.util.Log
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorConfig
import com.fenriro.android.sdk.ve.timeline.`object`.data.ObjectEditorConfigParser
import org.json.JSONException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.io.IOException

internal object FlowEditorModuleObjectEditorConfig : (Scope, DefinitionParameters) -> ObjectEditorConfig {
    override fun invoke(scope: Scope, params: DefinitionParameters): ObjectEditorConfig {
        return try {
            scope.get<Context>()
                .assets.open(scope.get(named("configObjectEditorFileName")))
                .let(ObjectEditorConfigParser::parse)
        } catch (e: IOException) {
            Log.e(
                "FlowEditorModule",
                """
                Cannot open object editor config file!
                Please make sure that music editor config file exists!
                """,
                e
            )
            // The IOException is rethrown as an IllegalStateException, so resolving this
            // definition fails.
            throw IllegalStateException("Please make sure object editor config file is in assets!")
        } catch (e: JSONException) {
            Log.w(
                "FlowEditorModule",
                """
                Cannot parse object editor file! Please make sure music editor config if valid!
                """,
                e
            )
            // A parse error yields a default ObjectEditorConfig, so the caller gets a config
            // rather than an exception.
            ObjectEditorConfig()
        }
    }
}
