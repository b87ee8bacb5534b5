/*
 * Turns the decoded token JSON into an EditorLicense. parse wraps parseTokenJson and turns any
 * JSONException into null, which the caller treats as an incompatible token. Fields read with
 * throwing getters (client_id, platforms, veSdk and, when a time bomb object is present, all six
 * of its date fields) must exist with the right type. Every other field falls back to false, 1,
 * null or empty when it is missing.
 */
package com.fenriro.sdk.token.storage.license

import android.util.Log
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

internal object LicenseJsonParser {

    private const val TAG = "LicenseJsonSerializer"

    // Tokens fields
    private const val KEY_TOKEN_CLIENT_ID = "client_id"
    private const val KEY_TOKEN_FACE_AR_MAX_FACES = "max_faces"
    private const val KEY_TOKEN_FACE_AR_FEATURES = "features"
    private const val KEY_TOKEN_TIME_BOMB = "time_bomb"
    private const val KEY_TOKEN_TIME_BOMB_BEGIN_DAY = "day_begin"
    private const val KEY_TOKEN_TIME_BOMB_BEGIN_MONTH = "mon_begin"
    private const val KEY_TOKEN_TIME_BOMB_BEGIN_YEAR = "year_begin"
    private const val KEY_TOKEN_TIME_BOMB_END_DAY = "day_end"
    private const val KEY_TOKEN_TIME_BOMB_END_MONTH = "mon_end"
    private const val KEY_TOKEN_TIME_BOMB_END_YEAR = "year_end"
    private const val KEY_TOKEN_TRIAL = "trial"
    private const val KEY_TOKEN_ENTERPRISE = "enterprise"
    private const val KEY_TOKEN_AR_CLOUD_URL = "ar_cloud_url"
    private const val KEY_TOKEN_SUPPORTED_PLATFORMS = "platforms"
    private const val PLATFORM_NAME = "Android"
    private const val KEY_TOKEN_VE = "veSdk"
    private const val KEY_TOKEN_COLLECT_FACE_AR_ANALYTICS = "stats"
    private const val KEY_TOKEN_COLLECT_VE_ANALYTICS = "collectAnalytics"
    private const val KEY_TOKEN_VE_GIPHY_API_KEY = "giphyApiKey"
    private const val KEY_TOKEN_VE_PP_EFFECTS = "ppEffects"
    private const val KEY_TOKEN_VE_SUPPORTS_PIP = "supportsPiP"
    private const val KEY_TOKEN_VE_SUPPORTS_FHD = "supportsFHD"
    private const val KEY_TOKEN_VE_SUPPORTS_BG_SEPARATION = "supportsBgSeparation"
    private const val KEY_TOKEN_VE_SUPPORTS_AUDIO_BROWSER = "supportsAudioBrowser"

    fun parse(rawTokenJson: String): EditorLicense? {
        return try {
            parseTokenJson(JSONObject(rawTokenJson))
        } catch (e: JSONException) {
            Log.w(TAG, e)
            null
        }
    }

    @Throws(JSONException::class)
    private fun parseTokenJson(tokenJson: JSONObject): EditorLicense {
        val clientId = tokenJson.getString(KEY_TOKEN_CLIENT_ID)
        // trial is checked first, so a token with both trial and enterprise true becomes TRIAL;
        // with neither set it is COMMERCIAL.
        val clientType =
            when {
                tokenJson.optBoolean(KEY_TOKEN_TRIAL, false) -> EditorLicense.ClientType.TRIAL
                tokenJson.optBoolean(KEY_TOKEN_ENTERPRISE, false) -> EditorLicense.ClientType.ENTERPRISE
                else -> EditorLicense.ClientType.COMMERCIAL
            }
        val faceArAnalyticsEnabled = tokenJson.optBoolean(KEY_TOKEN_COLLECT_FACE_AR_ANALYTICS, false)
        // Only the presence of the key matters; its value, even false, is never read.
        val faceArFeaturesEnabled = tokenJson.has(KEY_TOKEN_FACE_AR_FEATURES)

        // Only an Int value is used; a missing key, a string or a fractional number gives 1.
        val faceArMaxFacesCount =
            when (val opt = tokenJson.opt(KEY_TOKEN_FACE_AR_MAX_FACES)) {
                is Int -> opt
                else -> 1
            }
        // A missing key or a non-string value gives null rather than text.
        val arCloudUrl = tokenJson.opt(KEY_TOKEN_AR_CLOUD_URL) as? String

        val platformsArray = tokenJson.getJSONArray(KEY_TOKEN_SUPPORTED_PLATFORMS)
        // Matches entries case-insensitively, so ["ios", "ANDROID"] gives true; an empty array
        // gives false, which initialize then rejects.
        val arAndroidSdkSupported = (0..<platformsArray.length()).any {
            platformsArray
                .optString(it)
                .equals(PLATFORM_NAME, ignoreCase = true)
        }

        val timeBombInfo = tokenJson.optJSONObject(KEY_TOKEN_TIME_BOMB)?.let { info ->
            val calendar = Calendar.getInstance().apply {
                // clear() zeroes every field, including the time of day, so each date is midnight
                // at the start of that day in the default time zone.
                clear()
            }

            calendar.set(
                info.getInt(KEY_TOKEN_TIME_BOMB_BEGIN_YEAR),
                info.getInt(KEY_TOKEN_TIME_BOMB_BEGIN_MONTH) - 1,
                info.getInt(KEY_TOKEN_TIME_BOMB_BEGIN_DAY),
            )
            val from = calendar.time

            // The same calendar is reused; set overwrites year, month and day while the time
            // fields stay cleared.
            calendar.set(
                info.getInt(KEY_TOKEN_TIME_BOMB_END_YEAR),
                info.getInt(KEY_TOKEN_TIME_BOMB_END_MONTH) - 1,
                info.getInt(KEY_TOKEN_TIME_BOMB_END_DAY),
            )
            val to = calendar.time

            EditorLicense.TimeBombInfo(from, to)
        }

        val veObject = tokenJson.getJSONObject(KEY_TOKEN_VE)
        // Analytics are enabled only when both this flag and the top-level stats flag are true.
        val analyticsCollectionEnabled = veObject.optBoolean(KEY_TOKEN_COLLECT_VE_ANALYTICS, false)
        // A missing key yields an empty string, not null.
        val giphyApiKey = veObject.optString(KEY_TOKEN_VE_GIPHY_API_KEY)

        val postProcessingArray = veObject.optJSONArray(KEY_TOKEN_VE_PP_EFFECTS)

        // A missing ppEffects array gives an empty list; a non-numeric entry makes getLong throw
        // JSONException, so parse returns null. Duplicate ids collapse when the list becomes a set
        // below.
        val postProcessingEffects = buildList {
            postProcessingArray?.let { array ->
                repeat(array.length()) {
                    add(array.getLong(it))
                }
            }
        }
        val pipSupported = veObject.optBoolean(KEY_TOKEN_VE_SUPPORTS_PIP, false)
        val fullHdResolutionSupported = veObject.optBoolean(KEY_TOKEN_VE_SUPPORTS_FHD, false)
        val bgSeparationSupported = veObject.optBoolean(KEY_TOKEN_VE_SUPPORTS_BG_SEPARATION, false)
        val audioBrowserSupported = veObject.optBoolean(KEY_TOKEN_VE_SUPPORTS_AUDIO_BROWSER, false)

        return EditorLicense(
            clientId = clientId,
            clientType = clientType,
            collectAnalytics = faceArAnalyticsEnabled && analyticsCollectionEnabled,
            timeBombInfo = timeBombInfo,
            supportsFaceAR = faceArFeaturesEnabled,
            maxFaces = faceArMaxFacesCount,
            postProcessingEffects = postProcessingEffects.toSet(),
            arCloudUrl = arCloudUrl,
            supportsPip = pipSupported,
            isPlatformSupported = arAndroidSdkSupported,
            giphyApiKey = giphyApiKey,
            supportsFHD = fullHdResolutionSupported,
            supportsBgSeparation = bgSeparationSupported,
            supportsAudioBrowser = audioBrowserSupported
        )
    }
}
