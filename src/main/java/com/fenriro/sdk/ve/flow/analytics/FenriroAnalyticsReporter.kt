/*
 * Turns app analytics events into a key and a JSON string and hands them to the AnalyticsSender.
 * report asks prepareKey for the event's key and drops the event with a warning when there is
 * none. Otherwise prepareValue builds a map for the event type and serializes it with JSONObject.
 * Export events carry resolutions, camera effects read from the SessionSerializer, post-processing
 * effect identifiers, durations and the video count. Init and open events carry device and license
 * client info.
 */
package com.fenriro.sdk.ve.flow.analytics

import android.os.Build
import android.util.Log
import com.fenriro.sdk.core.AnalyticsSender
import com.fenriro.sdk.core.analytics.AppAnalytics
import com.fenriro.sdk.core.analytics.AppAnalyticsEvent
import com.fenriro.sdk.core.data.SessionSerializer
import com.fenriro.sdk.core.ext.CoreTimeUtils
import com.fenriro.sdk.effects.ve.VideoEditorEffectsHelper
import com.fenriro.sdk.effects.ve.visual.mask.MaskDrawable
import com.fenriro.sdk.token.storage.license.EditorLicenseManager
import com.fenriro.sdk.ve.analytics.EditorAnalyticsEvent
import com.fenriro.sdk.ve.effects.Effects
import com.fenriro.sdk.ve.effects.TypedTimedEffect
import com.fenriro.sdk.ve.effects.VisualTimedEffect
import com.fenriro.sdk.ve.player.MusicEffect
import org.json.JSONObject
import java.io.File

class FenriroAnalyticsReporter(
    private val sender: AnalyticsSender,
    private val sessionSerializer: SessionSerializer,
) : AppAnalytics.Reporter {

    override fun report(event: AppAnalyticsEvent) {
        val key = prepareKey(event)
        // Only the three mapped event types pass this check; any other AppAnalyticsEvent is logged
        // and never sent.
        if (key.isNullOrEmpty()) {
            Log.w(TAG, "Key for $event is missing!")
            return
        }

        val value = prepareValue(event)

        Log.d(TAG, "Report: $key - $value")

        sender.send(key, value)
    }

    private fun prepareKey(event: AppAnalyticsEvent): String? =
        when (event) {
            is EditorAnalyticsEvent.ExportFinished -> EVENT_KEY_EXPORT_FINISHED
            is FlowAnalyticsEvent.VideoEditorOpened -> EVENT_KEY_VE_OPENED
            is FlowAnalyticsEvent.VideoEditorInitialized -> EVENT_KEY_VE_INITIALIZED
            else -> null
        }

    private fun prepareValue(event: AppAnalyticsEvent): String {
        // Each branch builds a map whose values are strings, sets, numbers or lists; the maps
        // joined with + have distinct keys, so none overrides another.
        val data = when (event) {
            is EditorAnalyticsEvent.ExportFinished ->
                event.info.let { videosInfo ->
                    mapOf(
                        PARAM_KEY_EXPORT_RESOLUTIONS to videosInfo.map { it.size.toString() }
                            .toSet(),
                        PARAM_KEY_CAMERA_EFFECTS to sessionSerializer.deserializeCameraEffects()
                            .toSet(),
                        PARAM_KEY_EXPORT_EFFECTS to videosInfo.flatMap {
                            // Effects from every exported video are flattened into one set, so an
                            // effect used in several videos appears once.
                            it.effects.getEffectsInfo() + it.musicEffects.getEqualizerEffectsInfo()
                        }.toSet(),
                        PARAM_KEY_EXPORT_DURATION to CoreTimeUtils.milli2sec(
                            videosInfo.sumOf { it.exportTaskDurationMs }
                        ),
                        PARAM_KEY_EXPORT_VIDEO_DURATION to CoreTimeUtils.milli2sec(
                            videosInfo.firstOrNull()?.exportedVideoDurationMs ?: 0L
                        ),
                        PARAM_KEY_EXPORT_VIDEO_COUNT to videosInfo.size
                    ) + getDeviceInfo()
                }

            is FlowAnalyticsEvent.VideoEditorInitialized ->
                getDeviceInfo() + getClientInfo()

            is FlowAnalyticsEvent.VideoEditorOpened ->
                mapOf(PARAM_KEY_VE_OPEN_ENTRY to event.entryPoint.name.lowercase()) +
                        getDeviceInfo() + getClientInfo()

            else -> emptyMap()
        }

        // JSONObject turns the Set and List values into JSON arrays inside the resulting object.
        return JSONObject(data).toString()
    }

    /**
     * Reads the license on each call, so the value follows the current license client type,
     * lowercased.
     */
    private fun getClientInfo(): Map<String, String> =
        mapOf(PARAM_KEY_CLIENT_INFO_TYPE to EditorLicenseManager.getLicense().clientType.name.lowercase())

    private fun getDeviceInfo(): Map<String, String> =
        mapOf(
            PARAM_KEY_DEVICE_INFO_OS_VERSION to Build.VERSION.RELEASE,
            PARAM_KEY_DEVICE_INFO_NAME to getDeviceName(),
            PARAM_KEY_DEVICE_INFO_SDK_VERSION to "1.20.0"
        )

    /**
     * Walks the visual stack and then the speed stack, recording one identifier per effect chosen
     * by the drawable's type; unhandled types and null results add nothing.
     */
    private fun Effects.getEffectsInfo(): List<Any> {
        val effects = arrayListOf<Any>()

        // Collects an identifier per effect depending on its drawable type
        val applyEffect: (TypedTimedEffect<*>) -> Unit = { typedTimedEffect ->
            val answer = when (typedTimedEffect.drawable.type) {
                // For this type, the identifier is the last part of the drawable's cache key after
                // the platform file separator.
                0 -> {
                    val collectionDrawable = (typedTimedEffect as VisualTimedEffect).drawable
                    collectionDrawable.cacheKey.substringAfterLast(File.separator)
                }

                // These types map the drawable's class to an id through VideoEditorEffectsHelper.
                1, 3 -> {
                    VideoEditorEffectsHelper.getIdByEffectClass(typedTimedEffect.drawable.javaClass)
                }

                // Mask effects report the last segment of the effect URI, or nothing when the URI
                // is absent.
                4 -> {
                    val maskDrawable =
                        ((typedTimedEffect as VisualTimedEffect).drawable as MaskDrawable)
                    maskDrawable.effectUri?.lastPathSegment
                }

                else -> null
            }

            answer?.let(effects::add)
        }

        visualStack
            .plus(speedStack)
            .forEach(applyEffect)

        return effects
    }

    /**
     * Skips music effects without an equalizer effect and maps each remaining equalizer effect to
     * an id by its class.
     */
    private fun List<MusicEffect>.getEqualizerEffectsInfo(): List<Long> =
        mapNotNull { it.equalizerEffect }
            .let {
                it.mapNotNull { effect ->
                    effect?.let { e ->
                        VideoEditorEffectsHelper.getIdByEffectClass(e::class.java)
                    }
                }
            }

    /**
     * Avoids repeating the maker: manufacturer "acme" with model "acme x1" gives "acme x1", and
     * with model "x1" gives "acme x1" too.
     */
    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER.lowercase()
        val model = Build.MODEL.lowercase()

        return if (model.startsWith(manufacturer)) model
        else "$manufacturer $model"
    }

    companion object {
        private const val TAG = "FenriroAnalyticsReporter"

        /**
         * Event names sent as keys; prepareKey maps each supported event type to one of these.
         */
        private const val EVENT_KEY_VE_INITIALIZED = "init"
        private const val EVENT_KEY_VE_OPENED = "present"
        private const val EVENT_KEY_EXPORT_FINISHED = "export"

        private const val PARAM_KEY_CLIENT_INFO_TYPE = "token"
        private const val PARAM_KEY_VE_OPEN_ENTRY = "entry_point"
        private const val PARAM_KEY_DEVICE_INFO_OS_VERSION = "os_version"
        private const val PARAM_KEY_DEVICE_INFO_NAME = "device"
        private const val PARAM_KEY_DEVICE_INFO_SDK_VERSION = "sdk_version"
        private const val PARAM_KEY_CAMERA_EFFECTS = "camera_effects"
        private const val PARAM_KEY_EXPORT_EFFECTS = "post_processing_effects"
        private const val PARAM_KEY_EXPORT_RESOLUTIONS = "video_resolutions"
        private const val PARAM_KEY_EXPORT_DURATION = "export_duration"
        private const val PARAM_KEY_EXPORT_VIDEO_DURATION = "video_duration"
        private const val PARAM_KEY_EXPORT_VIDEO_COUNT = "video_count"
    }
}
