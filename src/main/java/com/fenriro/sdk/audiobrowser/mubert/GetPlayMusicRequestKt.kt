/*
 * Defines the method name that GetPlayMusicRequestParams sends by default.
 */
@file:JvmName("GetPlayMusicRequestKt")

package com.fenriro.sdk.audiobrowser.mubert

const val REQUEST_GET_MUBERT_MUSIC = "GetPlayMusic"
