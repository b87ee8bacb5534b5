/*
 * Turns a JSON configuration stream into one EditorConfig by reading four top-level sections in
 * order: editor (with a nested interactions object), trimmer, slideshow and gallery. parse stops
 * at the first problem. A missing section or required key raises JSONException from org.json,
 * while a broken cross-field rule raises IllegalArgumentException from require. Optional keys fall
 * back to constants from EditorConfigKt or to other parsed values. The object keeps no state
 * between calls, so parse can be called again on a fresh stream.
 */
package com.fenriro.sdk.veui.data

import com.fenriro.sdk.core.ui.ext.getBooleanOrNull
import com.fenriro.sdk.core.ui.ext.getLongOrNull
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.ranges.coerceAtLeast

internal object EditorConfigParser {

	const val TAG = "EditorConfigParser"

	/**
	 * Besides the declared JSONException, any failed require throws IllegalArgumentException. The
	 * reader is closed by use even when reading fails, which also closes the given stream.
	 */
	@Throws(JSONException::class)
	fun parse(inputStream: InputStream): EditorConfig {
		val cfgStr = inputStream
			.bufferedReader()
			.use { reader -> reader.readText() }

		// Malformed JSON fails here, and getJSONObject then throws if the editor section is
		// absent.
		val jsonRoot = JSONObject(cfgStr)
		val jsonRootEditor = jsonRoot.getJSONObject(KEY_EDITOR)
		val minVideoDuration = jsonRootEditor.getLong(KEY_EDITOR_MIN_VIDEO_DURATION)
		val maxVideoDuration = jsonRootEditor.getLong(KEY_EDITOR_MAX_VIDEO_DURATION)

		// The comparison is strict: min 1000 with max 5000 passes, while equal values are
		// rejected.
		require(maxVideoDuration > minVideoDuration)
		{ "'maxVideoDurationMs' should be greater than 'minVideoDurationMs'" }

		val maxMediaSources = jsonRootEditor.getInt(KEY_EDITOR_MAX_MEDIA_SOURCES)
		// With MAX_MEDIA_SOURCES at 50, a value of 50 is accepted and 51 is rejected; zero or
		// negative values are not checked here.
		require(maxMediaSources <= MAX_MEDIA_SOURCES)
		{ "\"maxMediaSources\" should be less than $MAX_MEDIA_SOURCES" }

		// The three effect flags are required booleans with no fallback.
		val supportsTimeEffects = jsonRootEditor.getBoolean(KEY_EDITOR_SUPPORTS_TIME_EFFECTS)

		val supportsVisualEffects = jsonRootEditor.getBoolean(KEY_EDITOR_SUPPORTS_VISUAL_EFFECTS)

		val supportsMusicMixer = jsonRootEditor.getBoolean(KEY_EDITOR_SUPPORTS_MUSIC_MIXER)

		val fenriroColorEffectsAssetsPath = jsonRootEditor.getString(
			KEY_FENRIRO_COLOR_EFFECTS_ASSETS_PATH
		)

		val supportsEditorLinkOnVideo =
			jsonRootEditor.getBoolean(KEY_EDITOR_SUPPORTS_LINK_ON_VIDEO)

		val supportsTextOnVideo = jsonRootEditor.getBoolean(KEY_EDITOR_SUPPORTS_TEXT_ON_VIDEO)

		// This key is required, and its value is passed through unchecked.
		val stickersApiKey = jsonRootEditor.getString(KEY_EDITOR_STICKERS_API_KEY)
		val textOnVideoMaxSymbols = jsonRootEditor.getInt(KEY_EDITOR_TEXT_ON_VIDEO_MAX_SYMBOLS)
		// This key is optional: a null result from getBooleanOrNull counts as false, so only a
		// true value enables the config view.
		val showConfig = jsonRootEditor.getBooleanOrNull(KEY_EDITOR_SHOW_CONFIG) == true
		// The interaction flags live in an object nested inside editor, and all five of its keys
		// are required.
		val jsonRootEditorInteractions = jsonRootEditor.getJSONObject(KEY_INTERACTIONS)
		val supportsInteractionQuestion = jsonRootEditorInteractions.getBoolean(KEY_INTERACTIONS_QUESTION)
		val supportsInteractionQuiz = jsonRootEditorInteractions.getBoolean(KEY_INTERACTIONS_QUIZ)
		val supportsInteractionInterest = jsonRootEditorInteractions.getBoolean(KEY_INTERACTIONS_INTEREST)
		val supportsInteractionPoll = jsonRootEditorInteractions.getBoolean(KEY_INTERACTIONS_POLL)
		val supportsInteractionLinkOnVideo = jsonRootEditorInteractions.getBoolean(KEY_INTERACTIONS_LINK_ON_VIDEO)

		// In the trimmer section, minSourceVideoDuration, supportsMultiChoice and
		// appearanceThreshold are required, while rotation, vibration and screen duration fall
		// back to defaults.
		val jsonRootTrimmer = jsonRoot.getJSONObject(KEY_TRIMMER)
		val trimmerMinSourceVideoDuration = jsonRootTrimmer.getLong(KEY_TRIMMER_MIN_VIDEO_SOURCE_DURATION)
		val trimmerSupportsMultiChoice = jsonRootTrimmer.getBoolean(KEY_TRIMMER_SUPPORTS_MULTI_CHOICE)
		val trimmerAppearanceThreshold = jsonRootTrimmer.getLong(KEY_TRIMMER_APPEARANCE_THRESHOLD)
		val trimmerSupportsRotation = jsonRootTrimmer.getBooleanOrNull(KEY_TRIMMER_SUPPORTS_ROTATION) ?: false
		val trimmerActionVibrationDurationMs =
			jsonRootTrimmer.getLongOrNull(KEY_ACTION_VIBRATION_DURATION_MS)
				?: TRIMMER_ACTION_VIBRATION_DURATION_MS
		// When absent this falls back to 10000 ms, then it is raised to at least 10 ms, so a
		// configured 3 becomes 10 while 20000 is kept.
		val trimmerTimelineOneScreenDurationMs =
			(jsonRootTrimmer.getLongOrNull(KEY_TRIMMER_TIMELINE_ONE_SCREEN_DURATION_MS)
				?: TRIMMER_TIMELINE_ONE_SCREEN_DURATION_MS)
				.coerceAtLeast(TRIMMER_TIMELINE_MIN_ONE_SCREEN_DURATION_MS)

		// This is checked only after the trimmer values are read, so a missing trimmer key is
		// reported before this rule. With max 5000, a minimum source duration of 2000 passes and
		// 5000 fails.
		require(maxVideoDuration > trimmerMinSourceVideoDuration)
		{ "'maxVideoDurationMs' should be greater than 'minVideoSourceDuration'" }

		val jsonRootSlideshow = jsonRoot.getJSONObject(KEY_SLIDESHOW)
		val slideshowFromPhotoAnimationEnabled =
			jsonRootSlideshow.getBoolean(KEY_SLIDESHOW_ANIMATION_ENABLED)
		val slideshowTakenPhotoAnimationEnabled =
			jsonRootSlideshow.getBooleanOrNull(KEY_EDITOR_ANIMATE_TAKEN_PHOTOS) ?: true
		// When the key is absent this falls back to the editor's minVideoDuration, e.g. 1000 when
		// that minimum is 1000.
		val slideshowFromGalleryDurationMs =
			jsonRootSlideshow.getLongOrNull(KEY_SLIDESHOW_SOURCE_DURATION_MS) ?: minVideoDuration

		val jsonRootGallery = jsonRoot.getJSONObject(KEY_GALLERY)
		val supportsVideoForGallery =
			jsonRootGallery.getBooleanOrNull(KEY_GALLERY_SUPPORTS_VIDEO) ?: true
		val supportsImageForGallery =
			jsonRootGallery.getBooleanOrNull(KEY_GALLERY_SUPPORTS_IMAGE) ?: true

		// Both flags default to true on a null result, so the check fails only when both resolve
		// to false.
		require(supportsVideoForGallery || supportsImageForGallery)
		{ "Either \"supportsVideo\" or \"supportsImage\" should be enabled in videoeditor.json" }

		// This value comes from the editor object even though it is read last; a null result
		// leaves trimming of recorded video off.
		val supportsTrimRecordedVideo = jsonRootEditor.getBooleanOrNull(
			KEY_EDITOR_SUPPORTS_TRIM_RECORDED_VIDEO
		) ?: false

		// The "animate" key feeds slideShowFromGalleryAnimationEnabled, and "animateTakenPhotos"
		// feeds slideShowFromPhotoAnimationEnabled.
		return EditorConfig(
			minTotalVideoDurationMs = minVideoDuration,
			maxTotalVideoDurationMs = maxVideoDuration,
			maxMediaSources = maxMediaSources,
			trimmerSupportsMultiChoice = trimmerSupportsMultiChoice,
			trimmerAppearanceThreshold = trimmerAppearanceThreshold,
			trimmerMinSourceVideoDurationMs = trimmerMinSourceVideoDuration,
			trimmerSupportsRotation = trimmerSupportsRotation,
			trimmerActionVibrationDurationMs = trimmerActionVibrationDurationMs,
			trimmerTimelineOneScreenDurationMs = trimmerTimelineOneScreenDurationMs,
			slideShowSourceVideoDurationMs = slideshowFromGalleryDurationMs,
			slideShowFromGalleryAnimationEnabled = slideshowFromPhotoAnimationEnabled,
			slideShowFromPhotoAnimationEnabled = slideshowTakenPhotoAnimationEnabled,
			editorSupportsTimeEffects = supportsTimeEffects,
			editorSupportsVisualEffects = supportsVisualEffects,
			editorSupportsMusicMixer = supportsMusicMixer,
			editorFenriroColorEffectsAssetsPath = fenriroColorEffectsAssetsPath,
			gallerySupportsVideo = supportsVideoForGallery,
			gallerySupportsImage = supportsImageForGallery,
			supportsEditorLinkOnVideo = supportsEditorLinkOnVideo,
			textOnVideoMaxSymbols = textOnVideoMaxSymbols,
			supportsInteractionQuestion = supportsInteractionQuestion,
			supportsInteractionQuiz = supportsInteractionQuiz,
			supportsInteractionInterest = supportsInteractionInterest,
			supportsInteractionPoll = supportsInteractionPoll,
			supportsInteractionLinkOnVideo = supportsInteractionLinkOnVideo,
			stickersApiKey = stickersApiKey,
			supportsTextOnVideo = supportsTextOnVideo,
			showEditorConfig = showConfig,
			supportsTrimRecordedVideo = supportsTrimRecordedVideo,
		)
	}

	/**
	 * The key names below are matched exactly and case-sensitively against the JSON.
	 */
	private const val KEY_EDITOR = "editor"

	private const val KEY_GALLERY = "gallery"

	private const val KEY_SLIDESHOW = "slideshow"

	private const val KEY_SLIDESHOW_ANIMATION_ENABLED = "animate"

	private const val KEY_EDITOR_ANIMATE_TAKEN_PHOTOS = "animateTakenPhotos"

	private const val KEY_SLIDESHOW_SOURCE_DURATION_MS = "slideShowSourceDurationMs"

	private const val KEY_GALLERY_SUPPORTS_IMAGE = "supportsImage"

	private const val KEY_GALLERY_SUPPORTS_VIDEO = "supportsVideo"

	private const val KEY_TRIMMER = "trimmer"

	private const val KEY_TRIMMER_SUPPORTS_MULTI_CHOICE = "supportsMultiChoice"

	private const val KEY_TRIMMER_APPEARANCE_THRESHOLD = "appearanceThreshold"

	private const val KEY_TRIMMER_SUPPORTS_ROTATION = "supportsRotation"

	private const val KEY_TRIMMER_TIMELINE_ONE_SCREEN_DURATION_MS = "oneScreenDurationMs"

	private const val KEY_TRIMMER_MIN_VIDEO_SOURCE_DURATION = "minSourceVideoDuration"

	private const val KEY_ACTION_VIBRATION_DURATION_MS = "actionVibrationDurationMs"

	private const val KEY_EDITOR_SUPPORTS_TRIM_RECORDED_VIDEO = "supportsTrimRecordedVideo"

	private const val KEY_EDITOR_MAX_MEDIA_SOURCES = "maxMediaSources"

	private const val KEY_EDITOR_MAX_VIDEO_DURATION = "maxVideoDuration"

	private const val KEY_EDITOR_SUPPORTS_TIME_EFFECTS = "supportsTimeEffects"

	private const val KEY_EDITOR_SUPPORTS_VISUAL_EFFECTS = "supportsVisualEffects"

	private const val KEY_EDITOR_SUPPORTS_MUSIC_MIXER = "supportsMusicMixer"

	private const val KEY_EDITOR_SUPPORTS_LINK_ON_VIDEO = "supportsEditorLinkOnVideo"

	private const val KEY_EDITOR_TEXT_ON_VIDEO_MAX_SYMBOLS = "textOnVideoMaxSymbols"

	private const val KEY_EDITOR_SHOW_CONFIG = "showConfig"

	private const val KEY_FENRIRO_COLOR_EFFECTS_ASSETS_PATH = "fenriroColorEffectsAssetsPath"

	private const val KEY_EDITOR_STICKERS_API_KEY = "stickersApiKey"

	private const val KEY_EDITOR_MIN_VIDEO_DURATION = "minVideoDuration"

	private const val KEY_EDITOR_SUPPORTS_TEXT_ON_VIDEO = "supportsTextOnVideo"

	private const val KEY_INTERACTIONS = "interactions"

	private const val KEY_INTERACTIONS_QUESTION = "question"

	private const val KEY_INTERACTIONS_QUIZ = "quiz"

	private const val KEY_INTERACTIONS_INTEREST = "interest"

	private const val KEY_INTERACTIONS_POLL = "poll"

	private const val KEY_INTERACTIONS_LINK_ON_VIDEO = "linkOnVideo"
}
