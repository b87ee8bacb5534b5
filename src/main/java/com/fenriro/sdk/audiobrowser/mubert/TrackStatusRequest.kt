/*
 * Defines the method name constant for track-status requests, alongside REQUEST_RECORD_TRACK.
 */
package com.fenriro.sdk.audiobrowser.mubert

const val REQUEST_TRACK_STATUS = "TrackStatus"
