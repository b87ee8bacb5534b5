/*
 * Builds the audio a music effect should play by running its equalizer filter graph over the
 * source file, then hands the updated effect to the view model on the main dispatcher. With no
 * equalizer effect, or when applying it fails, the effect plays its source file unchanged.
 */
package com.fenriro.android.sdk.ve.timeline.music

import android.util.Log
import androidx.core.net.toFile
import androidx.core.net.toUri
import com.fenriro.sdk.core.CoroutineDispatcherProvider
import com.fenriro.sdk.core.effects.IEqualizerEffect
import com.fenriro.sdk.core.ui.ext.showTopToastError
import com.fenriro.sdk.ve.processing.FFmpegException
import com.fenriro.sdk.veui.R
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ApplyEqualizerEffectCoroutine(
    private val model: MusicEditorViewModel,
    private val effect: EditorMusicEffect,
    private val equalizerEffect: IEqualizerEffect?
) {
    suspend fun run() {
        val inputFile = effect.sourceUri.toFile()

        var outputFile: File? = null
        if (equalizerEffect != null) {
            outputFile = File(
                model.draftManager.getStorageProvider().sessionDir,
                "transformed_${inputFile.name}"
            )

            // A file left by an earlier run for the same source name is deleted first, so the
            // output starts empty.
            if (outputFile.exists()) {
                outputFile.delete()
            }
            outputFile.createNewFile()

            val result = try {
                model.equalizer.apply(inputFile, outputFile, equalizerEffect.filterGraph)
            } catch (e: FFmpegException) {
                val errorMessage =
                    model.context.getString(R.string.gif_maker_error)
                Log.e("MusicEditorViewModel", errorMessage, e)
                // The error toast runs in a new main-dispatcher scope and is not awaited, so the
                // fallback below goes on at once.
                CoroutineScope(CoroutineDispatcherProvider.main).launch {
                    model.context.showTopToastError(errorMessage)
                }
                false
            }

            // Play the source file when the equalizer could not be applied
            if (!result) {
                outputFile = null
            }
        }

        // The equalizer effect is stored even when applying it failed; only playUri falls back to
        // the input.
        withContext(CoroutineDispatcherProvider.main) {
            model.updateEffect(
                effect.copy(
                    playUri = (outputFile ?: inputFile).toUri(),
                    equalizerEffect = equalizerEffect
                )
            )
        }
    }
}
