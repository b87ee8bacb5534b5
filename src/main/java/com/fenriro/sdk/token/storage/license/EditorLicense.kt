/*
 * Holds an editor license's settings as an immutable value, with an optional time bomb period
 * given as begin and end dates.
 */
package com.fenriro.sdk.token.storage.license

import java.util.Date

/**
 * Equality and copy compare every field; timeBombInfo and arCloudUrl may be null, and duplicate
 * effect ids collapse in the set.
 */
data class EditorLicense(
	val clientId: String,
	val clientType: ClientType,
	val collectAnalytics: Boolean,
	val timeBombInfo: TimeBombInfo?,
	val supportsFaceAR: Boolean,
	val maxFaces: Int,
	val postProcessingEffects: Set<Long>,
	val arCloudUrl: String?,
	val supportsPip: Boolean,
	val isPlatformSupported: Boolean,
	val giphyApiKey: String,
	val supportsFHD: Boolean,
	val supportsBgSeparation: Boolean,
	val supportsAudioBrowser: Boolean
) {
	/**
	 * Adding a constant breaks exhaustive when expressions over this enum.
	 */
	enum class ClientType { TRIAL, COMMERCIAL, ENTERPRISE }

	/**
	 * Time bomb info: the [begin] and [end] dates of the time bomb period.
	 */
	data class TimeBombInfo(
		val begin: Date,
		val end: Date
	)
}
