/*
 * Sorts a media file into video, picture, audio or unknown by its extension. The extension comes
 * either from a file name or from a MIME type through getExtensionFromMimeType. Both lookups test
 * the video, picture and audio sets in that order and fall back to UNKNOWN when none matches.
 */
package com.fenriro.sdk.core

import com.fenriro.sdk.core.ext.getExtensionFromMimeType

import java.io.File
import java.util.Locale

internal enum class SupportedMediaResourceType(val supportedFormats: Set<String>) {
    VIDEO(setOf("mp4", "mov")),

    PICTURE(setOf("jpg", "gif", "heic", "raf", "nef", "cr2", "jpeg", "png", "bmp")),

    AUDIO(setOf("mp3", "aac", "wav", "ogg", "m4a", "flac")),

    UNKNOWN(emptySet());

    companion object {

        @JvmStatic
        fun findType(fileName: String): SupportedMediaResourceType {
            // File.extension is the text after the last dot, lowercased with a fixed locale, so
            // "Clip.MP4" gives "mp4" and matches VIDEO.
            val extension = File(fileName).extension.toLowerCase(Locale.ENGLISH)
            // No extension appears in two of the sets, so the order of these checks does not
            // change the result.
            return when {
                VIDEO.supportedFormats.contains(extension) -> VIDEO
                PICTURE.supportedFormats.contains(extension) -> PICTURE
                AUDIO.supportedFormats.contains(extension) -> AUDIO
                else -> UNKNOWN
            }
        }

        @JvmStatic
        fun findTypeByMimeType(mimeType: String): SupportedMediaResourceType {
            // Unlike findType, this path does no lowercasing, so the extension is matched exactly
            // as returned.
            val extension = getExtensionFromMimeType(mimeType)
            return when {
                VIDEO.supportedFormats.contains(extension) -> VIDEO
                PICTURE.supportedFormats.contains(extension) -> PICTURE
                AUDIO.supportedFormats.contains(extension) -> AUDIO
                else -> UNKNOWN
            }
        }
    }
}
