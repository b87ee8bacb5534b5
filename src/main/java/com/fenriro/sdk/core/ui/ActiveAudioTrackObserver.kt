package com.fenriro.sdk.core.ui

/**
 * Marks a screen that plays the chosen track while recording, so the audio browser offers voice
 * over for it.
 */
interface ActiveAudioTrackObserver
