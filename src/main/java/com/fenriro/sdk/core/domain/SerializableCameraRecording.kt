/*
 * Pairs a recording URI, kept as a string, with a list of effect strings.
 */
package com.fenriro.sdk.core.domain

data class SerializableCameraRecording(
    val uri: String,
    val effects: List<String>,
)
