/*
 * Holds the single process-wide license. initialize loads the native library, hands the token to
 * native code, reads raw bytes back, decodes them to text and parses them into an EditorLicense,
 * rejecting tokens that fail to parse or lack this platform. Reading license before initialize
 * succeeds throws, so code that may run earlier registers through doWhenInitialized. Both
 * initialize and doWhenInitialized run under one mutex, so a block either runs at once or is
 * queued and later run by the initializing call, which then clears the queue.
 */
package com.fenriro.sdk.token.storage.license

import android.util.Log
import java.nio.charset.CharacterCodingException
import java.util.Date
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.ByteString.Companion.toByteString

object EditorLicenseManager {

    private const val TAG = "EditorLicenseManager"

    /**
     * Reading this before initialize completes throws; Java callers see the getter as
     * requireLicense.
     */
    lateinit var license: EditorLicense
        @JvmName("requireLicense") get
        private set

    @JvmStatic
    fun getLicense(): EditorLicense = license

    @Volatile
    private var initListeners = emptyList<suspend (EditorLicense) -> Unit>()
    private val initMutex: Mutex = Mutex()

    @JvmStatic
    fun checkPostProcessingEffect(effectId: Long): Boolean =
        license.postProcessingEffects.contains(effectId)

    fun isInitialized(): Boolean {
        return ::license.isInitialized
    }

    @JvmStatic
    fun decodeToken(token: ByteArray): String {
        return try {
            // Strict decoding throws on malformed UTF-8 so the fallback can take over; ISO-8859-1
            // maps every byte to one character, so the fallback cannot fail to decode.
            token.decodeToString(throwOnInvalidSequence = true)
        } catch (e: CharacterCodingException) {
            Log.w(TAG, "Not the correct UTF-8 charset, the StandardCharsets.ISO_8859_1 will be applied")
            token.toByteString().string(Charsets.ISO_8859_1)
        }
    }

    /**
     * Checks expiration time of the license.
     *
     * The false value DOES NOT tell anything about the validity of the license.
     *
     * @return `true` if the license time has passed.
     */
    @JvmStatic
    fun isTokenExpired(): Boolean {
        val now = Date()
        // A license without time bomb data never counts as expired.
        val timeBombInfo = license.timeBombInfo ?: return false

        // The parser builds begin and end at midnight, so any moment after the end day has started
        // counts as expired.
        return now < timeBombInfo.begin || now > timeBombInfo.end
    }

    suspend fun doWhenInitialized(block: suspend (EditorLicense) -> Unit) {
        initMutex.withLock {
            if (isInitialized()) {
                block(license)
            } else {
                initListeners += block
            }
        }
    }

    suspend fun initialize(token: String) {
        initMutex.withLock {
            // A repeated call after success returns without touching native code or the token.
            if (isInitialized()) return

            Log.d(TAG, "Init license")

            System.loadLibrary("native-token-storage-sdk")

            CppProxy.initialize(token)

            val licenseJsonString = decodeToken(CppProxy.getRawValue())

            Log.d(TAG, "Raw token json received")

            val parsedLicense = LicenseJsonParser.parse(licenseJsonString)
                ?: throw Error("The token is not compatible with Fenriro Video Editor SDK")

            Log.d(TAG, "Result licence: $parsedLicense")

            if (!parsedLicense.isPlatformSupported) {
                throw IllegalArgumentException("License does not include this platform")
            }

            // Set only after parsing and the platform check pass, so a failed call leaves the
            // manager uninitialized and a later call can retry.
            license = parsedLicense

            initListeners.forEach { listener -> listener(parsedLicense) }
            initListeners = emptyList()
        }
    }

    @Suppress("KotlinJniMissingFunction")
    private object CppProxy {

        external fun initialize(token: String)

        external fun getRawValue(): ByteArray
    }
}
