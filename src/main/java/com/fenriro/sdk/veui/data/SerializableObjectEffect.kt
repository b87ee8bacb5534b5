/*
 * Converts the serializable parameters of text, sticker, music and timed effects to org.json
 * objects and back. Each nested object pairs a create function with an extract function. The
 * create function builds one JSONObject from a map of its private field names. The extract
 * function walks a JSONArray and rebuilds one params value per element. The time, duration and
 * timeline index keys come from the outer object, and text and sticker share the coordinates
 * helpers at the bottom. Extraction keeps array order and skips any element that fails to parse,
 * so a write and then a read give the same data back only while the key strings on both sides
 * match.
 */
package com.fenriro.sdk.veui.data

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.core.ui.ext.getFloat
import com.fenriro.sdk.core.ui.ext.getStringOrNull
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.SerializableMusicEffectParams
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import com.fenriro.sdk.veui.domain.effects.MusicEffectType
import com.fenriro.sdk.veui.domain.textonvideo.TextOnVideoAppearanceParams
import org.json.JSONArray
import org.json.JSONObject

object SerializableObjectEffect {

    /**
     * These key names are shared by all four nested formats. Each extract function reads back the
     * same strings its create function wrote, so renaming one makes earlier JSON fail to parse for
     * every item that uses it.
     */
    private const val FIELD_START_TIME_MS = "start_time"
    private const val FIELD_DURATION_MS = "duration"
    private const val FIELD_TIMELINE_INDEX = "timeline_index"

    /**
     * Both toJson and toObjectEffectCoordinatesParams below use these coordinate keys, so they
     * must stay in step. A missing key fails the whole text or sticker item that holds the
     * coordinates.
     */
    private const val FIELD_COORDINATES_X = "x"
    private const val FIELD_COORDINATES_Y = "y"
    private const val FIELD_COORDINATES_HEIGHT = "height"
    private const val FIELD_COORDINATES_WIDTH = "width"
    private const val FIELD_COORDINATES_SCAlE = "scale"
    private const val FIELD_COORDINATES_ROTATION = "rotation"

    /**
     * For text effects, the appearance and coordinates are nested JSON objects inside each item
     * rather than flat fields.
     */
    object Text {
        private const val FIELD_UUID = "uuid"
        private const val FIELD_BITMAP_URI = "bitmap_uri"
        private const val FIELD_APPEARANCE_PARAMS = "appearance_params"
        private const val FIELD_COORDINATES_PARAMS = "coordinates_params"

        /**
         * These keys live inside the nested appearance object, not in the item itself, so they
         * cannot clash with the item's uuid or time keys.
         */
        private const val FIELD_APPEARANCE_TEXT = "text"
        private const val FIELD_APPEARANCE_ALIGNMENT_TYPE = "alignment_type"
        private const val FIELD_APPEARANCE_FOREGROUND_COLOR_RES = "foreground_color"
        private const val FIELD_APPEARANCE_BACKGROUND_COLOR_RES = "background_color"
        private const val FIELD_APPEARANCE_TYPEFACE_INDEX = "typeface_index"
        private const val FIELD_APPEARANCE_TEXT_FILL_BACKGROUND = "text_fill_background"

        /**
         * This is the public label for the group of text items, and nothing in this object uses
         * it.
         */
        const val KEY = "textOnVideo"

        /**
         * The UUID and URI are written as their string forms, which extractTextEffects turns back
         * with ParcelUuid.fromString and Uri.parse.
         */
        fun createTextEffectJsonObject(textEffect: SerializableObjectEffectParams.Text) =
                JSONObject(
                    mapOf(
                        FIELD_UUID to textEffect.uuid.toString(),
                        FIELD_BITMAP_URI to textEffect.bitmapUri.toString(),
                        FIELD_START_TIME_MS to textEffect.startOnTimelineMs,
                        FIELD_DURATION_MS to textEffect.effectDurationMs,
                        FIELD_TIMELINE_INDEX to textEffect.timelineIndex,
                        FIELD_APPEARANCE_PARAMS to textEffect.appearanceParams.toJson(),
                        FIELD_COORDINATES_PARAMS to textEffect.coordinatesParams.toJson(),
                    )
                )

        /**
         * Builds one Text per array element, in order, and every field is required. For example,
         * take an array of three items where the second lacks "duration". It gives a list of the
         * first and third, since getLong throws and runCatching drops that element. An empty array
         * gives an empty list.
         */
        fun extractTextEffects(sourceJsonArray: JSONArray): List<SerializableObjectEffectParams.Text> {
            val result = ArrayList<SerializableObjectEffectParams.Text>()
            val size = sourceJsonArray.length()
            for (i in 0 until size) {
                // Any exception from this element is caught and discarded here, including a
                // non-object entry or a malformed UUID string. The loop then goes on with the next
                // index.
                runCatching {
                    val item = sourceJsonArray.getJSONObject(i)
                    // The add runs only after every field has parsed, so a failing element never
                    // leaves a partial entry in result.
                    result.add(
                        SerializableObjectEffectParams.Text(
                            uuid = ParcelUuid.fromString(item.getString(FIELD_UUID)),
                            bitmapUri = Uri.parse(item.getString(FIELD_BITMAP_URI)),
                            appearanceParams = item.getJSONObject(FIELD_APPEARANCE_PARAMS)
                                .toTextOnVideoAppearanceParams(),
                            coordinatesParams = item.getJSONObject(FIELD_COORDINATES_PARAMS)
                                .toObjectEffectCoordinatesParams(),
                            startOnTimelineMs = item.getLong(FIELD_START_TIME_MS),
                            effectDurationMs = item.getLong(FIELD_DURATION_MS),
                            timelineIndex = item.getInt(FIELD_TIMELINE_INDEX)
                        )
                    )
                }
            }
            return result
        }

        /**
         * Colors, alignment and typeface index are stored as the same Int values that the reader
         * takes back with getInt.
         */
        private fun TextOnVideoAppearanceParams.toJson(): JSONObject = JSONObject(
            mapOf(
                FIELD_APPEARANCE_TEXT to text,
                FIELD_APPEARANCE_ALIGNMENT_TYPE to alignmentType,
                FIELD_APPEARANCE_TYPEFACE_INDEX to typefaceIndex,
                FIELD_APPEARANCE_TEXT_FILL_BACKGROUND to isTextFillBackground,
                FIELD_APPEARANCE_FOREGROUND_COLOR_RES to foregroundColorRes,
                FIELD_APPEARANCE_BACKGROUND_COLOR_RES to backgroundColorRes
            )
        )

        /**
         * This mirrors toJson above: each key written there is read here. A missing key makes
         * getInt or getBoolean throw, which fails the whole text item.
         */
        private fun JSONObject.toTextOnVideoAppearanceParams(): TextOnVideoAppearanceParams {
            return TextOnVideoAppearanceParams(
                text = getString(FIELD_APPEARANCE_TEXT),
                alignmentType = getInt(FIELD_APPEARANCE_ALIGNMENT_TYPE),
                foregroundColorRes = getInt(FIELD_APPEARANCE_FOREGROUND_COLOR_RES),
                backgroundColorRes = getInt(FIELD_APPEARANCE_BACKGROUND_COLOR_RES),
                typefaceIndex = getInt(FIELD_APPEARANCE_TYPEFACE_INDEX),
                isTextFillBackground = getBoolean(FIELD_APPEARANCE_TEXT_FILL_BACKGROUND),
            )
        }
    }

    /**
     * Sticker effects share the outer time and coordinates keys with Text but keep their own uuid,
     * uri and title keys.
     */
    object Sticker {
        private const val FIELD_UUID = "uuid"
        private const val FIELD_URI = "uri"
        private const val FIELD_TITLE = "title"
        private const val FIELD_COORDINATES_PARAMS = "coordinates_params"

        const val KEY = "gifOnVideo"

        /**
         * The coordinates go in as a nested object built by the outer toJson, the same shape that
         * text items use.
         */
        fun createStickerEffectJsonObject(effect: SerializableObjectEffectParams.Sticker) =
                JSONObject(
                    mapOf(
                        FIELD_UUID to effect.uuid.toString(),
                        FIELD_URI to effect.uri.toString(),
                        FIELD_START_TIME_MS to effect.startOnTimelineMs,
                        FIELD_DURATION_MS to effect.effectDurationMs,
                        FIELD_TIMELINE_INDEX to effect.timelineIndex,
                        FIELD_TITLE to effect.title,
                        FIELD_COORDINATES_PARAMS to effect.coordinatesParams.toJson(),
                    )
                )

        /**
         * The per-element rules are the same as in extractTextEffects: order is kept and failing
         * elements are skipped. For example, a missing "title" drops only that sticker.
         */
        fun extractStickerEffects(sourceJsonArray: JSONArray): List<SerializableObjectEffectParams.Sticker> {
            val result = ArrayList<SerializableObjectEffectParams.Sticker>()
            val size = sourceJsonArray.length()
            for (i in 0 until size) {
                runCatching {
                    val item = sourceJsonArray.getJSONObject(i)
                    result.add(
                        SerializableObjectEffectParams.Sticker(
                            uuid = ParcelUuid.fromString(item.getString(FIELD_UUID)),
                            uri = Uri.parse(item.getString(FIELD_URI)),
                            title = item.getString(FIELD_TITLE),
                            coordinatesParams = item.getJSONObject(FIELD_COORDINATES_PARAMS)
                                .toObjectEffectCoordinatesParams(),
                            startOnTimelineMs = item.getLong(FIELD_START_TIME_MS),
                            effectDurationMs = item.getLong(FIELD_DURATION_MS),
                            timelineIndex = item.getInt(FIELD_TIMELINE_INDEX)
                        )
                    )
                }
            }
            return result
        }


    }

    /**
     * Music effects carry two URIs: sourceUri under "source_uri" and playUri under the
     * "transformed_uri" key.
     */
    object Music {
        private const val FIELD_UUID = "uuid"
        private const val FIELD_SOURCE_URI = "source_uri"
        private const val FIELD_PLAY_URI = "transformed_uri"
        private const val FIELD_START_ON_SOURCE_MS = "start_on_source"
        private const val FIELD_VOLUME = "volume"
        private const val FIELD_EQUALIZER_EFFECT_NAME = "equalizer_effect"
        private const val FIELD_TYPE = "type"
        private const val FIELD_NORMAL_SPEED_DURATION_MS = "normal_speed_duration"
        private const val FIELD_SOURCE_DURATION_MS = "source_duration"
        private const val FIELD_SOURCE_TITLE = "source_title"

        const val KEY = "musicOnVideo"

        /**
         * The type enum is written by its name. The equalizer filter is the only key the reader
         * takes with getStringOrNull, and every other key is required.
         */
        fun createMusicEffectJsonObject(effect: SerializableMusicEffectParams) =
            JSONObject(
                mapOf(
                    FIELD_UUID to effect.uuid.toString(),
                    FIELD_SOURCE_URI to effect.sourceUri.toString(),
                    FIELD_SOURCE_TITLE to effect.sourceTitle,
                    FIELD_TIMELINE_INDEX to effect.timelineIndex,
                    FIELD_SOURCE_DURATION_MS to effect.sourceDurationMs,
                    FIELD_START_ON_SOURCE_MS to effect.startOnSourceMs,
                    FIELD_DURATION_MS to effect.effectDurationMs,
                    FIELD_START_TIME_MS to effect.startOnTimelineMs,
                    FIELD_VOLUME to effect.volume,
                    FIELD_PLAY_URI to effect.playUri.toString(),
                    FIELD_EQUALIZER_EFFECT_NAME to effect.equalizerEffectFilter,
                    FIELD_TYPE to effect.type.name,
                    FIELD_NORMAL_SPEED_DURATION_MS to effect.normalSpeedEffectDurationMs,
                )
            )

        /**
         * Each element needs every key except the equalizer filter. For example, a stored type
         * string that is not a MusicEffectType name makes enumValueOf throw, so that element is
         * skipped while the rest are kept.
         */
        fun extractMusicEffects(sourceJsonArray: JSONArray): List<SerializableMusicEffectParams> {
            val result = ArrayList<SerializableMusicEffectParams>()
            val size = sourceJsonArray.length()
            for (i in 0 until size) {
                runCatching {
                    val item = sourceJsonArray.getJSONObject(i)

                    result.add(
                        SerializableMusicEffectParams(
                            uuid = ParcelUuid.fromString(item.getString(FIELD_UUID)),
                            sourceUri = Uri.parse(item.getString(FIELD_SOURCE_URI)),
                            playUri = Uri.parse(item.getString(FIELD_PLAY_URI)),
                            equalizerEffectFilter = item.getStringOrNull(FIELD_EQUALIZER_EFFECT_NAME),
                            effectDurationMs = item.getLong(FIELD_DURATION_MS),
                            startOnSourceMs = item.getLong(FIELD_START_ON_SOURCE_MS),
                            startOnTimelineMs = item.getLong(FIELD_START_TIME_MS),
                            volume = item.getFloat(FIELD_VOLUME),
                            timelineIndex = item.getInt(FIELD_TIMELINE_INDEX),
                            sourceTitle = item.getString(FIELD_SOURCE_TITLE),
                            sourceDurationMs = item.getLong(FIELD_SOURCE_DURATION_MS),
                            type = enumValueOf<MusicEffectType>(item.getString(FIELD_TYPE)),
                            normalSpeedEffectDurationMs = item.getLong(FIELD_NORMAL_SPEED_DURATION_MS)
                        )
                    )
                }
            }
            return result
        }
    }

    /**
     * Timed effects have no uuid or timeline index. They are described by drawableClassName plus
     * an Int type and a free-form additionalInfo string.
     */
    object TimedEffect {
        private const val FIELD_CLASS_NAME = "class_name"
        private const val FIELD_TYPE = "type"
        private const val FIELD_ADDITIONAL_INFO = "additional_info"

        const val KEY = "timedEffectsOnVideo"

        /**
         * Writes five keys, and extractTimedEffects requires all of them.
         */
        fun createTimedEffectJsonObject(effect: SerializableTimedEffectParams) =
                JSONObject(
                    mapOf(
                        FIELD_CLASS_NAME to effect.drawableClassName,
                        FIELD_START_TIME_MS to effect.startOnTimelineMs,
                        FIELD_DURATION_MS to effect.effectDurationMs,
                        FIELD_TYPE to effect.type,
                        FIELD_ADDITIONAL_INFO to effect.additionalInfo
                    )
                )

        /**
         * Uses the same loop as the other extract functions, so an element missing class_name,
         * additional_info or any time field is skipped.
         */
        fun extractTimedEffects(sourceJsonArray: JSONArray): List<SerializableTimedEffectParams> {
            val result = ArrayList<SerializableTimedEffectParams>()
            val size = sourceJsonArray.length()
            for (i in 0 until size) {
                runCatching {
                    val item = sourceJsonArray.getJSONObject(i)

                    result.add(
                        SerializableTimedEffectParams(
                            drawableClassName = item.getString(FIELD_CLASS_NAME),
                            effectDurationMs = item.getLong(FIELD_DURATION_MS),
                            startOnTimelineMs = item.getLong(FIELD_START_TIME_MS),
                            type = item.getInt(FIELD_TYPE),
                            additionalInfo = item.getString(FIELD_ADDITIONAL_INFO),
                        )
                    )
                }
            }
            return result
        }
    }

    /**
     * Text and Sticker both use this, and it writes six values that
     * toObjectEffectCoordinatesParams reads back.
     */
    private fun ObjectEffectCoordinatesParams.toJson(): JSONObject = JSONObject(
        mapOf(
            FIELD_COORDINATES_X to x,
            FIELD_COORDINATES_Y to y,
            FIELD_COORDINATES_WIDTH to width,
            FIELD_COORDINATES_HEIGHT to height,
            FIELD_COORDINATES_SCAlE to scale,
            FIELD_COORDINATES_ROTATION to rotation,
        )
    )

    /**
     * Reads all six coordinates with the getFloat extension. A missing key throws, and the
     * caller's runCatching then drops the whole effect, not just its coordinates.
     */
    private fun JSONObject.toObjectEffectCoordinatesParams(): ObjectEffectCoordinatesParams {
        return ObjectEffectCoordinatesParams(
            x = getFloat(FIELD_COORDINATES_X),
            y = getFloat(FIELD_COORDINATES_Y),
            width = getFloat(FIELD_COORDINATES_WIDTH),
            height = getFloat(FIELD_COORDINATES_HEIGHT),
            scale = getFloat(FIELD_COORDINATES_SCAlE),
            rotation = getFloat(FIELD_COORDINATES_ROTATION),
        )
    }
}
