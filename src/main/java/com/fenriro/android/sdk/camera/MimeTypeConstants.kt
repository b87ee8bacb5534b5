/*
 * Holds a shared MIME type string for MP4 video content.
 */
package com.fenriro.android.sdk.camera

const val MIME_TYPE_VIDEO_MP4 = "video/mp4"
