/*
 * Turns a chosen background into effect player method calls for the background effect. doAction
 * maps a picture to setBgTexture, or a video to setBgVideo followed by rotateBg. It first looks
 * for a copy in the bg_sources cache directory and saves one through the FileCacheManager only
 * when none is found. When no usable local file results, or the resource is Empty, it falls back
 * to the effect's bundled default texture. doOnStartRecording and doOnStopRecording emit playVideo
 * and pauseVideo only for a video background.
 */
package com.fenriro.sdk.core.domain

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.core.net.toUri
import com.fenriro.sdk.core.EffectPlayerActionData
import com.fenriro.sdk.core.data.FileMetadataRetriever
import com.fenriro.sdk.core.effects.ArEffectInfo
import com.fenriro.sdk.core.media.gallery.Empty
import com.fenriro.sdk.core.media.gallery.Picture
import com.fenriro.sdk.core.media.gallery.Video
import org.json.JSONObject

class BackgroundSeparationActionDataProvider(
    private val context: Context,
    override val effectInfo: ArEffectInfo,
    private val storageEffectsDir: String,
    private val cacheManager: FileCacheManager,
) : EffectPlayerActionDataProvider() {

    /**
     * Points setBgTexture at the texture shipped inside the effect folder; for example, a
     * storageEffectsDir of "/x" gives "/x/Background/default_tex.png".
     */
    private fun getDefaultBackgroundActionData(): List<EffectPlayerActionData> = listOf(
        EffectPlayerActionData(
            methodName = METHOD_SET_PICTURE,
            params = "$storageEffectsDir/$EFFECT_NAME/$DEFAULT_BG_TEXTURE"
        )
    )

    override fun doAction(params: ArEffectActionParams): List<EffectPlayerActionData> { return when (params) {
        // No background chosen produces no calls, unlike an Empty gallery resource, which restores
        // the default texture.
        ArEffectActionParams.Empty -> emptyList()
        is ArEffectActionParams.BackgroundFile -> when (params.resource) {
            is Video -> {
                // The cache is looked up by display name within bg_sources; a hit is converted to
                // a Uri, and only a miss copies the source video into the cache.
                val videoSourceUri = cacheManager
                    .getFromCache(
                        dirName = CACHE_DIR_NAME,
                        name = params.resource.displayName
                    )?.toUri() ?: cacheManager.saveVideoIntoCache(
                    dirName = CACHE_DIR_NAME,
                    uri = params.resource.sourceUri,
                    fileName = params.resource.displayName
                )
                // An empty Uri leaves no file to play, so the default texture is set instead.
                if (videoSourceUri == Uri.EMPTY) return getDefaultBackgroundActionData()

                // Missing metadata or a missing rotation counts as 0 degrees; the angle is sent as
                // plain text such as "90", after setBgVideo so that the rotation applies to the
                // video just set.
                val rotationDegrees =
                    FileMetadataRetriever.getForUri(context, videoSourceUri)?.videoRotationDegrees ?: 0
                listOf(
                    EffectPlayerActionData(
                        methodName = METHOD_SET_VIDEO,
                        params = videoSourceUri.toFile().path
                    ),
                    EffectPlayerActionData(
                        methodName = METHOD_ROTATE,
                        params = "$rotationDegrees"
                    )
                )
            }

            is Picture -> {
                val pictureSourceUri = cacheManager
                    .getFromCache(
                        dirName = CACHE_DIR_NAME,
                        name = params.resource.displayName
                    )?.toUri() ?: cacheManager.savePictureIntoCache(
                    dirName = CACHE_DIR_NAME,
                    uri = params.resource.sourceUri,
                    fileName = params.resource.displayName
                )

                // toFile below throws for any scheme other than "file", so both an empty Uri and a
                // non-file Uri fall back to the default texture.
                if (pictureSourceUri == Uri.EMPTY || pictureSourceUri.scheme != "file") return getDefaultBackgroundActionData()

                listOf(
                    EffectPlayerActionData(
                        methodName = METHOD_SET_PICTURE,
                        params = pictureSourceUri.toFile().path
                    )
                )
            }

            is Empty -> getDefaultBackgroundActionData()
        }
    } }

    /**
     * Only a video background needs a call when recording starts; its params are an empty JSON
     * object, "{}".
     */
    override fun doOnStartRecording(params: ArEffectActionParams): List<EffectPlayerActionData> = when (params) {
        ArEffectActionParams.Empty -> emptyList()
        is ArEffectActionParams.BackgroundFile -> when (params.resource) {
            is Video -> listOf(
                EffectPlayerActionData(
                    methodName = METHOD_PLAY_VIDEO,
                    params = JSONObject()
                        .toString()
                )
            )

            else -> emptyList()
        }
    }

    /**
     * Mirrors doOnStartRecording by pausing a video background when recording stops; pictures and
     * empty resources need no call.
     */
    override fun doOnStopRecording(params: ArEffectActionParams): List<EffectPlayerActionData> = when (params) {
        ArEffectActionParams.Empty -> emptyList()
        is ArEffectActionParams.BackgroundFile -> when (params.resource) {
            is Video -> listOf(
                EffectPlayerActionData(
                    methodName = METHOD_PAUSE_VIDEO,
                    params = JSONObject()
                        .toString()
                )
            )

            else -> emptyList()
        }
    }

    /**
     * The method names are the strings placed in each EffectPlayerActionData; CACHE_DIR_NAME is
     * used for both lookup and save, so saved files are found again later.
     */
    companion object {
        const val EFFECT_NAME = "Background"

        private const val METHOD_SET_PICTURE = "setBgTexture"
        private const val METHOD_PLAY_VIDEO = "playVideo"
        private const val METHOD_PAUSE_VIDEO = "pauseVideo"
        private const val METHOD_SET_VIDEO = "setBgVideo"
        private const val METHOD_ROTATE = "rotateBg"

        const val DEFAULT_BG_TEXTURE = "default_tex.png"
        const val CACHE_DIR_NAME = "bg_sources"
    }
}
