/*
 * Names two browser configurations, REMOTE and LOCAL, with no attached data.
 */
package com.fenriro.sdk.audiobrowser.data

enum class AudioBrowserConfig {
    REMOTE,
    LOCAL
}
