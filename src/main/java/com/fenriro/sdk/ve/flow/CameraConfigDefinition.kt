/*
 * Koin definition that loads the camera config from the asset named by the string qualified as
 * configCameraFileName, falls back to defaults on failure, and then checks it against the editor
 * config before returning it.
 */
package com.fenriro.sdk.ve.flow

import android.content.Context
import android.util.Log
import com.fenriro.sdk.cameraui.data.CameraConfig
import com.fenriro.sdk.cameraui.data.CameraConfigParser
import com.fenriro.sdk.veui.data.EditorConfig
import java.io.IOException
import org.json.JSONException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object CameraConfigDefinition : Function2<Scope, DefinitionParameters, CameraConfig> {
    override fun invoke(
        scope: Scope,
        params: DefinitionParameters
    ): CameraConfig {
        // An IOException, such as a missing asset, or a JSONException from parsing is logged as a
        // warning and replaced by a default CameraConfig, while any other exception propagates.
        val cameraConfig = try {
            scope
                .get<Context>()
                .assets
                .open(scope.get<String>(named("configCameraFileName")))
                .let(CameraConfigParser::parse)
        } catch (ioError: IOException) {
            Log.w(TAG, "Camera config file is absent. Default camera config is applied.", ioError)
            CameraConfig()
        } catch (jsonError: JSONException) {
            Log.w(
                TAG, """
                Cannot parse config file! Please make sure camera config if valid!
                """, jsonError
            )
            CameraConfig()
        }

        // Handling conflict between video editor config and camera config
        val editorConfig: EditorConfig = scope.get()
        if (editorConfig.supportsTrimRecordedVideo) {
            // When trimming of recorded video is supported, the minimum recorded chunk duration
            // must be at least the trimmer's minimum source duration. Otherwise require throws
            // IllegalArgumentException and no config is created, so for example 1000 ms against a
            // 2000 ms trimmer minimum fails.
            require (cameraConfig.minRecordedChunkVideoDurationMs >= editorConfig.trimmerMinSourceVideoDurationMs) {
                "Please use the same durations for minChunkVideoDuration and trimmerMinSourceVideoDurationMs to use correctly feature trimmer after camera"
            }
        }

        return cameraConfig
    }

    private const val TAG = "FlowEditorModule"
}
