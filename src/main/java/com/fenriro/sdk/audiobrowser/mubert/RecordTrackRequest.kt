/*
 * Names the method value that RecordTrackRequestParams sends by default.
 */
package com.fenriro.sdk.audiobrowser.mubert

const val REQUEST_RECORD_TRACK = "RecordTrack"
